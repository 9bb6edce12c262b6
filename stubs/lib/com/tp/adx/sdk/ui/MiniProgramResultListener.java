// Stand-in for the TradPlus ad SDK's WeChat send callback (com.tp.adx.sdk.ui.MiniProgramResultListener): passes the
// send result on to the mini-program callback.
package com.tp.adx.sdk.ui;

import com.tencent.mm.opensdk.openapi.SendReqCallback;

public class MiniProgramResultListener implements SendReqCallback {
    public final MiniProgramCallback callback;

    public MiniProgramResultListener(InnerActivity activity, MiniProgramCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSendFinish(boolean success) {
        callback.onResult(success);
    }
}
