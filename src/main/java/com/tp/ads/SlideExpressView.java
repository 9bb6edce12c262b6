/*
 * Slide-style express ad built on AdBaseView: initViews inflates the slide layout, and bindSlide
 * connects a bid and an action callback to it. A fling forwards its down and up screen positions
 * and, when the horizontal travel is long enough, reports a click tagged "shake"; a plain tap
 * reports one tagged "button". After the first global layout, a task is posted that hides the
 * slide layout three seconds later. Posted tasks are kept in a list guarded by the view's monitor
 * and cancelled on detach.
 */
package com.tp.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.util.ResourceUtils;
import com.tp.adx.sdk.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SlideExpressView extends AdBaseView {

    public LinearLayout slideLayout;
    public TextView descView;
    /**
     * Raw screen coordinates of the last fling's down and up events; a fling that lacks one of
     * them reuses the earlier value.
     */
    public float downX;
    public float upX;
    public float downY;
    public float upY;
    public GestureDetector gestureDetector;
    public InnerViewListeners.ActionCallback listener;
    /**
     * Ensures the hide task is scheduled at most once, even if another layout callback arrives
     * before removal takes effect.
     */
    public boolean laidOut;
    /**
     * Holds the Runnables posted to the task manager's thread handler; every access is
     * synchronized on this view.
     */
    public ArrayList pendingTasks;

    public SlideExpressView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        // Created here so the layout callback and onDetachedFromWindow both find a list.
        pendingTasks = new ArrayList();
        inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_express_slide"), this);
        slideLayout = findViewById(ResourceUtils.getViewIdByName(context, "tp_layout_slide"));
        descView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_desc"));
    }


    /**
     * The listener and bid are stored even when the bid is null, but a null bid returns before any
     * gesture, layout, click or touch handling is set up; slide_up_distance is compared against
     * the converted horizontal travel.
     */
    public final void bindSlide(final BidCn bidCn, TPPayloadInfo tpPayloadInfo, final int slide_up_distance, final InnerViewListeners.ActionCallback onAdActionListener) {
        listener = onAdActionListener;
        this.bidCn = bidCn;
        if (bidCn == null) return;
        interactType = bidCn.getInteract_type();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    new StringBuilder("action = ").append(e1.getAction()).append(" x = ").append(e1.getRawX()).append(" y = ").append(e1.getRawY());
                    new StringBuilder("action = ").append(e2.getAction()).append(" x = ").append(e2.getRawX()).append(" y = ").append(e2.getRawY());
                    new StringBuilder(" x = ").append(velocityX).append(" y = ").append(velocityY);
                    // Positions are recorded only when the events carry the expected down and up
                    // actions.
                    if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = e1.getRawX();
                        downY = e1.getRawY();
                        listener.onTouchPosition((int) downX, (int) downY, e1.getAction());
                    }
                    if (e2.getAction() == MotionEvent.ACTION_UP) {
                        upX = e2.getRawX();
                        upY = e2.getRawY();
                        listener.onTouchPosition((int) upX, (int) upY, e2.getAction());
                    }
                    final int y_distance = (int) (downY - upY);
                    new StringBuilder("d = ").append(y_distance).append(" slide_up_distance = ").append(slide_up_distance);
                    final int abs_y_distance = Math.abs((int) (downY - upY));
                    final int abs_x_distance = Math.abs((int) (downX - upX));
                    // a horizontal slide of at least the given distance counts as a click
                    if (ViewUtils.pxToDp(context, abs_x_distance) >= slide_up_distance) {
                        if (listener != null) {
                            listener.onAdClicked(getUrlByInteractType(), interactType, "shake");
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return true;
            }
        });
        final ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
        // A dead observer returns here, which also skips the description setup and the click and
        // touch listeners.
        if (!viewTreeObserver.isAlive()) return;
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewTreeObserver.isAlive()) {
                    // Removed on the first callback; laidOut still guards against a callback
                    // already in flight.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                if (laidOut) {
                    return;
                }
                laidOut = true;
                Runnable block = new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task runs on the task manager's handler thread, then posts
                        // the visibility change to the main thread, where Android requires view
                        // changes.
                        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (slideLayout == null) {
                                    return;
                                }
                                slideLayout.setVisibility(GONE);
                            }
                        });
                    }
                };
                // Posting and recording happen under the same lock that onDetachedFromWindow
                // takes, so a detach cannot miss a task that is being posted.
                synchronized (SlideExpressView.this) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(block, 3000);
                    pendingTasks.add(block);
                }
            }
        });
        TPPayloadInfo.Ext ext = tpPayloadInfo.getExt();
        if (ext != null) {
            TPPayloadInfo.Ext.AppRenderStye appRenderStye = ext.getRender_style();
            if (appRenderStye == null) return;

            int templateRenderType = appRenderStye.getTemplate_render_type();
            // Types 0, 1, 2 and 5 hide the description; other types leave it as the layout sets
            // it. A missing render style returns early, before the click and touch listeners are
            // added.
            switch (templateRenderType) {
                case 0:
                case 1:
                case 2:
                case 5:
                    descView.setVisibility(GONE);
                    break;
                default:

            }
        }

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClicked(getUrlByInteractType(), interactType, "button");
                }
            }
        });

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch goes to the detector, and its result decides whether the event is
                // consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingTasks != null) {
            synchronized (this) {
                for (Iterator it = pendingTasks.iterator(); it.hasNext(); ) {
                    Runnable runnable = (Runnable) it.next();
                    if (runnable != null) {
                        InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(runnable);
                    }
                }
                pendingTasks.clear();
            }
        }
    }
}
