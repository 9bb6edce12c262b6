package com.dalvoro.pic_repair.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ads.tradplus.AdManager
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.utils.p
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
import common.clickThrottle
import common.getStringRes
import app.request2.AppContextHolder
import deferred.DeferredWrapper
import delegates.lazyField
import extension.leftClick
import extension.loadUri
import extension.showCusPopup
import extension.toVisibility
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import notice.toast
import recycler.bindingAdapter
import recycler.divider
import recycler.linear
import recycler.setup
import request.HttpMethod
import request.RequestBuilder
import request.converter
import request.setKType
import pay.AppSettings
import app.util2.SystemUtils
import util.withExtras
import vm.getViewModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 展示支付信息页面
 */
class PicPayActivity : BaseActivity<ActivityPicPayBinding>() {

    /**
     * 上一个页面传过来的图片URI，以属性名作为Intent参数的key
     */
    private val mUri: String by lazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String never implements Parcelable, so this always reads with getSerializableExtra; a
        // missing or non-String extra gives an empty string.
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
    private val mFileName: String by lazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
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
    private val mProInfo: GoodsParamsEntity by lazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(GoodsParamsEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? GoodsParamsEntity
        } else {
            activity?.intent?.getSerializableExtra(name) as? GoodsParamsEntity
        }
        // Throws when the extra is missing or of another type; the first access is in initViews,
        // so the page fails on open without goods info.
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

