/*
 * Shows a vertical list of the numbers 1 to 10, each drawn with the item_test layout. initViews
 * styles the status bar and installs a linear adapter on vList that knows the Int type, and
 * afterInitViews fills items and hands them to that adapter as its models.
 */
package com.dalvoro.pic_repair

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityTestBinding
import app.util2.LogUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class TestActivity: BaseActivity<ActivityTestBinding>() {

    private val items = ArrayList<Int>()

    private fun BindingAdapter.setupAdapter(recyclerView: RecyclerView) {
        addType<Int>(R.layout.item_test)

        onCreate {
            // Runs when an item holder is created and logs the model position it was created for.
            LogUtil.logError("创建item " + modelPosition)
        }
    }

    override fun afterInitViews() {
        super.afterInitViews()
        for (i in 1..10){
            items.add(i)
        }

        binding.vList.models = items
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColorInt(Color.BLACK)
            .statusBarDarkFont(false)
            .init()

        binding.vList.linear().setup {
            setupAdapter(recyclerView = it)
        }


    }
}
