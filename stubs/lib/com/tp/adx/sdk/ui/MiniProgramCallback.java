// Stand-in for the TradPlus ad SDK's mini-program launch result (com.tp.adx.sdk.ui.MiniProgramCallback): a launched
// mini program is tracked; a failed one changes nothing.
package com.tp.adx.sdk.ui;

import ad.inner.view.TrackingUtil;

public class MiniProgramCallback {
    public final InnerActivity activity;

    public MiniProgramCallback(InnerActivity activity, InnerActivity owner) {
        this.activity = activity;
    }

    public void onResult(boolean success) {
        if (success) TrackingUtil.trackWxInvokeSuccess(activity.bidCn, activity.trackParams);
    }
}
