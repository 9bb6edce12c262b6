package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.entity.net.ConfigEntity
import com.dalvoro.pic_repair.entity.net.DouBaoApiEntity
import apk.ApkInstaller
import util.Base64Codec

class AppViewModel: ViewModel() {

    val configLiveData: EventLiveData<Any> by lazy {
        EventLiveData<Any>()
    }
    val updateLiveData: EventLiveData<Any> by lazy {
        EventLiveData<Any>()
    }

    // 配置中的版本号高于当前安装版本时提示更新
    val isUpdateAvailable: Boolean
        get() = config != null &&
                Base64Codec.parseVersion(config!!.update.version) > ApkInstaller.getVersionCode(AppContextHolder.getContext())

    /**
     * Stays null until config is loaded. While null, isUpdateAvailable is false.
     */
    var config: ConfigEntity? = null
    /**
     * Starts as a default entity, so it is never null.
     */
    var doubaoApi: DouBaoApiEntity = DouBaoApiEntity()

}
