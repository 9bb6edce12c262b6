/*
 * Reads the rounded-corner and border attributes once into a RoundCorners, which then wraps every
 * draw of the zoomable photo.
 */
package com.dalvoro.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.dalvoro.baselib.R
import com.lxj.xpopup.photoview.PhotoView

/**
 * A zoomable photo view with rounded corners and an optional border (rpv_* attributes).
 */
class RectanglePhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PhotoView(context, attrs) {

    private val corners: RoundCorners

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RectanglePhotoView)
        // Per-corner radii go in top-left, top-right, bottom-right, bottom-left order and read -1
        // when unset, while the shared radius and the border width read 0.
        corners = RoundCorners(
            a.getDimension(R.styleable.RectanglePhotoView_rpv_cornerRadius, 0f),
            floatArrayOf(
                a.getDimension(R.styleable.RectanglePhotoView_rpv_topLeftCornerRadius, -1f),
                a.getDimension(R.styleable.RectanglePhotoView_rpv_topRightCornerRadius, -1f),
                a.getDimension(R.styleable.RectanglePhotoView_rpv_bottomRightCornerRadius, -1f),
                a.getDimension(R.styleable.RectanglePhotoView_rpv_bottomLeftCornerRadius, -1f)
            ),
            a.getDimension(R.styleable.RectanglePhotoView_rpv_borderWidth, 0f),
            a.getColor(R.styleable.RectanglePhotoView_rpv_borderColor, 0)
        )
        a.recycle()
    }

    /**
     * super.onDraw is handed over as a callback, so corners.draw decides when the photo itself is
     * painted.
     */
    override fun onDraw(canvas: Canvas) = corners.draw(this, canvas) { super.onDraw(it) }
}
