package com.dalvoro.pic_repair.entity

import androidx.databinding.BaseObservable
import language.LanguageConfig

data class LanguageEntity(val name: String, val code: String) : BaseObservable() {

    /**
     * Evaluated once when built, and left out of equals because it sits outside the constructor.
     */
    var check: Boolean = LanguageConfig.manager.currentCode() == code
}
