/*
 * Shows the image passed in by the previous screen together with a product, lets the user pick
 * order conditions, and starts image generation either directly or after a rewarded ad. Intent
 * extras supply the image URI, file name and product; initViews binds them and triggers the first
 * condition load. PicPayViewmodel fills conditions and selectedList, which the on-screen list, the
 * condition popup and the copy button all share. Generation requests go through
 * PicUploadViewmodel, whose observed values drive the loading state, the generate popup and
 * finally the jump to PicResultActivity.
 */
package com.dalvoro.pic_repair.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ads.tradplus.AdManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityPicPayBinding
import com.dalvoro.pic_repair.entity.AdLoadEnum
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.GoodsParamsEntity
import com.dalvoro.pic_repair.entity.net.HistoryEntity
import com.dalvoro.pic_repair.ui.dialog.GeneratePicPopup
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.dalvoro.pic_repair.ui.dialog.PicConditionPopup
import com.dalvoro.pic_repair.viewmodel.PicPayViewmodel
import com.dalvoro.pic_repair.viewmodel.PicUploadViewmodel
import app.view.getActivityString
import app.view.setThrottledClickListener
import app.property.cachedProperty
import ext.setOnBackClick
import ext.loadImage
import ext.showCusPopup
import ext.toVisibility
import app.util.toast
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import pay.AppSettings
import app.util2.SystemUtils
import app.util2.buildIntent
import vm.getViewModel
import kotlin.reflect.KProperty

/**
 * 展示支付信息页面
 */
class PicPayActivity : BaseActivity<ActivityPicPayBinding>() {

    /**
     * 上一个页面传过来的图片URI，以属性名作为Intent参数的key
     */
    private val mUri: String by cachedProperty(this) { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String does not implement Parcelable, so this check is false and the value is read with
        // getSerializableExtra under the key "mUri"; a missing or non-String extra becomes an
        // empty string.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: ""
    }

    /**
     * 图片名称【文件名称】，以属性名作为Intent参数的key
     */
    private val mFileName: String by cachedProperty(this) { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // Same lookup as mUri, keyed by "mFileName"; an absent extra yields an empty string, which
        // is passed unchanged to the upload calls.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: ""
    }

    /**
     * 商品信息，以属性名作为Intent参数的key，没有传入时抛出异常
     */
    private val mProInfo: GoodsParamsEntity by cachedProperty(this) { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(GoodsParamsEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? GoodsParamsEntity
        } else {
            activity?.intent?.getSerializableExtra(name) as? GoodsParamsEntity
        }
        // A missing extra, or one of another type, leaves value null, so this cast throws and the
        // screen cannot open without a product.
        value as GoodsParamsEntity
    }

    /**
     * 条件选择弹窗
     */
    private val conditionPopup by lazy { PicConditionPopup(this) }

    /**
     * 订单参数已选值列表
     */
    private val selectedList by lazy { arrayListOf<ConditionSelectEntity>() }

    /**
     * 支付相关的ViewModel【负责加载条件选项】
     */
    private val payViewmodel by lazy { getViewModel(PicPayViewmodel::class.java) as PicPayViewmodel }

    /**
     * 上传相关的ViewModel【发起请求进行生成】
     */
    private val uploadViewmodel by lazy { getViewModel(PicUploadViewmodel::class.java) as PicUploadViewmodel }

    /**
     * 生成弹窗
     */
    private val generatePopup by lazy { GeneratePicPopup(this) }

    /**
     * 已加载的条件数据，为空表示还未加载
     */
    private var conditions: List<Any>? = null

