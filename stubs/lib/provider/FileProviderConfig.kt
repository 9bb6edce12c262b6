// Stand-in for the APK update downloader's FileProvider authority (azhon AppUpdate's
// Constant.AUTHORITIES, named as the app imports it): "<package>.fileprovider", set when an
// UpdateManager is built; null before that.
package provider

object FileProviderConfig {
    internal var current: String? = null

    @JvmStatic
    fun getAuthority(): String? = current
}
