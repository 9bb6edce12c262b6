/*
 * Lets the user pick a photo once media access is granted, then opens the payment screen with that
 * photo and the goods parameters that came in with this screen. initViews sets up the status bar
 * and click handlers, attaches the picker view, binds the goods parameters, and finally calls
 * checkPermission. checkPermission registers a status callback that shows or hides the bottom
 * permission hint and reloads the photos. The allow button opens the system permission page, and
 * either outcome runs checkPermission again. Picking a photo calls openPayPage.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import app.util2.buildIntent
import app.view.setThrottledClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityPicSelectBinding
import com.dalvoro.pic_repair.entity.PicEntity
import com.dalvoro.pic_repair.entity.net.GoodsParamsEntity
import app.property.cachedProperty
import utils.PermissionStatus
import utils.ResourceCallbackRegistry
import ext.setOnBackClick
import ext.toVisibility

class PicSelectActivity : BaseActivity<ActivityPicSelectBinding>() {

    // 从 Intent 中按属性名读取商品参数，取不到时抛出空指针异常
    private val mProInfo: GoodsParamsEntity by cachedProperty(this) { activity, property ->
        val name = property.name
        // The extra key is the property name, "mProInfo", which is the same key openPayPage uses
        // when forwarding the value. The type check picks between the Parcelable and Serializable
        // getters.
        val extra = if (Parcelable::class.java.isAssignableFrom(GoodsParamsEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? GoodsParamsEntity
        } else {
            activity?.intent?.getSerializableExtra(name) as? GoodsParamsEntity
        }
        // A missing or mismatched extra becomes null here, so the cast fails the first time the
        // property is read, which is in initViews.
        extra as GoodsParamsEntity
    }

    /**
     * 检查存储权限
     */
    private fun checkPermission() {
        // The bottom hint stays visible for every status except GRANTED, including PIC_SELECT.
        // Photos are reloaded only for GRANTED or PIC_SELECT; any other status leaves the picker
        // as it is.
        ResourceCallbackRegistry.register(this, true) { type ->
            // 更新底部权限提示布局的可见性
            binding.bottomLayout.visibility = (type != PermissionStatus.GRANTED).toVisibility()
            // 根据权限状态刷新照片选择视图
            if (type == PermissionStatus.GRANTED || type == PermissionStatus.PIC_SELECT) {
                if (type == PermissionStatus.PIC_SELECT) {
                    // Only for PIC_SELECT is the picker's add entry refreshed before loading.
                    // GRANTED goes straight to loading.
                    binding.picSelectView.updateAddEntityVisibility()
                }
                binding.picSelectView.loadPicsWithProgress()
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.run {
            vBar.setOnBackClick({
                finish()
            })
            vAllow.setThrottledClickListener {
                requestMediaPermission()
            }
            picSelectView.attachActivity(this@PicSelectActivity)
            goodsParams = mProInfo
            picSelectView.onSelectPicEvent = {
                openPayPage(it)
            }
        }
        // This runs last, after the picker is attached and its selection callback is set, so
        // photos load into a fully wired view.
        checkPermission()
    }

    private fun requestMediaPermission() {
        // Only READ_MEDIA_IMAGES is requested. Granted and denied both re-run checkPermission, so
        // the hint and the photo list follow whatever the user chose on that page.
        XXPermissions.startPermissionActivity(this, arrayOf("android.permission.READ_MEDIA_IMAGES"), object :
            OnPermissionPageCallback {
            override fun onGranted() {
                checkPermission()
            }

            override fun onDenied() {
                checkPermission()
            }
        })
    }

    /**
     * 打开支付界面
     */
    private fun openPayPage(model: PicEntity) {
        // These keys must match the property names the payment screen reads. The URI is sent as a
        // string, and a null file name becomes an empty string.
        val intent = Intent(this, PicPayActivity::class.java).buildIntent(
            "mUri" to model.uri.toString(),
            "mFileName" to (model.name ?: ""),
            "mProInfo" to mProInfo
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }


}
