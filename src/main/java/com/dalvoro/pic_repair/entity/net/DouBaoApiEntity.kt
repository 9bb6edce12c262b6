/*
 * Serializable set of API connection settings; empty-string defaults let kotlinx decoding succeed
 * when any field is absent.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class DouBaoApiEntity(
    val apiUrl: String = "",
    val appId: String = "",
    val accessToken: String = "",
    val resourceId: String = "",
    val secretKey: String = ""
)
