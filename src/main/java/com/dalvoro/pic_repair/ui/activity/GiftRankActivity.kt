/*
 * Shows a ranking screen for one chat robot: the user's and robot's avatars, a friend count, an
 * optional description image and a ranked list. initViews sets up the status bar, back button and
 * list, reading the robot and count from the launching intent through cachedProperty delegates.
 * afterInitViews then requests the first rank page, numbers its entries and hands them to the
 * list.
 */
package com.dalvoro.pic_repair.ui.activity

import android.os.Bundle
import android.os.Parcelable
import app.chat.SessionManager
import app.property.cachedProperty
import com.bumptech.glide.Glide
import com.drake.net.Post
import ext.loadImage
import ext.setOnBackClick
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityGiftRankBinding
import com.dalvoro.pic_repair.entity.net.BasePageEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.GiftRankEntity
import pay.AppSettings
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/** 礼物排行 */
class GiftRankActivity : BaseActivity<ActivityGiftRankBinding>() {

    // 聊天
    // Read from the intent extra "item"; there is no default value
    private val mRobotEntity: ChatRobotEntity by cachedProperty(this) { activity, _ ->
        val key = "item"
        // Chooses the getter by whether ChatRobotEntity implements Parcelable; an extra of another
        // type becomes null through the safe cast.
        val value = if (Parcelable::class.java.isAssignableFrom(ChatRobotEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? ChatRobotEntity
        } else {
            activity?.intent?.getSerializableExtra(key) as? ChatRobotEntity
        }
        // A missing or mistyped "item" extra fails on first access, which is in initViews.
        value ?: throw NullPointerException("null cannot be cast to non-null type com.dalvoro.pic_repair.entity.net.ChatRobotEntity")
    }

    // Read from the intent extra named after the property, "0" when absent
    private val friendNum: String by cachedProperty(this) { activity, property ->
        val key = property.name
        // String never implements Parcelable, so this always takes the Serializable branch.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        value ?: "0"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            statusBarView(binding.statusView)
            init()
        }
        binding.run {
            // 点击关闭
            vBar.setOnBackClick {
                // 界面关闭
                finish()
            }

            vList.linear().divider {
                // Five, read as dp because the second argument is true.
                setDivider(5, true)
            }.setup {
                val itemRankContent = R.layout.item_rank_content
                // Entries set on models at the end of afterInitViews render with this layout.
                addType<GiftRankEntity>(itemRankContent)
            }

            vUserHeader.loadImage(SessionManager.getUserInfo().headerImg)
            vAiHeader.loadImage(mRobotEntity.littleImg)
            friendNumText.text = friendNum
            // With no config or no qmd_png, rankDesImage is left unloaded; otherwise the URL is
            // the CDN base, "/", then the file name.
            AppViewModelHolder.getAppViewModel().config?.run {
                qmd_png?.let {
                    Glide.with(this@GiftRankActivity)
                        .load(AppSettings.getImgCdn2() + "/" + it)
                        .into(binding.rankDesImage)
                }
            }
        }
    }

    override fun afterInitViews() {
        scopeNetLife {
            val rankEntity = Post<BasePageEntity<GiftRankEntity>>("/role/pageIntimacyRank") {
                param("userRoleId", mRobotEntity.id)
                // Only page 1 is requested; later pages are never loaded.
                param("curPage", 1)
            }.await()
            // Positions start at 1, so three entries get rankPos 1, 2 and 3 in server order.
            rankEntity.list.forEachIndexed { index: Int, giftRankEntity: GiftRankEntity
                ->
                giftRankEntity.rankPos = index + 1
            }
            binding.vList.models = rankEntity.list
        }
    }
}
