// Stand-in for the Baidu ad SDK's ad object (com.baidu.mobads.sdk.api.ExpressInterstitialAd): no ad service, so bid results go nowhere.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

public class ExpressInterstitialAd {
    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }
}
