// Stand-in for the TradPlus ad SDK's video player view (com.tp.adx.open.TPInnerMediaView): an empty view that never
// plays; it only keeps its mute flag.
package com.tp.adx.open;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerViewListeners;

public class TPInnerMediaView extends FrameLayout {
    private boolean mute;

    public TPInnerMediaView(Context context) {
        super(context);
    }

    public TPInnerMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getVideoLength() {
        return 0;
    }

    public void seekToEnd() {
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setIsMute(boolean mute) {
        // setIsMute only stores the flag, like setMute; this stub has no player to mute.
        this.mute = mute;
    }

    public boolean isPlaying() {
        return false;
    }

    /**
     * start, pause and release do nothing in this stub, so isPlaying stays false and
     * getVideoLength stays 0, unlike the SDK's player, which plays the configured video.
     */
    public void start() {
    }

    public void pause() {
    }

    public void release() {
    }

    public void setVideoConfig(TPPayloadInfo.SeatBid.BidCn bidCn, InnerViewListeners.ActionCallback callback) {
    }

    public void setPayloadInfo(TPPayloadInfo.SeatBid.BidCn bidCn, TPPayloadInfo payloadInfo, InnerViewListeners.ActionCallback callback) {
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
    }

    public interface OnPlayerListener {
        void onVideoNoMute();

        void onVideoMute();

        void onVideoUpdateProgress(int position, int duration);

        void onVideoPlayStart();

        void onVideoPlayCompletion();

        void onVideoPlayProgress(int progress);

        void onVideoShowFailed();
    }
}
