/*
 * Shows the AI roles the user has created as a list inside a state layout, loaded by a POST to
 * "/role/getMyCreateRoleList". Calling showLoading on the state layout runs its onRefresh block,
 * so the initial load, the "notifyCreateAi" event and the app refresh event all reload the list
 * the same way. Each row can open the role's details, open a popup to edit or delete the role, or
 * show the reason it failed. Deleting a role edits the adapter's model list in place by row
 * position instead of reloading.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.databinding.ActivityCreateAiListBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.dialog.ChatAiFailPopup
import com.dalvoro.pic_repair.ui.dialog.ChatEditMorePopup
import util.DensityUtil
import ext.observeEvent
import ext.Events
import ext.setOnBarClick
import ext.showCusPopup
import app.util2.buildIntent
import app.view.getActivityString
import com.lxj.xpopup.enums.PopupPosition
import app.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.mutable
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class CreateAiListActivity : BaseActivity<ActivityCreateAiListBinding>() {
    override fun setupStateLayout() {
        binding.let { binding ->
            binding.stateLayout.onRefresh {
                scope {
                    // The request runs in a scope tied to the state layout, so a failed request is
                    // left to that scope's error handling.
                    Post<List<ChatRobotEntity>>("/role/getMyCreateRoleList")
                        .await().let { data ->
                            if (data.isEmpty()) {
                                binding.stateLayout.showEmpty()
                            } else {
                                binding.stateLayout.showContent()
                            }
                            // Models are assigned even when the result is empty, so rows from an
                            // earlier load are cleared along with the switch to the empty view.
                            binding.vList.models = data
                        }
                }
            }.showLoading()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Status bar style
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }

        val activity = this
        binding.let { binding ->
            binding.vBar.setOnBarClick({ finish() }, {
                startActivity(Intent(this, ChatCusRobotActivity::class.java).buildIntent())
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            })
            binding.vList.apply {
                setHasFixedSize(true)
                linear().divider {
                    setDivider(13, true)
                }.setup {
                    // Register the item layout for ChatRobotEntity
                    val layout = R.layout.item_create_role_list
                    addType<ChatRobotEntity>(layout)

                    onClick(R.id.v_more) {
                        // modelPosition is read when the button is clicked and carried through the
                        // popup to deleteRole as the index to remove. The tapped v_more view is
                        // the popup's anchor.
                        showMorePopup(modelPosition, getModel<ChatRobotEntity>(), itemView.findViewById(R.id.v_more)!!)
                    }

                    onClick(R.id.v_reason) {
                        showFailReason(getModel<ChatRobotEntity>())
                    }

                    onClick(R.id.v_item) {
                        // The role id is passed as a String under "roleId", not as a number.
                        startActivity(
                            Intent(this@CreateAiListActivity, RobotInfoActivity::class.java).buildIntent(
                                "roleId" to getModel<ChatRobotEntity>().id.toString()
                            )
                        )

                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    }
                }
            }

            // The event's Boolean payload is ignored. Any post reloads the whole list from the
            // server.
            observeEvent(activity, "notifyCreateAi") { _: Boolean ->
                binding.stateLayout.showLoading()
            }

            // The app-wide refresh event triggers the same full reload.
            AppViewModelHolder.getAppViewModel().getRefreshEvent().d(activity) { _ ->
                binding.stateLayout.showLoading()
            }
        }
    }

    private fun showMorePopup(modelPosition: Int, model: ChatRobotEntity, target: View) {
        val activity = this
        showCusPopup(ChatEditMorePopup(this), {
            hasStatusBarShadow(false)
            hasShadowBg(false)
            atView(target)
            // The dp offsets are converted to pixels for the current screen density. Together with
            // PopupPosition.Left, they shift the popup 30dp right and 30dp up from the left side
            // of the anchor.
            offsetX(DensityUtil.dp2px(activity, 30))
            offsetY(DensityUtil.dp2px(activity, -30))
            popupPosition(PopupPosition.Left)
            dismissOnBackPressed(true)
            dismissOnTouchOutside(true)
        }) {
            setOnEditClick {
                activity.startActivity(
                    Intent(activity, ChatCusRobotActivity::class.java).buildIntent(
                        "isEdit" to true,
                        "item" to model
                    )
                )

                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            setOnDelClick {
                deleteRole(modelPosition, model)
            }
        }
    }

    private fun deleteRole(modelPosition: Int, model: ChatRobotEntity) {
        val activity = this
        // scopeLife ties the request to this activity's lifecycle. The finally block hides the
        // loading dialog whether the request succeeds, fails or is cancelled.
        scopeLife {
            showLoading()

            Post<Boolean>("/role/delRoleByAuthor") {
                param("aiRoleId", model.id)
            }.await().let { success ->
                if (success) {
                    binding.let { binding ->
                        binding.vList.mutable.removeAt(modelPosition)
                        // Only the removed row is notified, so the other rows stay bound. For
                        // example, deleting index 1 of three rows leaves two rows without
                        // reloading. Deleting the only row empties the list, and the check below
                        // then shows the empty state.
                        binding.vList.bindingAdapter.notifyItemRemoved(modelPosition)
                        // 检查是否为空
                        val isEmpty = binding.vList.mutable.isNullOrEmpty()
                        if (isEmpty) {
                            binding.stateLayout.showEmpty()
                        }
                    }
                    // Posts "notifyChatFragment" with true so other screens that observe this
                    // event can update after the delete.
                    Events.post("notifyChatFragment", true)
                } else {
                    // This toast covers only a false result from the server. Thrown request errors
                    // skip this branch.
                    ToastUtils.showToast(activity.getActivityString(R.string.del_fail))
                }
            }
        }.finally {
            hideLoading()
        }
    }

    private fun showFailReason(model: ChatRobotEntity) {
        val activity = this
        // When no failure reason is stored, a hint is shown instead of the popup.
        if (model.reason.isEmpty()) {
            ToastUtils.showHint(getActivityString(R.string.no_error))
            return
        }

        showCusPopup(ChatAiFailPopup(activity), {
            dismissOnBackPressed(true)
        }) {
            setTitle(model.reason)
            setModifyClick {
                // Navigation to the edit screen runs only once the popup has finished dismissing.
                dismissWith {
                    activity.startActivity(
                        Intent(activity, ChatCusRobotActivity::class.java).buildIntent(
                            "isEdit" to true,
                            "item" to model
                        )
                    )
                    activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        }
    }
}
