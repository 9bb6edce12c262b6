/*
 * Holds event name constants; AD_COMPLETE's value equals its own name.
 */
package com.dalvoro.pic_repair.entity

object EventEntity {
    /**广告展示完成*/
    const val AD_COMPLETE = "AD_COMPLETE"
}
