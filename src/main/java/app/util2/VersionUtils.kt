package app.util2

import com.dalvoro.baselib.base.AppContextHolder

abstract class VersionUtils {

	companion object helper {

		fun getVersionCode() : Int {
			try {
				return AppContextHolder.getContext().packageManager
					.getPackageInfo(AppContextHolder.getContext().packageName, 0).versionCode
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// Falls back to 1 when the package lookup throws, never 0.
			return 1
		}

		// The server's version text is the version code of the offered build.
		fun parseVersion(version: String): Int = version.trim().toIntOrNull() ?: 0

		// An update is due only when the offered version is higher than the installed one.
		fun isUpdateDue(version: String): Boolean = parseVersion(version) > getVersionCode()

	}
}
