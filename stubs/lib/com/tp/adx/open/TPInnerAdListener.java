// Stand-in for the TradPlus ad SDK's ad callbacks (com.tp.adx.open.TPInnerAdListener); every callback does nothing.
package com.tp.adx.open;

public class TPInnerAdListener {
    public void onAdLoadFailed(AdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onVideoStart() {
    }

    public void onVideoEnd() {
    }

    public void onReward() {
    }
}
