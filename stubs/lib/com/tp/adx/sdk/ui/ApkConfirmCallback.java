// Stand-in for the TradPlus ad SDK's APK-confirm dialog callback (com.tp.adx.sdk.ui.ApkConfirmCallback): the dialog's
// actions change nothing on the ad screen.
package com.tp.adx.sdk.ui;

public class ApkConfirmCallback implements InnerViewListeners.ActionCallback {
    public final InnerActivity activity;

    public ApkConfirmCallback(InnerActivity activity) {
        this.activity = activity;
    }
}
