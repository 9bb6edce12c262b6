/*
 * A horizontal progress bar drawn as white dots, one dot for each progress unit. The dots are
 * spread evenly from the start padding so that the last one lands at the progress/max fraction of
 * the content width. Max and progress come from XML attributes at construction and later from
 * setMax and setProgress, which redraw; onDraw clamps progress again in case max was lowered after
 * progress was set.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalvoro.pic_repair.R
import util.DensityUtil
import kotlin.math.min

class DotProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE // 圆点颜色
        style = Paint.Style.FILL
    }

    private var max: Int = 100 // 最大进度
    private var progress: Int = 0 // 当前进度
    private val dotSpacing = 4
    /**
     * Dot diameter, set to 4dp in init.
     */
    private var dotSize: Float = 0f

    init {
        // 读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.DotProgressBar, 0, 0).apply {
            max = getInteger(R.styleable.DotProgressBar_dpb_max, 100)
            progress = getInteger(R.styleable.DotProgressBar_dpb_progress, 0)
            recycle()
        }
        // Converts 4dp to pixels once, so the dot size does not change after construction.
        dotSize = DensityUtil.dp2px(context, 4).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With zero progress nothing is drawn, which also skips the division by max below.
        if (progress == 0) return // 忽略0进度的绘制
        // Catches a progress read from XML above max, or a max lowered by setMax after progress
        // was set.
        if (progress > max) {
            progress = max
        }
        // 计算圆点数量
        val totalDotsWidth = width.toFloat() - paddingStart - paddingEnd
        val dotCount = progress
        // Width up to the last dot's position; for example, with 200px of content, max 100 and
        // progress 5, it is 10px.
        val dotWidth = totalDotsWidth * progress / max
        // Gap between dot positions: 10 / (5 - 1) = 2.5px in that example; with a single dot the
        // gap is 0 and the dot sits at the start.
        val x = if (dotCount > 1) dotWidth / (dotCount - 1) else 0f

        // 绘制圆点
        for (i in 0 until dotCount) {
            // The half-size offset makes the first dot's edge touch the start padding instead of
            // being centred on it.
            val cx = paddingStart + i * x + dotSize / 2
            val cy = height / 2f
            canvas.drawCircle(cx, cy, dotSize / 2, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height defaults to 10dp, is capped by an AT_MOST limit, and is overridden by an EXACTLY
        // size; width is always taken from the spec.
        val desiredHeight = DensityUtil.dp2px(context, 10) // 固定高度
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val height = when (heightMode) {
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate() // 触发重新绘制
    }

    fun setProgress(progress: Int) {
        // Clamps to 0..max, so with max 100 a call with 150 stores 100 and a call with -3 stores
        // 0.
        this.progress = progress.coerceIn(0, max)
        invalidate() // 触发重新绘制
    }
}
