/*
 * Holds an optional, reassignable Uri; hasUri is recomputed on each read, so it follows any
 * reassignment.
 */
package com.dalvoro.pic_repair.entity.net

import android.net.Uri
import androidx.databinding.BaseObservable

data class ChatHeaderEntity(
    var uri: Uri? = null,
) : BaseObservable() {

    val hasUri get() = uri != null

}
