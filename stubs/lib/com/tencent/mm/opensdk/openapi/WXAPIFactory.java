// Stand-in for the WeChat OpenSDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory), acting
// as the WeChat app would: the app counts as installed; a SendAuth.Req is answered by starting
// <package>.wxapi.WXEntryActivity with extras that handleIntent turns into a SendAuth.Resp with
// errCode 0 and the code "wx_code_<state>"; a PayReq is answered by starting
// <package>.wxapi.WXPayEntryActivity with a PayResp of errCode -2 (user cancel), so no payment
// ever succeeds; a WXOpenBusinessView.Req gets a cancelled response in WXEntryActivity; a
// mini-program launch reports failure.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String TYPE = "_wxapi_command_type", ERR_CODE = "_wxapi_baseresp_errcode",
            TRANSACTION = "_wxapi_baseresp_transaction", CODE = "_wxapi_sendauth_resp_code",
            STATE = "_wxapi_sendauth_resp_state", EXT = "_wxapi_resp_ext";

    private WXAPIFactory() {}

    public static IWXAPI createWXAPI(Context context, String appId) { return createWXAPI(context, appId, false); }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) { return true; }

            @Override
            public void unregisterApp() {}

            // This stub always reports the app as installed, while the real SDK checks the device.
            @Override
            public boolean isWXAppInstalled() { return true; }

            @Override
            public boolean sendReq(BaseReq req) {
                // The real SDK hands the request to the other app, but this stub answers at once
                // by starting the app's own wxapi entry activity. A sign-in therefore always
                // succeeds with the code wx_code_ plus the state, and a payment always comes back
                // as a user cancel (-2).
                Intent answer;
                if (req instanceof SendAuth.Req) {
                    String state = ((SendAuth.Req) req).state;
                    answer = answer(req, "WXEntryActivity", BaseResp.ErrCode.ERR_OK)
                            .putExtra(CODE, "wx_code_" + (state == null ? "" : state)).putExtra(STATE, state);
                } else if (req instanceof PayReq) {
                    answer = answer(req, "WXPayEntryActivity", BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra(EXT, ((PayReq) req).extData);
                } else if (req instanceof WXOpenBusinessView.Req) {
                    answer = answer(req, "WXEntryActivity", BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra(EXT, "{\"result\":\"cancel\"}");
                } else {
                    return false;
                }
                if (!(context instanceof Activity)) answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public void sendReq(BaseReq req, SendReqCallback callback) {
                if (callback != null) callback.onSendFinish(sendReq(req));
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(TYPE) || handler == null) return false;
                BaseResp resp;
                switch (intent.getIntExtra(TYPE, 0)) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        SendAuth.Resp auth = new SendAuth.Resp();
                        auth.code = intent.getStringExtra(CODE);
                        auth.state = intent.getStringExtra(STATE);
                        resp = auth;
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        PayResp pay = new PayResp();
                        pay.extData = intent.getStringExtra(EXT);
                        resp = pay;
                        break;
                    case ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW:
                        WXOpenBusinessView.Resp view = new WXOpenBusinessView.Resp();
                        view.extMsg = intent.getStringExtra(EXT);
                        resp = view;
                        break;
                    default:
                        return false;
                }
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.transaction = intent.getStringExtra(TRANSACTION);
                handler.onResp(resp);
                return true;
            }

            private Intent answer(BaseReq req, String activity, int errCode) {
                return new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi." + activity)
                        .putExtra(TYPE, req.getType()).putExtra(ERR_CODE, errCode).putExtra(TRANSACTION, req.transaction);
            }
        };
    }
}
