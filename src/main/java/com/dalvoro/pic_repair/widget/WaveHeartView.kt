/*
 * Draws a stroked ring, a filled closed outline inside it and a moving wave clipped to that
 * outline, with the wave's level set by progress. XML attributes or the setters set the three
 * paints. onSizeChanged builds the outline and ring paths from the current size, and onDraw paints
 * the ring, then the fill, then the wave. An endless ValueAnimator shifts the wave sideways and
 * invalidates on each frame; it starts when the view is attached or resized and is cancelled on
 * detach.
 */
package com.dalvoro.pic_repair.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dalvoro.pic_repair.R
import util.DensityUtil
import kotlin.math.cos
import kotlin.math.sin

class WaveHeartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 参数配置
    private var waveColor = Color.parseColor("#40B0FF")
    private var bgColor = Color.parseColor("#10000000")
    private var borderColor = Color.parseColor("#FF4081")
    private var borderWidth = DensityUtil.dpToPx(this, 2) // dp
    /**
     * Fraction of the height the wave fills: 0 puts the wave line at the bottom, 1 at the top. XML
     * values are used as given; only setProgress clamps.
     */
    private var progress = 0.5f // 0.0-1.0

    // Paints
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = waveColor
        style = Paint.Style.FILL
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    // Path objects
    private val wavePath = Path()
    private val heartPath = Path()
    private val borderPath = Path()

    // 动画
    private var waveOffset = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            // The offset grows from 0 to one wavelength (0.8 of the view width) during each
            // 1000 ms cycle, so the wave moves right by one wavelength per cycle.
            waveOffset = it.animatedValue as Float * width * 0.8f
            invalidate()
        }
    }

    /**
     * The property initializers above run first, so the paints were built with the default colors
     * and width and must be updated after the XML values are read.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.WaveHeartView).apply {
            waveColor = getColor(R.styleable.WaveHeartView_waveColor, waveColor)
            bgColor = getColor(R.styleable.WaveHeartView_bgColor, bgColor)
            borderColor = getColor(R.styleable.WaveHeartView_borderColor, borderColor)
            borderWidth = getDimension(R.styleable.WaveHeartView_borderWidth, borderWidth)
            progress = getFloat(R.styleable.WaveHeartView_progress, progress)
            recycle()
        }
        // 更新画笔
        wavePaint.color = waveColor
        bgPaint.color = bgColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
    }

    /**
     * 根据视图尺寸构建心形路径（保证不越界）
     */
    private fun buildHeartPath() {
        heartPath.reset()
        borderPath.reset()
        val w = width.toFloat()
        val h = height.toFloat()
        val cx = w / 2
        val cy = h / 2
        // Example: a 300 × 400 view gives center (150, 200) and radius 120. The ring is stroked at
        // radius plus half the border width, and a stroke is centered on its path, so its inner
        // edge lands on the outline.
        val heartRadius = Math.min(w, h) * 0.4f

        // 边框路径（大一点）
        borderPath.addCircle(
            cx, cy,
            heartRadius + borderWidth / 2,
            Path.Direction.CW
        )

        // 绘制心形数学点
        var theta = -Math.PI / 2
        val step = Math.PI / 180
        val steps = 360
        heartPath.moveTo(cx + heartRadius * cos(theta).toFloat(), cy + heartRadius * sin(theta).toFloat())
        for (i in 1 until steps + 1) {
            theta += step
            // 简化心形曲线
            val factor = if (i in 90..270) heartRadius else heartRadius * (1 - (1 + cos(2 * theta)) * 0.2 * 0.3).toFloat()
            val x = cx + factor * cos(theta).toFloat()
            val y = cy + factor * sin(theta).toFloat()
            heartPath.lineTo(x, y)
        }
        heartPath.close()
    }

    /**
     * 绘制波浪到心形内
     */
    private fun drawWave(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Example: h = 400 and progress 0.5 put the wave line at y = 200, with control points 20
        // px off it, so crests and troughs reach 10 px.
        val waveHeight = h * 0.05f
        val waveLen = w * 0.8f
        val waveY = (1 - progress) * h
        wavePath.reset()
        wavePath.moveTo(-waveLen + waveOffset, waveY)
        // Each pass adds one full wavelength as a crest and a trough. Four passes span 3.2 ×
        // width, and the start moves from −0.8 × width to 0 as the offset grows.
        for (i in 0..3) {
            wavePath.rQuadTo(waveLen / 4, -waveHeight, waveLen / 2, 0f)
            wavePath.rQuadTo(waveLen / 4, waveHeight, waveLen / 2, 0f)
        }
        wavePath.lineTo(w, h)
        wavePath.lineTo(0f, h)
        wavePath.close()
        // 只在心形区域内绘制
        canvas.clipPath(heartPath)
        canvas.drawPath(wavePath, wavePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildHeartPath()
        startAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1. 边框
        canvas.drawPath(borderPath, borderPaint)
        // 2. 背景心形
        canvas.drawPath(heartPath, bgPaint)
        // 3. 波浪
        drawWave(canvas)
    }

    // 动画启动/停止
    private fun startAnimation() {
        if (animator.isRunning) animator.cancel()
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    // 以下为可选 setter，支持动态修改属性
    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }
    fun setWaveColor(color: Int) {
        waveColor = color
        wavePaint.color = color
        invalidate()
    }
    fun setBgColor(color: Int) {
        bgColor = color
        bgPaint.color = color
        invalidate()
    }
    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
        invalidate()
    }
    fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
        // The ring radius includes half the border width, so both paths are rebuilt to keep the
        // ring's inner edge on the outline.
        buildHeartPath()
        invalidate()
    }
}
