package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.drake.net.Post
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityBillBinding
import com.dalvoro.pic_repair.entity.net.BillEntity
import com.dalvoro.pic_repair.entity.net.BillListEntity
import ext.setOnBackClick
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class BillActivity : BaseActivity<ActivityBillBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.vBar.setOnBackClick { finish() }

        binding.vList.setHasFixedSize(true)
        binding.vList.linear().divider {
            setDivider(13, true)
        }.setup {
            addType<BillEntity>(R.layout.item_bill)
        }


        // Each refreshLiveData emission, observed with this activity as owner, calls refresh again.
        // This is the same call that starts the first load.
        AppViewModelHolder.getAppViewModel().refreshLiveData.d(this) {
            binding.refreshLayout.refresh()
        }
    }

    /**
     * The loader is attached after initViews, so the list setup and observer already exist when refresh
     * first runs.
     */
    override fun afterInitViews() {
        binding.refreshLayout.onRefresh {
            scope {
                val data = Post<BillListEntity>("users/gold/getGoldChangeLogList") {
                    param("curPage", index)
                }.await()
                // The block is true only while index is below totalPage. For example, index 3 with
                // totalPage 3 gives false.
                addData(data.list) {
                    index < data.totalPage
                }
            }
        }.refresh()
    }

}
