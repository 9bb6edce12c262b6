// Stand-in for the TradPlus ad SDK's full-screen ad manager (com.tp.adx.sdk.InnerFullScreenMgr): it holds the
// fields the SDK's download callback reads; no ad is ever registered, so the messenger finds none.
package com.tp.adx.sdk;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.TPFullScreenInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerFullScreenMgr {
    public InnerSendEventMessage g;
    public TPInnerAdListener e_3;
    public boolean j;
    public TPPayloadInfo.SeatBid.BidCn h;

    public static class InnerFullscreenAdMessager {
        private static final InnerFullscreenAdMessager INSTANCE = new InnerFullscreenAdMessager();

        public static InnerFullscreenAdMessager getInstance() {
            return INSTANCE;
        }

        public TPFullScreenInfo getListener(String adUnitId) {
            return null;
        }

        public void unRegister(String adUnitId) {
        }
    }
}
