/*
 * Selectable pay-option card: the constructor inflates its layout, sets a selector background and
 * applies the XML title, content and checked attributes; setChecked then pushes the checked state
 * into the binding's enabled variable.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.WidgetPayInfoBinding

class VipPayInfoView : ConstraintLayout {

    private val binding: WidgetPayInfoBinding

    /**
     * Records the last value written to binding.setEnabled, letting setChecked skip unchanged
     * values.
     */
    private var checked = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_pay_info,
            this,
            true
        )

        setBackgroundResource(R.drawable.selector_vip_pay)

        context.obtainStyledAttributes(attrs, R.styleable.VipPayInfoView, 0, 0).apply {
            // A null or empty title keeps whatever text the layout already gives valueView.
            getString(R.styleable.VipPayInfoView_vpiv_title).apply {
                if (!this.isNullOrEmpty()) {
                    binding.valueView.text = this
                }
            }
            // vpiv_context goes to labelView under the same non-empty rule.
            getString(R.styleable.VipPayInfoView_vpiv_context).apply {
                if (!this.isNullOrEmpty()) {
                    binding.labelView.text = this
                }
            }
            getBoolean(R.styleable.VipPayInfoView_vpiv_checked, false).apply {
                setChecked(this)
            }
            recycle()
        }
    }

    fun setChecked(isCheck: Boolean) {
        // checked starts false, so a false vpiv_checked returns here and never writes
        // binding.setEnabled. Repeated calls with the same value do nothing.
        if (checked == isCheck) return

        // Written before checked is updated; the binding variable, not this view's own enabled
        // state, carries the value.
        binding.setEnabled(isCheck)

        checked = isCheck
    }
}
