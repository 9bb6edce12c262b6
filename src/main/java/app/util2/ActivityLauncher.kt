/*
 * Extension functions that turn key/value pairs into Intent extras and start activities, either
 * plainly or for a result. buildIntent picks the putExtra overload that matches each value's
 * runtime type. Calls made from a Fragment go through its host activity, so a detached Fragment
 * starts nothing and the call returns null. Launches for a result add a GhostFragment, which has
 * no UI, to the activity's FragmentManager. It is given a new request code from
 * ActivityLauncher.requestCode and the intent, and it is removed again after the callback has
 * received the result Intent.
 */
package app.util2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalvoro.baselib.utils.GhostFragment
import java.io.Serializable
import kotlin.reflect.KClass

// 统一参数构建函数
fun Intent.buildIntent(vararg params: Pair<String, Any?>): Intent {
    // With no pairs, the Intent is returned unchanged.
    if (params.isEmpty()) return this

    for ((key, value) in params) {
        // The first matching branch wins. A Bundle takes the Bundle overload even though it is
        // also Parcelable, and a String takes the String overload rather than CharSequence or
        // Serializable. A null value, or a value of a type that no branch matches, adds no extra
        // for its key.
        when (value) {
            is Int -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is Array<*> -> {
                // isArrayOf checks the array's element class, so an Array<String> goes to the
                // String[] overload. Any other object array falls back to putExtra as
                // Serializable, which works because every Java array is Serializable.
                when {
                    value.isArrayOf<String>() -> putExtra(key, value as Array<String?>)
                    value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable?>)
                    value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence?>)
                    else -> putExtra(key, value as Serializable)
                }
            }
            is Serializable -> putExtra(key, value)
        }
    }
    return this
}

/**
 * TARGET is reified, so the target class comes from the type argument. The body inlines into the
 * caller, which is why the generic versions below mark their callback noinline: it is stored
 * inside the GhostFragment.
 */
inline fun <reified TARGET : Activity> Fragment.startActivity(
    vararg params: Pair<String, Any?>
): Unit? = activity?.run {
    startActivity(Intent(this, TARGET::class.java).buildIntent(*params))
}

inline fun <reified TARGET : Activity> FragmentActivity.startActivity(
    vararg params: Pair<String, Any?>
) {
    startActivity(Intent(this, TARGET::class.java).buildIntent(*params))
}

fun Fragment.startActivity(
    target: KClass<out Activity>,
    vararg params: Pair<String, Any?>
): Unit? = activity?.run {
    startActivity(Intent(this, target.java).buildIntent(*params))
}

fun FragmentActivity.startActivity(
    target: KClass<out Activity>,
    vararg params: Pair<String, Any?>
) {
    startActivity(Intent(this, target.java).buildIntent(*params))
}

// 通过无界面的 GhostFragment 启动并接收结果
fun Fragment.startActivityForResult(
    intent: Intent,
    callback: Intent.() -> Unit
): Unit? = activity?.run {
    val fragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    // The counter is incremented before it is read, so the first launch uses code 1 and every
    // later launch in the process gets a new one.
    ActivityLauncher.requestCode++
    ghostFragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where commit would throw.
        fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
    // init runs before this add, so the fragment already holds its request code and intent when
    // the transaction commits. It is added with a tag but no container, so it shows nothing.
    fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
        .commitAllowingStateLoss()
    // Without this line, run would return the Int from commitAllowingStateLoss; with it, the
    // result is Unit when the activity exists and null when it does not.
    Unit
}

fun Fragment.startActivityForResult(
    target: KClass<out Activity>,
    params: Array<Pair<String, Any?>>,
    callback: (Intent) -> Unit
): Unit? {
    return activity?.let { fragmentActivity ->
        val intent = Intent(fragmentActivity, target.java).buildIntent(*params)
        val fragmentManager = fragmentActivity.supportFragmentManager
        val ghostFragment = GhostFragment()
        ActivityLauncher.requestCode++
        ghostFragment.init(ActivityLauncher.requestCode, intent) { result ->
            callback(result)
            fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
        fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
        Unit
    }
}

inline fun <reified TARGET : Activity> Fragment.startActivityForResult(
    params: Array<Pair<String, Any?>>,
    noinline callback: (Intent) -> Unit
): Unit? {
    return activity?.let { fragmentActivity ->
        val intent = Intent(fragmentActivity, TARGET::class.java).buildIntent(*params)
        val fragmentManager = fragmentActivity.supportFragmentManager
        val ghostFragment = GhostFragment()
        ActivityLauncher.requestCode++
        ghostFragment.init(ActivityLauncher.requestCode, intent) { result ->
            callback(result)
            fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
        fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
        Unit
    }
}

/**
 * The receiver is nullable: a null activity starts nothing and returns null, so callers can pass a
 * Fragment's activity directly.
 */
fun FragmentActivity?.startActivityForResult(
    intent: Intent,
    callback: (Intent) -> Unit
): Unit? = this?.run {
    val fragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    ActivityLauncher.requestCode++
    ghostFragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
        .commitAllowingStateLoss()
    Unit
}

fun FragmentActivity.startActivityForResult(
    target: KClass<out Activity>,
    params: Array<Pair<String, Any?>>,
    callback: (Intent) -> Unit
) {
    val intent = Intent(this, target.java).buildIntent(*params)
    val fragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    ActivityLauncher.requestCode++
    ghostFragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
        .commitAllowingStateLoss()
}

inline fun <reified TARGET : Activity> FragmentActivity.startActivityForResult(
    params: Array<Pair<String, Any?>>,
    noinline callback: (Intent) -> Unit
) {
    val intent = Intent(this, TARGET::class.java).buildIntent(*params)
    val fragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    ActivityLauncher.requestCode++
    ghostFragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
        .commitAllowingStateLoss()
}

// Request codes for launches through GhostFragment; each launch takes the next one.
object ActivityLauncher {
    /**
     * One counter shared by every launch for a result in the process; it is read only right after
     * it is incremented.
     */
    var requestCode = 0
}
