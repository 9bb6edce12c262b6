/*
 * Models a speech-to-text response whose nested text and duration default to empty values, with
 * two accessors that read them without the caller walking the nesting.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class Voice2TxtEntity(
    val result: Result = Result()
) {
    @Serializable
    data class Additions(
        val duration: String = ""
    )

    @Serializable
    data class Result(
        val additions: Additions = Additions(),
        val text: String = ""
    )

    fun getGenerateTxt(): String {
        return result.text
    }

    /**
     * The duration comes back as its raw string, and is empty when the response omits it.
     */
    fun getVoiceDuration(): String {
        return result.additions.duration
    }
}
