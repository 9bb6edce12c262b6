package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.e
import com.drake.net.utils.j
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.base.getAppViewModel
import com.dalvoro.pic_repair.databinding.ActivityCreateAiListBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.dialog.ChatAiFailPopup
import com.dalvoro.pic_repair.ui.dialog.ChatEditMorePopup
import density.DensityUtil
import ext.observeEvent
import ext.postEvent
import ext.setOnBarClick
import ext.showCusPopup
import extra.withExtras
import res.getStr
import toast.ToastUtils
import y3.d
import y3.divider
import y3.f
import y3.j
import y3.k
import y3.setup
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Lists the roles the current user created, with edit, delete, failure-reason and detail actions
 * per row.
 */
class CreateAiListActivity : BaseActivity<ActivityCreateAiListBinding>() {
    override fun setupStateLayout() {
        getBinding().let { binding ->
            binding.stateLayout.onRefresh {
                e {
                    Post<List<ChatRobotEntity>>("/role/getMyCreateRoleList")
                        .await().let { data ->
                            if (data.isEmpty()) {
                                binding.stateLayout.t()
                            } else {
                                binding.stateLayout.r()
                            }
                            // The list is given the data even when it is empty.
                            binding.vList.k(data)
                        }
                }
            }.x()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Status bar style
        ImmersionBar.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }

        val activity = this
        getBinding().let { binding ->
            binding.vBar.setOnBarClick({ finish() }, {
                // Creating a role opens the editor without extras, while both edit paths pass
                // isEdit true and the item.
                startActivity(Intent(this, ChatCusRobotActivity::class.java).withExtras())
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            })
            binding.vList.apply {
                setHasFixedSize(true)
                j().divider {
                    setDivider(13, true)
                }.setup {
                    // Register the item layout for ChatRobotEntity
                    val layout = R.layout.item_create_role_list
                    // The class is checked at runtime: interface types are registered in one map
                    // and concrete classes in the other, both keyed by the Kotlin type.
                    if (Modifier.isInterface(ChatRobotEntity::class.java.modifiers)) {
                        t()[typeOf<ChatRobotEntity>()] = { layout }
                    } else {
                        C()[typeOf<ChatRobotEntity>()] = { layout }
                    }

                    onClick(R.id.v_more) {
                        // This position becomes the index removed in deleteRole.
                        showMorePopup(h(), g() as ChatRobotEntity, itemView.findViewById(R.id.v_more))
                    }

                    onClick(R.id.v_reason) {
                        showFailReason(g() as ChatRobotEntity)
                    }

                    onClick(R.id.v_item) {
                        startActivity(
                            Intent(this@CreateAiListActivity, RobotInfoActivity::class.java).withExtras(
                                "roleId" to (g() as ChatRobotEntity).id.toString()
                            )
                        )

                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    }
                }
            }

            // Both events repeat the call made after registering onRefresh, so the list loads
            // again.
            observeEvent(activity, "notifyCreateAi") { _: Boolean ->
                binding.stateLayout.x()
            }

            getAppViewModel().getRefreshEvent().d(activity) { _ ->
                binding.stateLayout.x()
            }
        }
    }

    private fun showMorePopup(modelPosition: Int, model: ChatRobotEntity, target: View) {
        val activity = this
        showCusPopup(ChatEditMorePopup(this), {
            k(false)
            j(false)
            d(target)
            m(DensityUtil.dp2px(activity, 30))
            n(DensityUtil.dp2px(activity, -30))
            o(x5.d.Left)
            g(true)
            h(true)
        }) {
            onEditClick = {
                activity.startActivity(
                    Intent(activity, ChatCusRobotActivity::class.java).withExtras(
                        "isEdit" to true,
                        "item" to model
                    )
                )

                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            onDelClick = {
                deleteRole(modelPosition, model)
            }
        }
    }

    private fun deleteRole(modelPosition: Int, model: ChatRobotEntity) {
        val activity = this
        // The finally block hides the loading UI whether the request succeeds, returns false or
        // throws.
        j {
            showLoadingUI()

            Post<Boolean>("/role/delRoleByAuthor") {
                u("aiRoleId", model.id)
            }.await().let { success ->
                if (success) {
                    getBinding().let { binding ->
                        binding.vList.f().removeAt(modelPosition)
                        binding.vList.d().notifyItemRemoved(modelPosition)
                        // 检查是否为空
                        val isEmpty = binding.vList.f().isNullOrEmpty()
                        // This is the same call as for an empty first load, so deleting the last
                        // role shows the same state.
                        if (isEmpty) {
                            binding.stateLayout.t()
                        }
                    }
                    // Other screens are told only after a successful delete; a false result just
                    // shows a toast.
                    postEvent("notifyChatFragment", true)
                } else {
                    ToastUtils.showToast(activity.getStr(R.string.del_fail))
                }
            }
        } finally {
            dismissLoadingUI()
        }
    }

    private fun showFailReason(model: ChatRobotEntity) {
        val activity = this
        // With no reason text, a hint is shown and no popup opens.
        if (model.reason.isEmpty()) {
            ToastUtils.showHint(getStr(R.string.no_error))
            return
        }

        showCusPopup(ChatAiFailPopup(activity), {
            g(true)
        }) {
            setTitle(model.reason)
            setModifyClick {
                // The popup is dismissed first and the editor opens from the dismiss callback.
                dismissWith {
                    activity.startActivity(
                        Intent(activity, ChatCusRobotActivity::class.java).withExtras(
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
