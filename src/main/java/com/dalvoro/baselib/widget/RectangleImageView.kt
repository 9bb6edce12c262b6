/*
 * An image view whose drawing is clipped to a rounded rectangle, with an optional border stroked
 * on top. RoundCorners holds the radii and the border paint. Each onDraw rebuilds the path from
 * the view's current size, clips to it, lets the image view draw, and then strokes the border.
 */
package com.dalvoro.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dalvoro.baselib.R

/**
 * An image view with rounded corners and an optional border (iv_* attributes).
 */
class RectangleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val corners: RoundCorners

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RectangleImageView, defStyleAttr, 0)
        // Per-corner radii default to -1, so an unset corner falls back to iv_cornerRadius. The
        // order is top-left, top-right, bottom-right, bottom-left, which is the order Path
        // expects.
        corners = RoundCorners(
            a.getDimension(R.styleable.RectangleImageView_iv_cornerRadius, 0f),
            floatArrayOf(
                a.getDimension(R.styleable.RectangleImageView_iv_topLeftCornerRadius, -1f),
                a.getDimension(R.styleable.RectangleImageView_iv_topRightCornerRadius, -1f),
                a.getDimension(R.styleable.RectangleImageView_iv_bottomRightCornerRadius, -1f),
                a.getDimension(R.styleable.RectangleImageView_iv_bottomLeftCornerRadius, -1f)
            ),
            a.getDimension(R.styleable.RectangleImageView_iv_borderWidth, 0f),
            a.getColor(R.styleable.RectangleImageView_iv_borderColor, 0)
        )
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) = corners.draw(this, canvas) { super.onDraw(it) }
}

/**
 * Clips a view's drawing to a rounded rectangle and strokes its border. A corner radius below 0
 * takes the common radius.
 */
internal class RoundCorners(radius: Float, corner: FloatArray, private val borderWidth: Float, borderColor: Int) {

    /**
     * Path takes an x and a y radius per corner, so it/2 repeats each corner. Corners {-1, 8, -1,
     * 0} with radius 4 give {4,4, 8,8, 4,4, 0,0}.
     */
    private val radii = FloatArray(8) { val r = corner[it / 2]; if (r < 0) radius else r }
    private val path = Path()
    private val rect = RectF()
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = borderColor
    }

    fun draw(view: View, canvas: Canvas, content: (Canvas) -> Unit) {
        rect.set(0f, 0f, view.width.toFloat(), view.height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        content(canvas)
        // The clip is restored before the border is drawn, so the clip does not apply to the
        // stroke.
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            val half = borderWidth / 2
            // A stroke is centred on its path, so insetting by half its width keeps the whole
            // stroke inside the view; a width of 4 insets by 2.
            rect.inset(half, half)
            path.reset()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, border)
        }
    }
}
