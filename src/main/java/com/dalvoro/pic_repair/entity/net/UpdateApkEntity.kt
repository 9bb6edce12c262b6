/*
 * Serializable update-check payload; the defaults fill absent fields, and the force flag is a
 * string, not a boolean.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class UpdateApkEntity(
    val update_url: String = "",
    val is_force: String = "0",// bool 是否强制覆盖安装
    val update_note: String = "",// 更新日志
    val version: String = "1",// 最新版版本号
)
