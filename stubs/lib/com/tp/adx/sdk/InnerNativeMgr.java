// Stand-in for the TradPlus ad SDK's native ad manager (com.tp.adx.sdk.InnerNativeMgr): the fields and nested
// listener types the SDK's native views use (both field-name sets); it loads nothing.
package com.tp.adx.sdk;

import android.view.ViewGroup;

import com.tp.ads.ExpressNativeView;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerViewListeners;

import java.util.HashMap;
import java.util.Map;

public class InnerNativeMgr {
    public InnerSendEventMessage m;
    public TPInnerAdListener e_3;
    public TPPayloadInfo.SeatBid.BidCn n;
    public boolean p;
    public boolean y;
    public ViewGroup j;
    public HashMap<String, Long> r = new HashMap<>();

    public InnerSendEventMessage innerSendEventMessage;
    public TPPayloadInfo.SeatBid.BidCn impressionData;
    public Map impressionConfig;
    public TPInnerAdListener tpInnerAdListener;

    public abstract static class PlayerListener implements TPInnerMediaView.OnPlayerListener {
    }

    public abstract static class VideoListener implements InnerViewListeners.ActionCallback {
    }

    public static class ExpressImpressionCallback implements ExpressNativeView.ExpressImpressionListener {
        public InnerNativeMgr nativeMgr;
    }
}
