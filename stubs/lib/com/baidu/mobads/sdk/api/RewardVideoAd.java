// Stand-in for the Baidu ad SDK's ad object (com.baidu.mobads.sdk.api.RewardVideoAd): no ad service, so bid results go nowhere.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

public class RewardVideoAd {
    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }
}
