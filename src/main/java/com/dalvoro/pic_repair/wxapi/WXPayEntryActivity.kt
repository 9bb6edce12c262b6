package com.dalvoro.pic_repair.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ext.Events

/**
 * WeChat pay result entry. Every pay result, paid or not, posts "wxPaySuc", on which VipPayActivity
 * asks the server for the order state; the server alone decides whether the order is paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        // type 5 is the pay result
        if (resp.type == 5) {
            Events.post("wxPaySuc", resp.errCode.toString())
        }
        finish()
    }
}
