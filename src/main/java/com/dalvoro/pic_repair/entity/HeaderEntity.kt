package com.dalvoro.pic_repair.entity

/**
 * 头部
 */
class HeaderEntity
