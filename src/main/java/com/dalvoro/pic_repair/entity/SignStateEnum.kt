package com.dalvoro.pic_repair.entity

/**
 * 签到的状态
 */
enum class SignStateEnum {
    /**
     * NO_SIGN is the default state of every new SignPackageEntity.
     */
    NO_SIGN,// 未签到
    SELECT,// 可签到-本次签到
    SIGNED,// 已签到
}
