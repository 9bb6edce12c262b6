package app.util2

import com.dalvoro.baselib.base.AppContextHolder

abstract class VersionUtils {

	companion object {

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

	}
}
