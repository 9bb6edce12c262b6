/*
 * Turns gestures inside a full-screen ad into ad clicks. initView inflates its layout; bindData
 * then stores the bid and listener and installs a gesture detector, a click listener and a touch
 * listener that feeds each touch to the detector. A fling long enough on either axis reports a
 * "shake" click, and a plain tap reports a "button" click. The fling handler also records the raw
 * down and up positions in the public fields and reports each one to the listener.
 */
package com.tp.adx.sdk.ui.views.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tp.ads.AdBaseView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.util.ResourceUtils;
import com.tp.adx.sdk.util.ViewUtils;

public class FullScreenSlideView extends AdBaseView {

    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public GestureDetector gestureDetector;
    public FullScreenSlideView(Context context) {
        super(context);
    }

    public FullScreenSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerViewListeners.ActionCallback actionListener;

    @Override
    public final void initView() {
        View rootView = inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_fullscreen_slide"), this);
        LinearLayout slideLayout = rootView.findViewById(ResourceUtils.getViewIdByName(context, "tp_layout_slide"));
    }

    public final void bindData(TPPayloadInfo.SeatBid.BidCn bidcn, TPPayloadInfo payload, final int slideUpDistance,
                               InnerViewListeners.ActionCallback actionListener) {
        this.actionListener = actionListener;
        this.bidCn = bidcn;
        // bidcn is read without a null check, so it must be non-null.
        this.interactType = this.bidCn.getInteract_type();
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("action = ").append(e1.getAction()).append(" x = ")
                            .append(e1.getRawX()).append(" y = ").append(e1.getRawY());

                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("action = ").append(e2.getAction()).append(" x = ")
                            .append(e2.getRawX()).append(" y = ").append(e2.getRawY());

                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(" x = ").append(velocityX).append(" y = ").append(velocityY);

                    // Positions are refreshed only when the events are the expected down and up;
                    // otherwise the distance check below uses the values from an earlier fling, or
                    // the initial zeros.
                    if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = e1.getRawX();
                        downY = e1.getRawY();
                        // With a null listener this call throws; the catch below absorbs it, and
                        // the fling ends without a click.
                        FullScreenSlideView.this.actionListener.onTouchPoint((int) downX, (int) downY, e1.getAction());
                    }
                    if (e2.getAction() == MotionEvent.ACTION_UP) {
                        upX = e2.getRawX();
                        upY = e2.getRawY();
                        FullScreenSlideView.this.actionListener.onTouchPoint((int) upX, (int) upY, e2.getAction());
                    }
                    // Differences are truncated to int before the absolute value is taken; e.g.
                    // down (100, 900) and up (120.7, 600) give x = 20 and y = 300 px, and the
                    // click fires if either of these, converted to dp, reaches slideUpDistance.
                    int y = Math.abs((int) (downY - upY));
                    int x = Math.abs((int) (downX - upX));
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("x = ").append(x).append(" y = ").append(y).append(" slide_up_distance = ").append(slideUpDistance);

                    // Either distance in dp reaching the threshold counts as a slide
                    if (ViewUtils.pxToDp(context, x) >= slideUpDistance
                            || ViewUtils.pxToDp(context, y) >= slideUpDistance) {
                        if (FullScreenSlideView.this.actionListener != null) {
                            FullScreenSlideView.this.actionListener.onAdClick(getUrlByInteractType(), interactType, "shake");
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The fling is always reported as consumed, even when it fell short of the
                // threshold or threw.
                return true;
            }
        });

        FullScreenSlideView.this.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (FullScreenSlideView.this.actionListener != null) {
                    FullScreenSlideView.this.actionListener.onAdClick(getUrlByInteractType(), interactType, "button");
                }
            }
        });

        FullScreenSlideView.this.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // The detector's return value decides whether the view's own touch handling, which
                // delivers the click listener above, still runs for that event.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }
}
