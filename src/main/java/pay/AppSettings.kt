package pay

import storage.PersistedValueDelegate

/** Process-wide settings kept in MMKV: CDN prefix, ad and VIP switches, privacy consent, invite code. */
object AppSettings {

    val instance: AppSettings get() = this

    var imgCdn: String by PersistedValueDelegate("", String::class.java, { null }, null)
    var isBannerShown: Boolean by setting(false)
    var chatText: String by PersistedValueDelegate("", String::class.java, { null }, null)
    var vipFlag: Boolean by setting(false)
    var isFirstLaunch: Boolean by setting(false)
    var isSplashShown: Boolean by setting(false)
    var isAgreeFlag: Boolean by setting(false)
    var inviteCode: String by PersistedValueDelegate("", String::class.java, { null }, null)
    private var agreed: Boolean by setting(false)

    private fun setting(default: Boolean) =
        PersistedValueDelegate(default, Boolean::class.javaObjectType, { null }, null)

    // The CDN prefix that image paths from the server are appended to.
    fun getImgCdn2(): String = imgCdn

    fun isVipFlag(): Boolean = vipFlag

    fun setAgreePrivate(agree: Boolean) {
        agreed = agree
    }

    fun getAgreePrivate2(): Boolean = agreed
}
