/*
 * Shows the user's withdrawal records as a paged list and lets each record be deleted. The refresh
 * layout drives loading: showLoading triggers onRefresh, which posts the current page index and
 * appends the returned records. Deleting a record posts its orderNo, then signals the withdraw
 * screen through the shared app view model and reloads this list. An app-wide
 * refreshCashResultEvent also reloads the list.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ktx.immersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityCashResultListBinding
import com.dalvoro.pic_repair.entity.net.BasePageEntity
import com.dalvoro.pic_repair.entity.net.CashResultEntity
import ext.setOnBackClick

class CashResultListActivity : BaseActivity<ActivityCashResultListBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        immersionBar {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
        }
        binding.vBar.setOnBackClick {
            finish()
        }
        binding.vList.setHasFixedSize(true)
        binding.vList.linear().divider {
            setDivider(11,true)
        }.setup {
            addType<CashResultEntity>(R.layout.item_cash_result)
            onClick(R.id.v_cancel){
                // The model is the clicked row's entity, so its orderNo picks the record to
                // delete.
                val itemData = getModel<CashResultEntity>()
                deleteRecord(itemData.orderNo)
            }
        }

        AppViewModelHolder.getAppViewModel().refreshCashResultEvent().d(this){
            binding.refreshLayout.showLoading()
        }
    }

    override fun initData() {
        /**刷新模块*/
        binding.refreshLayout.onRefresh {
            scope {
                val entity = Post<BasePageEntity<CashResultEntity>>("/withdraw/getWithdrawList") {
                    // index is the page counter kept by the refresh layout.
                    param("curPage", index)
                }.await()
                // The lambda says whether more pages remain: with index 2 and totalPage 3 another
                // page can load, while at index 3 loading stops.
                addData(entity.list) {
                    index < entity.totalPage
                }
            }
        }.showLoading()
    }

    /**删除提现,返回需要刷新本界面*/
    private fun deleteRecord(orderNo:String){
        scopeNetLife {
            /**开始获取之前,设置等待
             * 无论是成功还是失败,都得取消等待*/
            showLoading()
            val async = Post<Boolean>("/withdraw/delWithdrawRecord") {
                param("orderNo",orderNo)
            }
            // If await throws, both refresh signals below are skipped, but finally still hides the
            // waiting dialog.
            async.await()
            /*刷新提现页面*/
            AppViewModelHolder.getAppViewModel().refreshWithdrawEvent().postValue(true)
            /*本界面刷新*/
            binding.refreshLayout.showLoading()
        }.finally {
            hideLoading()
        }
    }
}
