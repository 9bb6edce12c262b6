package com.dalvoro.pic_repair.ui.activity

import android.os.Bundle
import android.os.Parcelable
import app.chat.SessionManager
import app.property.PropertyDelegates
import com.bumptech.glide.Glide
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.utils.p
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityGiftRankBinding
import com.dalvoro.pic_repair.entity.net.BasePageEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.GiftRankEntity
import deferred.DeferredWrapper
import netconfig.NetworkConfig
import netrequest.HttpMethod
import netrequest.RequestBuilder
import netrequest.RequestExtensions
import netrequest.RequestUtils
import pay.AppSettings
import recyclerext.divider
import recyclerext.linear
import recyclerext.models
import recyclerext.setup
import viewext.VisibilityUtils
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/** 礼物排行 */
class GiftRankActivity : BaseActivity<ActivityGiftRankBinding>() {

    // 聊天
    // Read from the intent extra "item"; there is no default value
    private val mRobotEntity: ChatRobotEntity by PropertyDelegates.lazyField(this) { activity, _ ->
        val key = "item"
        val value = if (Parcelable::class.java.isAssignableFrom(ChatRobotEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? ChatRobotEntity
        } else {
            activity?.intent?.getSerializableExtra(key) as? ChatRobotEntity
        }
        // Throws when the "item" extra is missing or is not a ChatRobotEntity.
        value ?: throw NullPointerException("null cannot be cast to non-null type com.dalvoro.pic_repair.entity.net.ChatRobotEntity")
    }

    // Read from the intent extra named after the property, "0" when absent
    private val friendNum: String by PropertyDelegates.lazyField(this) { activity, property ->
        val key = property.name
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            activity?.intent?.getSerializableExtra(key) as? String
        }
        // A missing or non-String extra shows as "0".
        value ?: "0"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            l0()
            h0(false)
            j0(binding.statusView)
            G()
        }
        binding.run {
            // 点击关闭
            VisibilityUtils.setTitleBarClick(vBar, {
                // 界面关闭
                finish()
            })

            vList.linear().divider {
                setDivider(5, true)
            }.setup {
                val itemRankContent = R.layout.item_rank_content
                // Interfaces are matched through a separate pool
                if (Modifier.isInterface(GiftRankEntity::class.java.modifiers)) {
                    interfacePool[typeOf<GiftRankEntity>()] = { itemRankContent }
                } else {
                    typePool[typeOf<GiftRankEntity>()] = { itemRankContent }
                }
            }

            VisibilityUtils.loadImage(vUserHeader, SessionManager.userInfo.headerImg)
            VisibilityUtils.loadImage(vAiHeader, mRobotEntity.littleImg)
            friendNumText.text = friendNum
            AppViewModelHolder.appViewModel.appConfigEntity?.run {
                // The banner loads only when the config and qmd_png are both present.
                qmd_png?.let {
                    Glide.with(this@GiftRankActivity)
                        .load(AppSettings.IMG_CDN2 + "/" + it)
                        .into(binding.rankDesImage)
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun afterInitViews() {
        p {
            val params: (RequestBuilder) -> Unit = { requestBuilder ->
                requestBuilder.param("userRoleId", mRobotEntity.id)
                requestBuilder.param("curPage", 1)
            }
            // Runs on the IO dispatcher because execute() below blocks until the response arrives.
            val rankEntity = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val requestBuilder = RequestBuilder()
                requestBuilder.url = "/role/pageIntimacyRank"
                requestBuilder.method = HttpMethod.POST
                requestBuilder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                requestBuilder.setTag(null)
                params(requestBuilder)
                // The interceptor runs after the params are added, so it sees userRoleId and
                // curPage.
                NetworkConfig.requestInterceptor?.intercept(requestBuilder)
                // The result type must be set before buildRequest() so the converter knows the
                // target type.
                RequestExtensions.setResultType(
                    requestBuilder.okHttpRequest,
                    typeOf<BasePageEntity<GiftRankEntity>>()
                )
                val request = requestBuilder.buildRequest()
                val response = requestBuilder.okHttpClient.newCall(request).execute()
                try {
                    val converted: Any? = RequestUtils.converterOf(response.request)
                        .convert(typeOf<BasePageEntity<GiftRankEntity>>().javaType, response)
                    converted as BasePageEntity<GiftRankEntity>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // Ranks are 1-based from list order, so index 0 becomes rank 1 and index 4 becomes
            // rank 5.
            rankEntity.list.forEachIndexed { index: Int, giftRankEntity: GiftRankEntity
                ->
                giftRankEntity.rankPos = index + 1
            }
            // Assigned only after every rankPos is set, so rows bind with their rank already
            // filled in.
            binding.vList.models = rankEntity.list
        }
    }
}
