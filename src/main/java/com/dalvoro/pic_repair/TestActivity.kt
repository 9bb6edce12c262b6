package com.dalvoro.pic_repair

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.gyf.immersionbar.k_2
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityTestBinding
import app.util2.LogUtil
import y3.j
import y3.k
import y3.l

class TestActivity: BaseActivity<ActivityTestBinding>() {

    private val items = ArrayList<Int>()

    private fun BindingAdapter.setupAdapter(recyclerView: RecyclerView) {
        addType<Int>(R.layout.item_test)

        // This block runs when an item view is created rather than on every bind, so the log
        // counts created rows.
        onCreate {
            LogUtil.logError("创建item " + h())
        }
    }

    override fun afterInitViews() {
        super.afterInitViews()
        // Fills items with 1 through 10, giving ten rows of type Int.
        for (i in 1..10){
            items.add(i)
        }

        binding.vList.k(items)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        k_2.q0(this, false)
            .g0(Color.BLACK)
            .h0(false)
            .G()

        binding.vList.j().l {
            setupAdapter(recyclerView = it)
        }


    }
}
