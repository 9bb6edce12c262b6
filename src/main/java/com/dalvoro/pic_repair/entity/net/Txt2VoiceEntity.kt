/*
 * Serializable record with a nested Addition; every property has a default, so keys absent from
 * the decoded input become empty strings, zero or an empty Addition.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class Txt2VoiceEntity(
  val reqid: String = "",
  val code: Int = 0,
  val operation: String = "",
  val message: String = "",
  val sequence: Int = 0,
  val data: String = "",
  val addition: Addition = Addition(),
) {
  @Serializable
  data class Addition(
    val description: String = "",
    val duration: String = ""
  )
}
