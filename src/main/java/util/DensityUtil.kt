/*
 * Density conversions read the display metrics of the given context or view.
 */
package util

import android.content.Context
import android.util.TypedValue
import android.view.View

// dp and sp to pixels, and the screen width.
object DensityUtil {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

    /**
     * This overload returns the unrounded float, unlike the Int and Float versions above and below
     * it.
     */
    @JvmStatic
    fun dpToPx(view: View, dp: Int): Float = dp * view.resources.displayMetrics.density

    @JvmStatic
    fun dpToPx(view: View, dp: Float): Int = (dp * view.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun spToPx(view: View, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), view.resources.displayMetrics)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

/**
 * This delegates to the unrounded View overload.
 */
fun View.dp(value: Int): Float = DensityUtil.dpToPx(this, value)
