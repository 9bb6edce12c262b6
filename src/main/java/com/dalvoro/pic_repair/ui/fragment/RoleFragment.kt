/*
 * Shows a two-column grid of chat robot roles, loaded page by page from the server, plus a button
 * for creating a role. initView sets up the status bar spacing, the create button and the grid
 * adapter, whose item clicks open the role's detail screen; initListeners then connects the paging
 * layout to the list request and starts the first load.
 */
package com.dalvoro.pic_repair.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.gyf.immersionbar.ktx.immersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseFragment
import com.dalvoro.pic_repair.databinding.FragmentRoleBinding
import com.dalvoro.pic_repair.entity.net.BasePageEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.activity.ChatCusRobotActivity
import com.dalvoro.pic_repair.ui.activity.RobotInfoActivity
import app.view.setThrottledClickListener
import app.util2.buildIntent

class RoleFragment : BaseFragment<FragmentRoleBinding>() {
    companion object {
        /**
         * Every caller gets a new fragment, so a recreated pager never adds one instance twice.
         */
        fun newInstance() = RoleFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            titleBar(binding.state)
        }

        binding.vCreateRole.setThrottledClickListener {
            // The host activity is null once the fragment is detached, so a late click starts
            // nothing.
            this@RoleFragment.activity?.let { host ->
                host.startActivity(Intent(host, ChatCusRobotActivity::class.java).buildIntent())
                host.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // This gives two columns with 10 dp spacing on both axes of the grid.
        binding.vList.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(10, true)
        }.setup {
            addType<ChatRobotEntity>(R.layout.item_role_list)
            onClick(R.id.v_item) {
                this@RoleFragment.activity?.let { host ->
                    host.startActivity(
                        Intent(host, RobotInfoActivity::class.java)
                            .buildIntent("roleId" to getModel<ChatRobotEntity>().id.toString())
                    )
                    host.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }

        }
    }

    override fun initListeners() {

        // The same block serves both pull-to-refresh and load-more, with index holding the page
        // number to request.
        binding.pager.onRefresh {
            scope {
                val data = Post<BasePageEntity<ChatRobotEntity>>("/role/selectAIRoleList") {
                    param("curPage", index)
                }.await()
                // More pages are offered while index is below totalPage; for example, with
                // totalPage 3, loading stops after page 3.
                addData(data.list) { index < data.totalPage }
            }

        }.showLoading()

    }

}
