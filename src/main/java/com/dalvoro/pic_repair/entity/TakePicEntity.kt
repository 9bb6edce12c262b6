package com.dalvoro.pic_repair.entity

/**
 * 启动相机
 */
class TakePicEntity
