package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.drake.net.Post
import com.drake.net.utils.f
import com.gyf.immersionbar.k_2
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityBillBinding
import com.dalvoro.pic_repair.entity.net.BillEntity
import com.dalvoro.pic_repair.entity.net.BillListEntity
import i7.finish
import y3.divider
import y3.linear
import y3.setup

class BillActivity : BaseActivity<ActivityBillBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        k_2.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }
        binding.vBar.finish { finish() }

        binding.vList.setHasFixedSize(true)
        binding.vList.linear().divider {
            setDivider(13, true)
        }.setup {
            addType<BillEntity>(R.layout.item_bill)
        }


        // Each refreshLiveData emission, observed with this activity as owner, calls z0 again.
        // This is the same call that starts the first load.
        AppViewModelHolder.appViewModel.refreshLiveData.d(this) {
            binding.refreshLayout.z0()
        }
    }

    /**
     * The loader is attached after initViews, so the list setup and observer already exist when z0
     * first runs.
     */
    override fun afterInitViews() {
        binding.refreshLayout.q0 {
            f {
                val data = Post<BillListEntity>("users/gold/getGoldChangeLogList") {
                    param("curPage", index)
                }.await()
                // The block is true only while index is below totalPage. For example, index 3 with
                // totalPage 3 gives false.
                addData(data.list) {
                    index < data.totalPage
                }
            }
        }.z0()
    }

}
