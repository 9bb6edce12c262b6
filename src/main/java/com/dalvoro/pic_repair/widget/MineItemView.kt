/*
 * Horizontal, vertically centered row that inflates its own layout and fills the icon and label
 * from the MineItemView XML attributes. It exposes no setters, so its content comes only from
 * those attributes.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ViewMineItemBinding

class MineItemView : LinearLayout {

    private val binding: ViewMineItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mine_item,
            this,
            true
        )

        // Set in code after the super constructor, so orientation and gravity given in XML are
        // overwritten.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.MineItemView, 0, 0).apply {
            // Without miv_img the icon falls back to R.drawable.ic_mine_share.
            getResourceId(
                R.styleable.MineItemView_miv_img,
                R.drawable.ic_mine_share
            ).apply {
                binding.imageView.setImageResource(
                    this
                )
            }

            // A missing miv_txt gives an empty label rather than null.
            binding.textView.text = getString(
                R.styleable.MineItemView_miv_txt
            ) ?: ""

            // Recycled only after every attribute has been read.
            recycle()
        }
    }
}
