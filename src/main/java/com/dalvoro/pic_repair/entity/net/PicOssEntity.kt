/*
 * Credential and bucket fields decoded from JSON by kotlinx.serialization.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * Absent keys decode as empty strings.
 */
@Serializable
data class PicOssEntity(
	val accessKeyId: String = "",
	val accessKeySecret: String = "",
	val buketName: String = "",
	val endpoint: String = "",
	val expiration: String = "",
	val securityToken: String = "",
	val dir : String = ""
)
