/*
 * Shows the user's recharge orders in a paged list that loads more when scrolled. initViews sets
 * the status bar, back button and list adapter, and afterInitViews starts the first refresh. Each
 * order row has a copy button that puts the order number on the clipboard.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import app.util2.SystemUtils
import app.view.getActivityString
import com.drake.net.Post
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityPayListBinding
import com.dalvoro.pic_repair.entity.net.OrderEntity
import com.dalvoro.pic_repair.entity.net.PayListEntity
import ext.setOnBackClick
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.util.ToastUtils

class PayListActivity : BaseActivity<ActivityPayListBinding>() {

    override fun afterInitViews() {
        // The lambda runs for both pull-to-refresh and load-more; the trailing refresh() triggers
        // the first load.
        binding.refreshLayout.onRefresh {
            scope {
                // 按当前页码请求订单列表
                val entity = Post<PayListEntity>("/recharge/getRechargeOrderList") {
                    param("curPage", index)
                }.await()
                // With index 2 and totalPage 3, one more page may load; at index 3 loading stops.
                addData(entity.list) { index < entity.totalPage }
            }
        }.refresh()
    }

    private fun setupList() {
        binding.vList.linear().divider {
            // The divider is 13, with true telling BRV to read it as dp.
            setDivider(13, true)
        }.setup {
            addType<OrderEntity>(R.layout.item_pay_order)
            onClick(R.id.v_copy) {
                // The order number comes from the model of the row whose copy button was tapped.
                SystemUtils.copyToClipboard(this@PayListActivity, getModel<OrderEntity>().orderNo)
                ToastUtils.show(this@PayListActivity.getActivityString(R.string.copy_suc))
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
        }.init()
        binding.vBar.setOnBackClick({
            finish()
        })
        binding.vList.setHasFixedSize(true)
        setupList()
    }

}