    /**
     * Steps run in order: status bar, product binding, entry visibility, image, click listeners,
     * then the first condition load, list setup and the observers.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 设置状态栏
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        // 设置参数
        binding.setGoods(mProInfo)
        //广告入口可见性
        binding.vAd.visibility = AppSettings.isAgreeFlag.toVisibility()
        //VIP入口可见性
        binding.vVip.visibility = AppSettings.isAgreeFlag.toVisibility()
        // vVip and vVipAlone get opposite flags, so only one of the two VIP entries is meant to
        // show, while vAd follows vVip.
        binding.vVipAlone.visibility = (!AppSettings.isAgreeFlag).toVisibility()
        //加载图片
        binding.vImg.loadImage(Uri.parse(mUri))

        // 标题栏返回监听
        binding.vBar.setOnBackClick {
            finish()
        }
        //广告点击监听
        binding.vAd.setThrottledClickListener {
            unlockWithAd()
        }
        //条件布局
        binding.conditionLayout.visibility = View.GONE
        //VIP生成点击监听
        binding.vVip.setThrottledClickListener {
            generatePic()
        }
        //VIP生成点击监听
        binding.vVipAlone.setThrottledClickListener {
            generatePic()
        }
        //条件选择点击监听
        binding.vConditionClick.setThrottledClickListener {
            loadConditions()
        }
        //复制点击
        binding.vCopy.setThrottledClickListener {
            val map = hashMapOf<String, String>()
            // Builds a map from each selection's typeKey to its value; if two selections share a
            // key, the later one wins. For example, selections (style, a) and (size, b) give
            // {"style":"a","size":"b"}, and the text is also shown in the toast.
            selectedList.forEach { map[it.typeKey] = it.selectValue }
            val str = Gson().toJson(map)
            //复制到剪贴板
            SystemUtils.copyToClipboard(this@PicPayActivity, str)
            toast("${getActivityString(R.string.copy_suc)}:$str")
        }
        // 加载条件
        loadConditions()
        //初始化条件列表
        setupConditionList()
        // 观察状态
        observeViewModel()
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        binding.vList.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 加载条件信息，已加载过则直接显示条件弹窗
     */
    private fun loadConditions() {
        //不需要条件时直接返回
        if (!mProInfo.hasCondition) return
        //条件已加载过就直接弹窗
        if (conditions != null) {
            showConditionPopup()
            return
        }
        showLoading()
        // On the first successful load, conditions stops being null, so later clicks on
        // vConditionClick skip the request and go straight to the popup.
        scopeNetLife {
            payViewmodel.loadOptions(mProInfo.id, mProInfo.args)
            conditions = payViewmodel.conditions
            // 初始化已选值
            selectedList.clear()
            // The view model's default selections replace whatever was chosen before, so a reload
            // discards earlier picks.
            selectedList.addAll(payViewmodel.selections)
            // 更新UI
            refreshList()
            binding.conditionLayout.visibility = View.VISIBLE
            // 首次加载播放动画，之后直接弹窗
            if (needsAnimation) {
                // Posting defers the animation until conditionLayout has been laid out, so its
                // width is real rather than zero when it is used as the slide distance.
                binding.conditionLayout.post {
                    animateCondition(binding)
                }
                needsAnimation = false
            } else {
                showConditionPopup()
            }
        }.finally {
            hideLoading()
        }
    }

    private var needsAnimation = true

    /**
     * Slides conditionAnim right by the full width of conditionLayout over two seconds, slowing
     * toward the end.
     */
    private fun animateCondition(binding: ActivityPicPayBinding) {
        binding.conditionAnim.visibility = View.VISIBLE
        binding.conditionAnim.animate().apply {
            duration = 2000L
            interpolator = DecelerateInterpolator()
            translationX(binding.conditionLayout.width.toFloat())
        }.start()
    }

    /**
     * 观察数据变化
     */
    private fun observeViewModel() {
        // Each callback maps one uploadViewmodel value to a handler below, with this activity
        // passed as the first argument.
        uploadViewmodel.apply {
            payFailed.d(this@PicPayActivity) { isFailed ->
                showGoldLessPopup(isFailed)
            }
            uploadError.d(this@PicPayActivity) { msg ->
                showPopupToast(msg)
            }
            polling.d(this@PicPayActivity) { canAgain ->
                updateGenerateProgress(canAgain)
            }
            loading.d(this@PicPayActivity) { loading ->
                toggleLoading(loading)
            }
            preparing.d(this@PicPayActivity) { canShowPopup ->
                showGeneratePopupAction(canShowPopup)
            }
            // The non-null assertion throws if a null order is delivered.
            orderResult.d(this@PicPayActivity) { order ->
                onGenerateResult(order!!)
            }
        }
    }

    /**
     * 显示金币不足弹窗
     */
    private fun showGoldLessPopup(isFailed: Boolean) {
        // The isFailed value is not consulted; every delivery opens a new GoldLessPopup.
        showCusPopup(GoldLessPopup(this))
    }

    /**
     * 关闭生成弹窗后提示消息
     */
    private fun showPopupToast(msg: String) {
        // The toast is shown only after the generate popup has finished dismissing.
        generatePopup.dismissWith {
            toast(msg)
        }
    }

    /**
     * 是否可以再次进行生成
     */
    private fun updateGenerateProgress(canAgain: Boolean) {
        // Progress updates are ignored unless the generate popup is currently on screen.
        if (generatePopup.isShow()) {
            generatePopup.setAgainEnable(canAgain)
            generatePopup.setStateTxt(getActivityString(R.string.popup_generate_process2))
        }
    }

