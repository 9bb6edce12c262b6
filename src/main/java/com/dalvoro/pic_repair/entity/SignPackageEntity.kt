package com.dalvoro.pic_repair.entity

/**
 * 签到的包
 */
data class SignPackageEntity(

    val gold: String,// 签到展示的是金币
    var signState: SignStateEnum = SignStateEnum.NO_SIGN// 初始化需要自己管理状态
)
