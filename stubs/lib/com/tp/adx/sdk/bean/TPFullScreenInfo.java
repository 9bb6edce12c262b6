// Stand-in for the TradPlus ad SDK's full-screen ad record (com.tp.adx.sdk.bean.TPFullScreenInfo); it carries no ad.
package com.tp.adx.sdk.bean;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;

/**
 * Each getter gives a fixed null, false or 0; the SDK's record returns the loaded ad's values.
 */
public class TPFullScreenInfo {
    public TPPayloadInfo getTpPayloadInfo() {
        return null;
    }

    public TPPayloadInfo.SeatBid.BidCn getBidInfo() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public boolean isMute() {
        return false;
    }

    public int getIsRewared() {
        return 0;
    }

    public InnerSendEventMessage getInnerSendEventMessage() {
        return null;
    }

    public TPInnerAdListener getTpInnerAdListener() {
        return null;
    }

    public int getSkipTime() {
        return 0;
    }

    public boolean isCanSecondCardFullClick() {
        return false;
    }
}
