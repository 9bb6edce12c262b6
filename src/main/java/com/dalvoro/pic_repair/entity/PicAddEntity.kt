package com.dalvoro.pic_repair.entity

/**
 * 选择图片
 */
class PicAddEntity
