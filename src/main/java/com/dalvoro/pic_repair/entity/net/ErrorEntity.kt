/*
 * Serializable error payload; absent fields default to code -1 and empty msg.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class ErrorEntity(val code: Int = -1, val msg: String = "")
