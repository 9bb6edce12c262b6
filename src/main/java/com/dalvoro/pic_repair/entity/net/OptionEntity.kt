/*
 * Serializable option that data binding can observe, with an image link derived from its value and
 * a selection flag.
 */
package com.dalvoro.pic_repair.entity.net

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class OptionEntity(
    val label: String = "",
    val value: String = "",
    val description: String = ""
) : BaseObservable() {
    /**
     * Set once when the object is built, so it does not follow later changes; value "Long Bob"
     * gives a link ending in "xt01/hair/LongBob.png".
     */
    val imgUrl = AppSettings.instance.getImgCdn2() + "xt01/hair/" + value.replace(" ", "") + ".png"

    var isSelect = false
}
