/*
 * Wraps a mutable list of IndexHeaderEntity items, which starts empty when no list is given.
 */
package com.dalvoro.pic_repair.entity.net

data class IndexHeaderListEntity(
    val list: MutableList<IndexHeaderEntity> = mutableListOf()
)
