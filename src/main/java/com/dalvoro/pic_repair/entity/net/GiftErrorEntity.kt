/*
 * Plain error holder whose code is a nullable string, unlike ErrorEntity's Int code.
 */
package com.dalvoro.pic_repair.entity.net

data class GiftErrorEntity(val code: String?, val msg: String)
