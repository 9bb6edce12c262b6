/*
 * Reports the outcome of a bidding round back to a Baidu ad object. The wrapped object should be
 * one of six Baidu ad types. Each method builds an ordered parameter map from the given eCPM
 * string, then calls that ad's biddingSuccess or biddingFail with the map and a result listener.
 * Both methods are synchronized on this instance and swallow every exception, so a bad price
 * string or an ad of another type leads to no report rather than a crash.
 */
package com.tradplus.ads.baidu;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class BaiduBiddingNotice {

    private static final String TAG = "BaiduBiddingNotice";
    /**
     * Held untyped so one notice can serve any of the supported ad classes; the instanceof chains
     * below choose the matching cast.
     */
    Object object;

    protected BaiduBiddingNotice(Object object) {
        this.object = object;
    }

    /**
     * 竞胜时调用
     *
     * @param ecpm
     */
    public synchronized void onBidWinResult(final String ecpm) {

        try {
            LinkedHashMap<String, Object> revenueMap = new LinkedHashMap<>();
            // The win price is the eCPM string rounded to the nearest whole number, so "12.6"
            // gives 13; a null or non-numeric string throws here and nothing is sent.
            int price = (int) Math.round(Double.parseDouble(ecpm));
            revenueMap.put("ecpm", price);
            revenueMap.put("adn", 10);
            revenueMap.put("ad_t", 7);
            // 广告竞价时间
            revenueMap.put("ad_time", System.currentTimeMillis() / 1000);
            // adn, ad_t and bid_t are fixed codes sent with every report, and the loss map below
            // uses the same values; ad_time is in whole seconds since the epoch.
            revenueMap.put("bid_t", 4);

            BiddingListener winListener = new BiddingListener() {
                @Override
                public void onBiddingResult(boolean isWinSuccess, String msg, HashMap<String, Object> extInfo) {
                    StringBuilder message = new StringBuilder();
                    message.append("onBiddingResult-win: ").append(isWinSuccess).append(", msg信息：").append(msg);
                }
            };

            new StringBuilder().append("biddingSuccess: ").append(ecpm);

            // If the object matches none of these types, the map is built but never sent, and no
            // error is reported.
            if (object instanceof FullScreenVideoAd) {
                FullScreenVideoAd ad = (FullScreenVideoAd) object;
                ad.biddingSuccess(revenueMap, winListener);
            } else if (object instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd ad = (ExpressInterstitialAd) object;
                ad.biddingSuccess(revenueMap, winListener);
            } else if (object instanceof RewardVideoAd) {
                RewardVideoAd ad = (RewardVideoAd) object;
                ad.biddingSuccess(revenueMap, winListener);
            } else if (object instanceof SplashAd) {
                SplashAd ad = (SplashAd) object;
                ad.biddingSuccess(revenueMap, winListener);
            } else if (object instanceof NativeResponse) {
                NativeResponse ad = (NativeResponse) object;
                ad.biddingSuccess(revenueMap, winListener);
            } else if (object instanceof ExpressResponse) {
                ExpressResponse ad = (ExpressResponse) object;
                ad.biddingSuccess(revenueMap, winListener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 参与竞价 但是未竞胜时调用
     * loss_rtb
     *
     * @param ecpm
     */
    public synchronized void onBidLossResult(final String ecpm) {
        try {
            LinkedHashMap<String, Object> mFailedMap = new LinkedHashMap<>();
            double cent = Double.parseDouble(ecpm);
            // Unlike the win path, the loss price is multiplied by 100 before rounding, so "12.6"
            // becomes 1260 here but 13 on a win.
            int price = (int) Math.round(cent * 100);
            mFailedMap.put("ecpm", price);
            mFailedMap.put("adn", 10);
            mFailedMap.put("ad_t", 7);
            // 广告竞价时间
            mFailedMap.put("ad_time", System.currentTimeMillis() / 1000);
            mFailedMap.put("bid_t", 4);
            // 竞败原因
            mFailedMap.put("reason", "203");

            BiddingListener listener = new BiddingListener() {
                @Override
                public void onBiddingResult(boolean isBidSuccess, String msg, HashMap<String, Object> extInfo) {
                    StringBuilder message = new StringBuilder();
                    message.append("onBiddingResult-loss: ").append(isBidSuccess).append(", msg信息：").append(msg);
                }
            };

            new StringBuilder().append("onBidLossResult: ").append(cent * 100);

            // The loss map also carries a fixed reason code, and dispatch follows the same type
            // order as on a win but calls biddingFail instead.
            if (object instanceof FullScreenVideoAd) {
                FullScreenVideoAd ad = (FullScreenVideoAd) object;
                ad.biddingFail(mFailedMap, listener);
            } else if (object instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd ad = (ExpressInterstitialAd) object;
                ad.biddingFail(mFailedMap, listener);
            } else if (object instanceof RewardVideoAd) {
                RewardVideoAd ad = (RewardVideoAd) object;
                ad.biddingFail(mFailedMap, listener);
            } else if (object instanceof SplashAd) {
                SplashAd ad = (SplashAd) object;
                ad.biddingFail(mFailedMap, listener);
            } else if (object instanceof NativeResponse) {
                NativeResponse ad = (NativeResponse) object;
                ad.biddingFail(mFailedMap, listener);
            } else if (object instanceof ExpressResponse) {
                ExpressResponse ad = (ExpressResponse) object;
                ad.biddingFail(mFailedMap, listener);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

}
