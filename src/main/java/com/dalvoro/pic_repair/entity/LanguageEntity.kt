/*
 * Holds a selectable language; check starts true only when code matches the current locale code.
 */
package com.dalvoro.pic_repair.entity

import androidx.databinding.BaseObservable
import utils.LocaleManager

data class LanguageEntity(val name: String, val code: String) : BaseObservable() {

    var check: Boolean = LocaleManager.currentCode() == code
}
