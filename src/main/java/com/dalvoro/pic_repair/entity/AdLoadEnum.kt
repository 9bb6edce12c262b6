/*
 * Names three ad loading outcomes: cached, failed and closed.
 */
package com.dalvoro.pic_repair.entity

enum class AdLoadEnum {
    /**广告缓存*/
    AD_CACHE_COMPLETE,

    /**广告异常*/
    AD_LOAD_ERR,
    AD_LOAD_CLOSE
}
