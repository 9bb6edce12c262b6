// Stand-in for the WeChat OpenSDK's send callback (com.tencent.mm.opensdk.openapi.SendReqCallback).
package com.tencent.mm.opensdk.openapi;

public interface SendReqCallback {
    void onSendFinish(boolean success);
}
