package com.dalvoro.pic_repair.entity

import android.net.Uri

/**
 * 反馈-已选图片
 */
data class FeedbackPicEntity(val uri: Uri)
