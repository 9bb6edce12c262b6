package com.dalvoro.pic_repair.entity

import android.net.Uri

/**
 * 相册-图片
 */
data class PicEntity(
    val uri: Uri,
    val name: String? = null,
    val size: Long? = null,// 图片大小
    val bucketId: Int? = null,// 图片文件夹id
    val bucketName: String? = null // 图片文件夹名称
)
