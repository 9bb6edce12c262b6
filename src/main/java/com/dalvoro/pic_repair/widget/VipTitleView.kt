/*
 * Horizontal, vertically centered title row that inflates its own layout and, when vtv_txt is set,
 * copies that text into the title view.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.WidgetVipTitleBinding

class VipTitleView : LinearLayout {

    private val binding: WidgetVipTitleBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_vip_title,
            this,
            true
        )

        // Set in code after the super constructor, so orientation and gravity given in XML are
        // overwritten.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.VipTitleView, 0, 0).apply {
            // A null or empty vtv_txt leaves the title text defined by the layout untouched.
            getString(R.styleable.VipTitleView_vtv_txt).apply {
                if (!this.isNullOrEmpty()) {
                    binding.title.text = this
                }
            }
            // Recycling after the read returns the TypedArray, which must not be used afterwards.
            recycle()
        }
    }
}
