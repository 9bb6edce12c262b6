/*
 * View helpers: a throttled click wrapper, string lookups for Activity, Context and Fragment with
 * Java-callable overloads, and left-to-right or top-to-bottom text gradients applied in a posted
 * task.
 */
package app.view

import android.app.Activity
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * One timestamp for the whole file, so an accepted click on any view using this wrapper blocks all
 * such views for the interval.
 */
private var lastClickTime = 0L

/**
 * 防止重复点击的扩展函数
 * @param interval 防抖间隔，默认 300ms
 * @param action 点击事件处理逻辑
 */
fun View.setThrottledClickListener(interval: Long = 300, action: View.() -> Unit) {
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        // Zero lets the first click through, and the bound is inclusive: with interval 300 and
        // last 1000, a click at 1300 runs. The time is wall-clock, so clock changes affect the
        // wait.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(v)
        }
    }
}

fun setThrottledClickListener(view: View, action: View.() -> Unit) = view.setThrottledClickListener(action = action)

fun Activity.getActivityString(@StringRes resId: Int): String {
    return resources.getString(resId)
}

fun Context.getContextString(@StringRes resId: Int): String {
    return resources.getString(resId)
}

fun Fragment.getFragmentString(@StringRes resId: Int): String {
    return resources.getString(resId)
}

@JvmName("getStringOf")
fun getContextString(context: Context, @StringRes resId: Int): String = context.getContextString(resId)

/**
 * This takes a Context, not an Activity, and resolves through getContextString.
 */
@JvmName("getActivityStringOf")
fun getActivityString(context: Context, @StringRes resId: Int): String = context.getContextString(resId)


/**
 * 给 TextView 设置从左到右的渐变颜色
 */
fun TextView.setGradientColors(colors: IntArray) {
    // The gradient runs from x 0 to the text's width measured as one line; CLAMP holds the end
    // colors beyond that.
    post { applyGradient(this, colors) }
}

private fun applyGradient(view: TextView, colors: IntArray) {
    val textWidth = view.paint.measureText(view.text.toString())
    val linearGradient = LinearGradient(
        0f, 0f, textWidth, 0f,
        colors, null, Shader.TileMode.CLAMP
    )
    view.apply {
        paint.shader = linearGradient
        invalidate()
    }
}

/**
 * 设置从上到下的渐变颜色
 */
fun TextView.setCenteredGradientColors(colors: IntArray) {
    post { applyCenteredGradient(this, colors) }
}

private fun applyCenteredGradient(view: TextView, colors: IntArray) {
    val textWidth = view.paint.measureText(view.text.toString())
    val centerX = textWidth / 2
    // The gradient is vertical: both x values match, and y spans 0 to one lineHeight, with CLAMP
    // keeping the end colors past it.
    val linearGradient = LinearGradient(
        centerX, 0f, centerX, view.lineHeight.toFloat(),
        colors, null, Shader.TileMode.CLAMP
    )
    view.apply {
        paint.shader = linearGradient
        invalidate()
    }
}
