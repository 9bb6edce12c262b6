/*
 * Vertical, centered icon-over-text widget. The constructor inflates its layout into itself, then
 * reads the ImgTxtView XML attributes to set the icon, text, text size and color, icon bottom
 * margin and icon size. setImgSize and setTitle are the runtime entry points, and the constructor
 * goes through them too, so XML and code values follow the same rules.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.WidgetImgTxtBinding
import util.DensityUtil

class ImgTxtView : LinearLayout {

    private val binding: WidgetImgTxtBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated views are attached under this layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_img_txt,
            this,
            true
        )

        orientation = VERTICAL
        gravity = Gravity.CENTER

        setPadding(DensityUtil.dpToPx(this, 5f), 0, DensityUtil.dpToPx(this, 5f), 0)

        context.obtainStyledAttributes(attrs, R.styleable.ImgTxtView, 0, 0).apply {
            binding.imageView.setImageResource(
                getResourceId(
                    R.styleable.ImgTxtView_itv_src,
                    R.drawable.ic_mine_share
                )
            )
            setTitle(getString(R.styleable.ImgTxtView_itv_txt) ?: "")
            // getDimension returns pixels, hence COMPLEX_UNIT_PX below; 0 means the attribute is
            // absent, and the layout's own size is kept.
            getDimension(R.styleable.ImgTxtView_itv_txt_size, 0f).apply {
                if (this != 0f) {
                    binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                }
            }
            binding.textView.setTextColor(
                getColor(
                    R.styleable.ImgTxtView_itv_txt_color,
                    Color.WHITE
                )
            )
            // The cast requires the image's params to be LinearLayout.LayoutParams, or it throws
            // ClassCastException; reassigning them requests a new layout.
            binding.imageView.layoutParams = (binding.imageView.layoutParams as LayoutParams).apply {
                getDimension(R.styleable.ImgTxtView_itv_margin, 0f).apply {
                    if (this != 0f) {
                        bottomMargin = this.toInt()
                    }
                }
            }
            setImgSize(
                Size(
                    getDimension(R.styleable.ImgTxtView_itv_img_width, 0f).toInt(),
                    getDimension(R.styleable.ImgTxtView_itv_img_height, 0f).toInt()
                )
            )
            // Every value must be read before recycle, since the TypedArray may not be used
            // afterwards.
            recycle()
        }
    }

    fun setImgSize(size: Size) {
        (binding.imageView.layoutParams as LayoutParams).apply {
            // A zero side is left as it was, e.g. Size(48, 0) sets a 48 px width and keeps the
            // current height.
            if (size.height != 0) {
                height = size.height
            }
            if (size.width != 0) {
                width = size.width
            }
        }.apply {
            binding.imageView.layoutParams = this
        }
    }

    /**
     * 设置底部标题
     */
    fun setTitle(title: String?) {
        binding.textView.text = title ?: ""
    }
}
