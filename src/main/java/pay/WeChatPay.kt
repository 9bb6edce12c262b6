/*
 * One WeChat API object is kept for the process, created lazily with no app id.
 */
package pay

import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.entity.net.WxPayEntity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat Pay: hands the server's order to WeChat; the result comes back to WXPayEntryActivity. */
object WeChatPay {

    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(AppContextHolder.getContext(), null) }

    fun isWxInstalled(): Boolean = api.isWXAppInstalled

    fun pay(order: WxPayEntity) {
        // The API is registered with the app id that each order carries, before the request is
        // sent.
        api.registerApp(order.appid)
        // Every field is copied from the server's order unchanged.
        api.sendReq(PayReq().apply {
            appId = order.appid
            partnerId = order.partnerid
            prepayId = order.prepayid
            packageValue = order.packageValue
            nonceStr = order.noncestr
            timeStamp = order.timestamp
            sign = order.sign
        })
    }
}
