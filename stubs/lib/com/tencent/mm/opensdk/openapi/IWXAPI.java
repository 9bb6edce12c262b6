// Stand-in for the WeChat OpenSDK's API handle (com.tencent.mm.opensdk.openapi.IWXAPI).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Declares few of the SDK's IWXAPI methods.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    void sendReq(BaseReq req, SendReqCallback callback);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
