/*
 * Holds one observable gift item whose selection flag defaults to false.
 */
package com.dalvoro.pic_repair.entity

import androidx.databinding.BaseObservable

data class GiftEntity(var isSelect: Boolean = false) : BaseObservable()
