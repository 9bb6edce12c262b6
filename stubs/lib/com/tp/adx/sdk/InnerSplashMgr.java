// Stand-in for the TradPlus ad SDK's splash ad manager (com.tp.adx.sdk.InnerSplashMgr): the fields the SDK's splash
// callbacks use; it loads nothing.
package com.tp.adx.sdk;

import android.view.ViewGroup;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.ui.i_2;

import java.util.HashMap;

public class InnerSplashMgr {
    public InnerSendEventMessage o;
    public TPInnerAdListener e_3;
    public boolean r;
    public TPPayloadInfo.SeatBid.BidCn p;
    public boolean w;
    public HashMap<String, Long> s = new HashMap<>();
    public boolean f;
    public boolean m;
    public HashMap<String, Runnable> a = new HashMap<>();
    public i_2 h;

    /** Whether the splash container is shown on screen. */
    public static boolean a(InnerSplashMgr mgr, ViewGroup container) {
        return container != null && container.isShown();
    }

    public abstract static class SplashTouchListener implements InnerViewListeners.ActionCallback {
    }
}
