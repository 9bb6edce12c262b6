/*
 * Keeps login state and app config. The token and the user as JSON are stored in UserSession and
 * read back through isLoggedIn and getUserInfo. saveConfig pushes config into the app ViewModel
 * and, when a CDN value is present, into AppSettings flags.
 */
package app.chat

import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.entity.net.ConfigEntity
import com.dalvoro.pic_repair.entity.net.DouBaoApiEntity
import com.dalvoro.pic_repair.entity.net.UserInfoEntity
import app.session.UserSession
import app.net.json.JsonResponseConverter
import app.util2.AesDecryptor
import pay.AppSettings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// 登录状态与用户信息
object SessionManager {

    // 判断根据 token 是否存在，判断是否已登录 (true 表示已登录)
    val isLoggedIn: Boolean
        get() = UserSession.getToken2().isNotEmpty()

    // 清除用户信息
    fun clearSession() {
        UserSession.apply {
            // Empty strings make isLoggedIn false and make getUserInfo return a default object.
            setToken("")
            setUserInfo("")
        }
    }

    // 保存配置信息
    fun saveConfig(config: ConfigEntity) {
        AppViewModelHolder.getAppViewModel().apply {
            this.config = config
            setDouBaoApi(JsonResponseConverter.json.decodeFromString<DouBaoApiEntity>(AesDecryptor.decrypt( config.doubao)))
        }

        // The ViewModel is updated even when cdn is empty; only the AppSettings changes are
        // skipped.
        if (config.cdn.isEmpty()) return
        AppSettings.apply {
            imgCdn = config.cdn
            isBannerShown = config.is_show_ad.sign != "0"
            chatText = config.chat_btn_text
            vipFlag = config.is_show_aiphoto == "1"

            // Combines the freshly set banner flag with the stored splash and agree flags. For
            // example, sign "0" with stored splash and agree both false gives isFirstLaunch false,
            // so all three flags below become false. Once any of them is true, each flag follows
            // its own config value.
            isFirstLaunch = isBannerShown || isSplashShown || isAgreeFlag
            isBannerShown = config.is_show_ad.sign != "0" && isFirstLaunch
            isSplashShown = config.is_show_ad.splash != "0" && isFirstLaunch
            isAgreeFlag = config.is_show_ad.maker != "0" && isFirstLaunch
        }
    }

    // 保存 token 凭证
    fun saveToken(token: String) {
        UserSession.setToken(token)
    }

    // 保存用户信息
    fun saveUserInfo(user: UserInfoEntity) {
        UserSession.setUserInfo(Json.encodeToString(user))  // UserInfoEntity 对象序列化为 JSON 字符串保存
    }

    // 通过存储，获取用户信息
    fun getUserInfo(): UserInfoEntity {
        // An empty stored string yields a default UserInfoEntity instead of being decoded.
        return if (UserSession.getUserInfo2().isEmpty()) UserInfoEntity()
        else Json.decodeFromString(UserSession.getUserInfo2())  // 字符串 转换成 UserInfoEntity 对象
    }

}
