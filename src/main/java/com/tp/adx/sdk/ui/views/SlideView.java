/*
 * Provides a swipe surface for a splash ad: initView only inflates its layout, and bindData sets
 * up a gesture detector and touch listener that turn slides into actions for the given splash
 * listener.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;

import com.tp.ads.AdBaseView;
import com.tp.adx.sdk.InnerSplashMgr.SplashTouchListener;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.util.ResourceUtils;

import ad.inner.view.NoopClickListener;
import ad.inner.view.SlideGestureListener;
import ad.inner.view.SlideViewTouchListener;

public class SlideView extends AdBaseView {

    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public GestureDetector gestureDetector;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerViewListeners.ActionCallback actionListener;

    @Override
    public final void initView() {
        inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_slide"), this);
    }

    public final void bindData(TPPayloadInfo.SeatBid.BidCn bidcn, final int slideUpDistance,
                               final SplashTouchListener splashTouchListener) {
        this.actionListener = splashTouchListener;
        this.bidCn = bidcn;
        // The bid is read without a null check, so bidcn must be non-null.
        this.interactType = this.bidCn.getInteract_type();
        this.gestureDetector = new GestureDetector(context, new SlideGestureListener(this, slideUpDistance));
        // The no-op click listener makes the view clickable, so it consumes the down event and
        // keeps receiving the rest of the touch stream for the touch listener below.
        this.setOnClickListener(new NoopClickListener());
        this.setOnTouchListener(new SlideViewTouchListener(this));
    }
}
