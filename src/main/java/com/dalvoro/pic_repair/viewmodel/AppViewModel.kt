/*
 * Holds app-wide state: the fetched config, the Doubao API entity and a set of EventLiveData used
 * as signals between pages. Several accessors return one shared instance under different names, so
 * a value posted through any alias reaches observers of every alias. Each channel is created
 * lazily on first access.
 */
package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel
import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.entity.net.ConfigEntity
import com.dalvoro.pic_repair.entity.net.DouBaoApiEntity
import app.util2.VersionUtils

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
                VersionUtils.isUpdateDue(config!!.update.version)

    /**
     * Stays null until set. While it is null, isUpdateAvailable is false without checking any
     * version.
     */
    var config: ConfigEntity? = null
    var doubaoApi: DouBaoApiEntity = DouBaoApiEntity()

    fun getDouBaoApi() = doubaoApi
    fun setDouBaoApi(api: DouBaoApiEntity) {
        doubaoApi = api
    }
    /**
     * Returns doubaoApi, the same object getDouBaoApi returns.
     */
    fun getAppConfig() = doubaoApi

    // Login or logout: the session changed, pages bound to it rebind.
    val isLogin: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    /**
     * loginEvent, loggedInState and getUserInfoLive all return the isLogin instance.
     */
    val loginEvent get() = isLogin
    val loggedInState get() = isLogin
    fun getUserInfoLive() = isLogin

    // Gold or points changed: the profile is fetched again.
    private val reloadEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    /**
     * All four accessors expose the single private reloadEvent. For example, posting through
     * goldPaid notifies observers of refreshUserInfo and mainGiftResult.
     */
    fun getReloadLive() = reloadEvent
    fun goldPaid() = reloadEvent
    val refreshUserInfo get() = reloadEvent
    val mainGiftResult get() = reloadEvent

    // A recharge went through: the VIP page reloads.
    val vipChanged: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    /**
     * The same instance as vipChanged.
     */
    val paySuccess get() = vipChanged

    // The user's own roles changed.
    private val roleRefresh: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    /**
     * Both functions return the one roleRefresh instance.
     */
    fun refreshEvent() = roleRefresh
    fun getRefreshEvent() = roleRefresh

    val refreshLiveData: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    val historyRefreshEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    val isHasUnreadFeedback: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    /**
     * Private, so callers can reach it only through refreshCashResultEvent.
     */
    private val cashResultEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    fun refreshCashResultEvent() = cashResultEvent
    private val withdrawEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    fun refreshWithdrawEvent() = withdrawEvent

}
