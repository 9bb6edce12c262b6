package utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import storage.PersistedValueDelegate
import java.util.Locale

// Applies and keeps the app language chosen on the language screen.
object LocaleManager {

    private var code: String by PersistedValueDelegate("", String::class.java, { "app_language" }, null)

    fun setLanguage(code: String) {
        this.code = code
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
    }

    // The chosen language, or the device language before any choice.
    fun currentCode(): String = code.ifEmpty { Locale.getDefault().language }
}
