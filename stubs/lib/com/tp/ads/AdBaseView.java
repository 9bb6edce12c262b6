// Stand-in for the TradPlus ad SDK's ad view base (com.tp.ads.AdBaseView): keeps the context, bid and interact type
// and lets a subclass build itself in initView() or initViews().
package com.tp.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public abstract class AdBaseView extends FrameLayout {
    public Context context;
    public TPPayloadInfo.SeatBid.BidCn bidCn;
    public int interactType;

    public AdBaseView(Context context) {
        this(context, null);
    }

    public AdBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initViews();
    }

    public void initView() {
    }

    public void initViews() {
    }

    /** The URL an action opens: the APK for download ads (interact type 3), the deep link for type 4, else the landing page. */
    public String getUrlByInteractType() {
        TPPayloadInfo.SeatBid.BidCn.Action action = bidCn == null ? null : bidCn.getAction();
        if (action == null) return null;
        if (interactType == 3) return action.getApp_download_url();
        return interactType == 4 ? action.getDeeplink_url() : action.getLandingpage_url();
    }
}