    override fun initViews(savedInstanceState: Bundle?) {
        // 设置状态栏
        ImmersionBar.q0(this, false).apply {
            g0(-16777216)
            h0(false)
            G()
        }
        // 设置参数
        binding.goods = mProInfo
        //广告入口可见性
        binding.vAd.visibility = toVisibility(AppSettings.isAgreeFlag)
        //VIP入口可见性
        binding.vVip.visibility = toVisibility(AppSettings.isAgreeFlag)
        // Exactly one of vVip and vVipAlone is visible; both start the same generation.
        binding.vVipAlone.visibility = toVisibility(!AppSettings.isAgreeFlag)
        //加载图片
        binding.vImg.loadUri(Uri.parse(mUri), null)

        // 标题栏返回监听
        binding.vBar.leftClick {
            finish()
        }
        //广告点击监听
        binding.vAd.clickThrottle {
            unlockWithAd()
        }
        //条件布局
        binding.conditionLayout.visibility = View.GONE
        //VIP生成点击监听
        binding.vVip.clickThrottle {
            generatePic()
        }
        //VIP生成点击监听
        binding.vVipAlone.clickThrottle {
            generatePic()
        }
        //条件选择点击监听
        binding.vConditionClick.clickThrottle {
            loadConditions()
        }
        //复制点击
        binding.vCopy.clickThrottle {
            val map = hashMapOf<String, String>()
            selectedList.forEach { map[it.typeKey] = it.selectValue }
            // Keys come from a HashMap, so a duplicate typeKey keeps the last value and key order
            // in the JSON is not fixed.
            val str = Gson().toJson(map)
            //复制到剪贴板
            SystemUtils.copyToClipboard(this, str)
            toast("${getStringRes(R.string.copy_suc)}:$str")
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
        p {
            payViewmodel.loadOptions(mProInfo.id, mProInfo.args)
            // Assigned only after loadOptions returns; on failure it stays null, so the next tap
            // retries the request instead of opening an empty popup.
            conditions = payViewmodel.conditions
            // 初始化已选值
            selectedList.clear()
            selectedList.addAll(payViewmodel.selections)
            // 更新UI
            refreshList()
            binding.conditionLayout.visibility = View.VISIBLE
            // 首次加载播放动画，之后直接弹窗
            if (needsAnimation) {
                // Posted so the width is measured after the layout turns VISIBLE; reading it
                // immediately after leaving GONE would give 0 and no movement.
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

    private fun animateCondition(binding: ActivityPicPayBinding) {
        binding.conditionAnim.visibility = View.VISIBLE
        binding.conditionAnim.animate().apply {
            duration = 2000L
            interpolator = DecelerateInterpolator()
            // Slides across the full layout width over 2000 ms, slowing toward the end.
            translationX(binding.conditionLayout.width.toFloat())
        }.start()
    }

    /**
     * 观察数据变化
     */
    private fun observeViewModel() {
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
            orderResult.d(this@PicPayActivity) { order ->
                onGenerateResult(order)
            }
        }
    }

    /**
     * 显示金币不足弹窗
     */
    private fun showGoldLessPopup(isFailed: Boolean) {
        showCusPopup(GoldLessPopup(this))
    }

    /**
     * 关闭生成弹窗后提示消息
     */
    private fun showPopupToast(msg: String) {
        // The message appears only after the popup has closed, so it is not covered.
        generatePopup.dismissThen {
            toast(msg)
        }
    }

    /**
     * 是否可以再次进行生成
     */
    private fun updateGenerateProgress(canAgain: Boolean) {
        // Progress updates are dropped while the generate popup is not shown.
        if (generatePopup.isShowing()) {
            generatePopup.setAgainEnable(canAgain)
            generatePopup.setStateTxt(getStringRes(R.string.popup_generate_process2))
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
        showGeneratePopup()
    }

    /**
     * 显示生成结果
     */
    private fun onGenerateResult(order: HistoryEntity) {
        generatePopup.dismissThen {
            openResultPage(order)
        }
    }

    /**
     * 打开结果页面
     */
    private fun openResultPage(order: HistoryEntity) {
        // Any state other than 1 keeps the user on this page with an error toast.
        if (order.state == 1) {
            // 成功后跳转结果页
            startActivity(
                Intent(this, PicResultActivity::class.java).withExtras(
                    "title" to mProInfo.title,
                    "imgUrl" to order.resultImg
                )
            )
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            // This page is closed so back from the result page does not return to payment.
            finish()
        } else {
            toast(getStringRes(R.string.error_pic_generate))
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

    private fun generatePic() {
        p {
            uploadViewmodel.startUpload(selectedList, mProInfo.id, Uri.parse(mUri), mFileName)
        }
    }

    /**
     * 广告解锁
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun unlockWithAd() {
        p {
            showLoading()
            //请求广告解锁接口，等待结果
            val retriveResult = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = RequestBuilder()
                request.setPath("/order/adUnlock")
                request.setMethod(HttpMethod.POST)
                request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                request.param("productId", mProInfo.id)
                // With no interceptor the request is sent as built.
                AppContextHolder.requestInterceptor?.intercept(request)
                // The type set here must match the type the converter is asked for below; both are
                // Int.
                request.okHttpRequest.setKType(typeOf<Int>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                // Cancellation and NetException pass through unchanged; any other converter error
                // is wrapped with the response attached.
                try {
                    response.request.converter().convert(typeOf<Int>().javaType, response) as Int
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            //加载激励广告
            AdManager.loadRewardAd(
                this@PicPayActivity,
                "YOUR_REWARD_AD_UNIT_ID",
                AppSettings.isAgreeFlag
            ) { loadEnum, isCanFree ->
                when (loadEnum) {
                    // A close without free use leaves the page unchanged.
                    AdLoadEnum.AD_LOAD_CLOSE -> {
                        //广告关闭后，可免费时进行生成
                        if (isCanFree) {
                            // The ad callback runs outside the outer block, so the upload needs
                            // its own scope; it gets the already completed unlock result.
                            this@PicPayActivity.p {
                                uploadViewmodel.prepareAndUpload(
                                    selectedList,
                                    retriveResult,
                                    Uri.parse(mUri),
                                    mFileName
                                )
                            }
                        }
                    }

                    AdLoadEnum.AD_CACHE_COMPLETE -> {
                        hideLoading()
                    }

                    else -> {
                        hideLoading()
                        toast(getStringRes(R.string.ad_load_error))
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
        showCusPopup(conditionPopup, {
            this.setPopupCallback(false)
            this.setDialogDismiss(false)
            this.setDialogKeyboardAdaptationEnabled(true)
            this.setDialogTouchEnabled(300)
        }) {
            // 初始化弹窗内容
            this.setConditionData(conditions!!, selectedList)
            // Contents are swapped in place because the list adapter holds this same instance.
            this.setOkClick { newList ->
                // 更新选择列表
                selectedList.clear()
                selectedList.addAll(newList)
                refreshList()
            }
        }
    }

    private fun showGeneratePopup() {
        showCusPopup(generatePopup, {
            this.setPopupCallback(false)
            this.setDialogKeyboardAdaptationEnabled(false)
            // The popup cannot be cancelled by the user; it closes through the later button or
            // when a result or error arrives.
            this.setDialogCancelable(false)
        }) {
            // 初始化弹窗内容
            this.setAgainEnable(false)
            // Leaving during generation also closes this page.
            this.setLaterClick {
                // 点击稍后，关闭弹窗后关闭当前页面
                this.dismissThen { finish() }
            }
        }
    }
}
