/*
 * Singleton holding session strings (token, user info, android id, sign), each read and written
 * through a PersistedValueDelegate; plain functions wrap the properties for method-style access.
 */
package app.session

import storage.PersistedValueDelegate

/** 当前用户会话，持久保存 token、android id、签名等信息。 */
object UserSession {
    /** Each property stores through its delegate, built with "" and String::class.java. */
    var token: String by PersistedValueDelegate("", String::class.java, { null }, null)
    private var androidId: String by PersistedValueDelegate("", String::class.java, { null }, null)
    private var sign: String by PersistedValueDelegate("", String::class.java, { null }, null)
    // 用户信息
    var userInfo: String by PersistedValueDelegate("", String::class.java, { null }, null)

    fun getToken2(): String {
        return token
    }
    @JvmName("setTokenValue") fun setToken(t: String){
        token = t
    }

    fun getUserInfo2(): String {
        return userInfo
    }
    @JvmName("setUserInfoValue") fun setUserInfo(u:String){
        userInfo = u
    }

    fun getAndroidId2(): String {
        return androidId
    }
    @JvmName("setAndroidIdValue") fun setAndroidId(a: String){
        androidId = a
    }
}