    /**
     * loading展示
     */
    private fun toggleLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /**
     * 显示生成弹窗
     */
    private fun showGeneratePopupAction(canShowPopup: Boolean) {
        // The popup is shown regardless of canShowPopup.
        showGeneratePopup()
    }

    /**
     * 显示生成结果
     */
    private fun onGenerateResult(order: HistoryEntity) {
        generatePopup.dismissWith {
            openResultPage(order)
        }
    }

    /**
     * 打开结果页面
     */
    private fun openResultPage(order: HistoryEntity) {
        // Only state 1 counts as success; every other state keeps the user on this page with an
        // error toast.
        if (order.state == 1) {
            // 成功后跳转结果页
            startActivity(
                Intent(this, PicResultActivity::class.java).buildIntent(
                    "title" to mProInfo.title,
                    "imgUrl" to order.resultImg
                )
            )
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            // This page is closed after the result page starts, so back from the result does not
            // return here.
            finish()
        } else {
            toast(getActivityString(R.string.error_pic_generate))
        }
    }

    /**
     * 设置条件列表
     */
    private fun setupConditionList() {
        binding.vList.apply {
            setHasFixedSize(true)
            linear(0).divider {
                setDivider(7, true)
            }.setup {
                addType<ConditionSelectEntity>(R.layout.item_select_condition)
            }.models = selectedList
        }
    }

    /**
     * Only starts the upload; the outcome reaches this screen through the observers set up in
     * observeViewModel.
     */
    private fun generatePic() {
        scopeNetLife {
            uploadViewmodel.startUpload(selectedList, mProInfo.id, Uri.parse(mUri), mFileName)
        }
    }

    /**
     * 广告解锁
     */
    private fun unlockWithAd() {
        scopeNetLife {
            showLoading()
            //请求广告解锁接口，等待结果
            val retriveResult = Post<Int>("/order/adUnlock") {
                param("productId", mProInfo.id)
            }.await()
            //加载激励广告
            AdManager.loadRewardAd(
                this@PicPayActivity,
                "YOUR_REWARD_AD_UNIT_ID",
                AppSettings.isAgreeFlag
            ) { loadEnum, isCanFree ->
                when (loadEnum) {
                    // Generation only starts when the ad reports that the reward can be granted;
                    // closing it otherwise does nothing.
                    AdLoadEnum.AD_LOAD_CLOSE -> {
                        //广告关闭后，可免费时进行生成
                        if (isCanFree) {
                            // A new scope is launched on the activity, because this code runs
                            // inside the ad callback rather than directly in the outer coroutine.
                            this@PicPayActivity.scopeNetLife {
                                uploadViewmodel.prepareAndUpload(
                                    selectedList,
                                    retriveResult,
                                    Uri.parse(mUri),
                                    mFileName
                                )
                            }
                        }
                    }

                    // The loading indicator is hidden once the ad is cached; any other ad state
                    // also hides it and shows a load error.
                    AdLoadEnum.AD_CACHE_COMPLETE -> {
                        hideLoading()
                    }

                    else -> {
                        hideLoading()
                        toast(getActivityString(R.string.ad_load_error))
                    }
                }
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * 显示条件弹窗
     */
    private fun showConditionPopup() {
        // The same lazy popup is shown each time, so it is kept alive on dismiss, and it can only
        // be closed from its own controls, not by tapping outside.
        showCusPopup(conditionPopup, {
            this.isDestroyOnDismiss(false)
            this.dismissOnTouchOutside(false)
            this.moveUpToKeyboard(true)
            this.animationDuration(300)
        }) {
            // 初始化弹窗内容
            this.setConditionData(conditions!!, selectedList)
            // Confirming replaces the current selections with the popup's list and redraws the
            // list.
            this.setOkClick { newList ->
                // 更新选择列表
                selectedList.clear()
                selectedList.addAll(newList)
                refreshList()
            }
        }
    }

    private fun showGeneratePopup() {
        // The generate popup cannot be closed with back, so the user leaves it only through its
        // own buttons or when a result or error dismisses it.
        showCusPopup(generatePopup, {
            this.isDestroyOnDismiss(false)
            this.moveUpToKeyboard(false)
            this.dismissOnBackPressed(false)
        }) {
            // 初始化弹窗内容
            this.setAgainEnable(false)
            // Choosing "later" closes the popup and then this page.
            this.setLaterClick {
                // 点击稍后，关闭弹窗后关闭当前页面
                this.dismissWith { finish() }
            }
        }
    }
}
