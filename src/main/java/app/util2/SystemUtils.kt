/*
 * Provides stateless helpers on a companion object for copying text to the clipboard, reading the
 * installed version name, sharing an image or text through a system chooser, and a short
 * vibration. Both share methods pass their chooser through applyNewTaskFlag before starting it.
 * They report failure by catching any exception and invoking an optional callback. getVersionName
 * and vibrate take their Context from AppContextHolder instead of a parameter.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.dalvoro.baselib.base.AppContextHolder
import java.io.File

abstract class SystemUtils {

	companion object instance {

		//复制到剪切板
		fun copyToClipboard(
			context: Context,
			txt : CharSequence,
			onSuccess: (() -> Unit)? = null,
			onFailure: (() -> Unit)? = null
		) {
			try {
				//从系统服务中获取剪贴板
				val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				// The package name is only the clip's label; the text passed in is the clip
				// content.
				val clip = ClipData.newPlainText(context.packageName, txt)
				clipboard.setPrimaryClip(clip)
				// 成功回调
				onSuccess?.invoke()
			} catch (e: Exception) {
				// 失败回调
				onFailure?.invoke()
			}
		}

		fun getVersionName() : String {
			// Stays empty when the package lookup throws or the package reports no versionName.
			var versionName = "";
			try {
				val pm  = AppContextHolder.getContext().packageManager;
				val packageInfo = pm.getPackageInfo(AppContextHolder.getContext().packageName, 0);
				packageInfo?.let {
					versionName = it.versionName ?: ""
				}
			} catch (e :Exception) {

			}
			return versionName
		}

		// ====== 根据 newTask 给 Intent 追加/不追加 FLAG_ACTIVITY_NEW_TASK ======
		fun applyNewTaskFlag(intent: Intent, newTask: Boolean): Intent = intent.apply {
			// Starting an activity from a non-Activity Context needs this flag; without it
			// startActivity throws, and the share methods turn that into onNoApp.
			if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}

		/**
		 * 分享图片
		 * @param context 当前界面
		 * @param file    图片文件
		 * @param newTask 是否使用新任务包裹 [Intent.FLAG_ACTIVITY_NEW_TASK]（默认 false）
 		 * @param onNoApp 分享失败时触发的回调（默认不处理）
		 */
		fun shareImage(
			context: Context,
			file: File,
			newTask: Boolean = false,
			onNoApp: (() -> Unit)? = null
		) {
			try {
				val uri = FileUriUtil.getFileUri(file)
				LogUtil.logError("uri = $uri")
				val intent = Intent(Intent.ACTION_SEND).apply {
					type = "image/*"
					putExtra(Intent.EXTRA_STREAM, uri)
					addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
				}
				// The flag goes on the chooser, because the chooser is the intent actually
				// started.
				val chooser = applyNewTaskFlag(Intent.createChooser(intent, ""), newTask)
				context.startActivity(chooser)
			} catch (e: Exception) {
				// Any exception raised here, including one from getFileUri, triggers onNoApp, not
				// only a missing share target.
				onNoApp?.invoke()
				e.printStackTrace()
			}
		}

		/**
		 * 分享 Text 文本
		 * @param context 当前界面
		 * @param content 要分享的文本内容
		 * @param newTask 是否使用新任务包裹 [Intent.FLAG_ACTIVITY_NEW_TASK]（默认 false）
		 * @param onNoApp 分享失败时触发的回调（默认不处理）
		 */
		fun shareText(
			context: Context,
			content: String,
			newTask: Boolean = false,
			onNoApp: (() -> Unit)? = null
		) {
			try {
				val intent = Intent(Intent.ACTION_SEND).apply {
					type = "text/plain"
					putExtra(Intent.EXTRA_TEXT, content)
				}
				val chooser = applyNewTaskFlag(Intent.createChooser(intent, ""), newTask)
				context.startActivity(chooser)
			} catch (e: Exception) {
				onNoApp?.invoke()
			}
		}

		fun vibrate() {
			val ctx = AppContextHolder.getContext()
			val vibrator = ContextCompat.getSystemService(ctx, Vibrator::class.java)
			// A null service or a device without a vibrator does nothing.
			if (vibrator?.hasVibrator() == true) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
				} else {
					// Devices before API 26 use the older overload with the same 50 ms duration.
					@Suppress("DEPRECATION")
					vibrator.vibrate(50)
				}
			}
		}
	}

}
