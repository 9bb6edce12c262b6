/*
 * One sign-in cell: a day label plus a nested ImgTxtView for the gold title and icon. The
 * constructor applies the SignInView XML attributes, reusing setSignState and ImgTxtView's
 * setters, and the public methods let callers change the gold text, selection and sign state
 * later.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ViewSignInBinding
import app.view.getContextString
import ext.toVisibility

class SignInView : ConstraintLayout {

    private val binding: ViewSignInBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sign_in,
            this,
            true
        )

        context.obtainStyledAttributes(attrs, R.styleable.SignInView, 0, 0).apply {
            binding.textView.text = getString(R.styleable.SignInView_siv_day_txt) ?: ""
            binding.imgTxtView.setTitle(getString(R.styleable.SignInView_siv_gold_txt))
            // Defaults to not signed when siv_has_sign is absent.
            setSignState(getBoolean(R.styleable.SignInView_siv_has_sign, false))
            // Zero dimensions leave the nested icon's size as its layout defines it.
            binding.imgTxtView.setImgSize(
                Size(
                    getDimension(R.styleable.SignInView_siv_img_width, 0f).toInt(),
                    getDimension(R.styleable.SignInView_siv_img_height, 0f).toInt()
                )
            )
            recycle()
        }
    }

    fun setGold(gold: String) {
        // Builds the title as the sign_jifen string, a plus sign and gold, e.g. gold "10" gives
        // that string followed by +10.
        binding.imgTxtView.setTitle(getContextString(context, R.string.sign_jifen) + "+" + gold)
    }

    fun setSelectState(isSelect: Boolean) {
        // Selecting a ViewGroup also marks its children selected, so state-based drawables inside
        // imgTxtView follow it.
        binding.imgTxtView.isSelected = isSelect
    }

    fun setSignState(isSign: Boolean) {
        binding.shapeFrame.visibility = isSign.toVisibility()
        binding.textView.isSelected = isSign
    }
}
