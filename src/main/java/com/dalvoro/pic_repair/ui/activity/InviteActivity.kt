/*
 * Shows the user's invite statistics, an invite QR code and a share action on a dark-styled
 * screen. Opening the screen starts a POST to "/invite/stats" inside the state layout's refresh
 * block. The reply fills the count and points labels and the description, and it is encoded into a
 * QR image off the main thread. The reply's URL is also stored in inviteUrl, which the share
 * button reads, so sharing works only after a request has succeeded.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.drake.net.Post
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityInviteBinding
import com.dalvoro.pic_repair.entity.net.InviteEntity
import app.view.setThrottledClickListener
import app.view.getActivityString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ext.setOnBackClick
import app.util2.SystemUtils
import app.util.ToastUtils
import utils.QrCodeUtils

class InviteActivity : BaseActivity<ActivityInviteBinding>() {

    /**
     * Stays null until a stats request succeeds; the share click checks it and shows an error
     * toast instead while it is null or empty.
     */
    private var inviteUrl: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // 窗口样式更新
        ImmersionBar.with(this, false).run {
            statusBarColorInt(Color.parseColor("#171717"))
            statusBarDarkFont(false)
            init()
        }
        binding.apply {

            vBar.setOnBackClick { finish() }
            vShare.setThrottledClickListener {
                if (!inviteUrl.isNullOrEmpty()) {
                    SystemUtils.shareText(this@InviteActivity, inviteUrl!!)
                }else{
                    ToastUtils.show(getActivityString(R.string.error_invite_info))
                }
            }
            // The refresh block runs when showLoading is called at the end of this chain, so the
            // request is made as the screen opens.
            stateLayout.onRefresh {
                scope {
                    val respone = Post<InviteEntity>("/invite/stats").await()

                    inviteNumText.text = getActivityString(R.string.invite_person_num) + respone.inviteCount
                    inviteGoldText.text = getActivityString(R.string.invite_jifen) + respone.invitePoints
                    inviteUrl = respone.inviteUrl
                    // QR encoding runs on the IO dispatcher so the main thread is not blocked;
                    // when it returns null, the image view keeps whatever it showed before.
                    val mBitmap = withContext(Dispatchers.IO) {
                        QrCodeUtils.createQrCode(respone.inviteUrl, 200)
                    }
                    mBitmap?.let {
                        image.setImageBitmap(it)
                    }
                    vInviteDes.text = respone.inviteContent
                }
            }.showLoading()
        }
    }
}
