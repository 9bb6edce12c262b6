/*
 * Shows the user's chat robots in a list inside a state layout, which loads them from
 * "/role/getUserRoleList" whenever its refresh block runs. initView builds the list and its click
 * handlers. onLazyLoaded then sets up the event observers, the empty view and the refresh block,
 * and starts the first load with showLoading. Tapping a row opens the chat room for that robot,
 * and the delete button removes it on the server, in the list and in the local message store.
 * Incoming message events update a robot's fields and move it to the top, and login changes or the
 * "notifyChatFragment" event reload the whole list.
 */
package com.dalvoro.pic_repair.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.SessionManager
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseFragment
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.databinding.FragmentChatBinding
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.ChatContentEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.activity.ChatCusRobotActivity
import com.dalvoro.pic_repair.ui.activity.ChatRoomActivity
import app.cache.DiskCacheManager
import ext.observeEvent
import app.view.setThrottledClickListener
import ext.showCusPopup
import app.util2.buildIntent
import kotlinx.coroutines.delay
import app.view.getFragmentString
import app.util.toast

class ChatFragment : BaseFragment<FragmentChatBinding>() {

    companion object {
        /**
         * Every call to newInstance returns a new fragment.
         */
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏透明和间距
        ImmersionBar.with(this, false).statusBarView(binding.vStatusBar).init()

        //点击事件的绑定
        binding.vBar.setThrottledClickListener {
            openCustomRobot()
        }

        binding.vList.setHasFixedSize(true)
        binding.vList.linear().setup {
            addType<ChatRobotEntity>(R.layout.item_chat)
            //点击item，聊天到聊天界面
            onClick(R.id.v_item) {
                val mModelItem = getModel<ChatRobotEntity>()
                openChatRoom(mModelItem)
            }
            // Delete button of a row; the row's bound ChatRobotEntity is passed on to deleteRobot.
            onClick(R.id.v_del) {
                val mModelItem = getModel<ChatRobotEntity>()//实体模型
                deleteRobot(mModelItem)
            }
        }
    }

    //懒加载执行接口数据
    override fun onLazyLoaded() {

        setupBusObservers()

        binding.vState.emptyLayout = R.layout.layout_robot_empty
        binding.vState.onEmpty {
            // The empty layout must contain v_create_robot, or the non-null assertion throws here.
            val customButton: View = findViewById(R.id.v_create_robot)!!
            customButton.setThrottledClickListener {
                // Only logged-in users reach the robot creation screen; others get the login
                // prompt instead.
                if (SessionManager.isLoggedIn) {
                    activity?.let { host ->
                        host.startActivity(Intent(host, ChatCusRobotActivity::class.java).buildIntent())
                        host.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    }
                } else {
                    //弹出登录框
                    DiskCacheManager.openLogin(this@ChatFragment)
                }
            }
        }
        binding.vState.onRefresh {
            scope {
                //获取聊天工具列表
                val robotList = Post<List<ChatRobotEntity>>("/role/getUserRoleList").await()
                // The list is replaced as a whole on every refresh, so an empty server result also
                // clears rows shown before.
                binding.vList.models = robotList
                if (robotList.isEmpty()) {
                    binding.vState.showEmpty()
                } else {
                    binding.vState.showContent()
                }
            }
        }.showLoading()
    }

    private fun deleteRobot(
        mModelItem: ChatRobotEntity
    ) {
        // Network failures inside this block go to catch, and finally runs on success and failure
        // alike.
        scopeNetLife {
            showLoading()
            delay(200)
            Post<String>("/role/removeUserRole") {
                param("userRoleId", mModelItem.id)
            }.await()
            // The index is looked up only after the request returns, because the list may have
            // been reloaded or reordered meanwhile; if the robot is gone (-1), no row is removed.
            val currentPosition = binding.vList.mutable.indexOf(mModelItem)
            if (currentPosition != -1) {
                binding.vList.mutable.removeAt(currentPosition)
                binding.vList.bindingAdapter.notifyItemRemoved(currentPosition)
            }
            // Local messages of the robot are deleted only once the server call succeeded.
            DbManager.delMsg(mModelItem.id)
            // Removing the last row switches the page to the empty view, as a refresh with no
            // robots would.
            if (binding.vList.mutable.isEmpty()) {
                binding.vState.showEmpty()
            }
        }.catch {
            // Shown for any failure in the block, and the row stays in the list.
            toast(getFragmentString(R.string.del_fail))
        }.finally {
            hideLoading()
        }
    }

    private fun setupBusObservers() {
        //监听退出登录,刷新页面
        AppViewModelHolder.getAppViewModel().isLogin.observe(this) {
            // Showing the loading state reruns the refresh block, so the list is fetched again for
            // the new login state.
            binding.vState.showLoading()
        }
        //监听好感度变化,更新页面
        observeEvent<ChatContentEntity.ChatMsgEntity>(this, "notifyMsg") { item ->
            scopeLife {
                val models = binding.vList.models as List<ChatRobotEntity>
                val friendIndex = models.indexOfFirst { item.roleId == it.id }
                // Events for a robot not in the list are ignored.
                if (friendIndex == -1) return@scopeLife
                val friendModel = models[friendIndex]
                friendModel.apply {
                    intimacy = item.friend
                    lastMessageText = item.content
                    lastUpdatedAt = item.createdAt
                }
                //如果是第一个,就（局部更新）,否则移到第一个
                if (friendIndex == 0) {
                    friendModel.notifyChange()
                } else {
                    binding.vList.apply {
                        mutable.removeAt(friendIndex)
                        bindingAdapter.notifyItemRemoved(friendIndex)
                        addModels(arrayListOf(friendModel), index = 0)
                    }
                }
            }
        }
        observeEvent<Boolean>(this, "notifyChatFragment") {
            //直接刷新页面
            binding.vState.showLoading()
        }
    }

    /** 聊天到聊天界面 */
    private fun openChatRoom(item: ChatRobotEntity) {
        // Without a host activity, when the fragment is detached, nothing is opened.
        activity?.let { host ->
            host.startActivity(Intent(host, ChatRoomActivity::class.java).buildIntent("item" to item))
            host.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /** 打开自定义机器人界面 */
    private fun openCustomRobot() {
        activity?.let { host ->
            host.startActivity(Intent(host, ChatCusRobotActivity::class.java).buildIntent())
            host.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }
}
