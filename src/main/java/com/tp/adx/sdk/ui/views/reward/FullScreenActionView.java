/*
 * Builds the action bar of a full-screen ad, with a download button, title, description, icon and
 * a nested slide view. initView picks a landscape or portrait layout from the current orientation,
 * then wires the clicks. The download button reports an ad click to actionListener. It also sends
 * a non-clickable event through the activity reached via otherClickListener, as the title,
 * description and icon do, each tagged with the element that was tapped. Each of the two listeners
 * is checked for null on its own, so either one can be left unset.
 */
package com.tp.adx.sdk.ui.views.reward;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tp.ads.AdBaseView;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.util.ResourceUtils;

import innerview.FullScreenActionClickListener;

public class FullScreenActionView extends AdBaseView {
    public FullScreenSlideView slideView;
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;
    public Button downloadButton;
    public InnerViewListeners.ActionCallback actionListener;
    public ActionOtherClickListener otherClickListener;

    public FullScreenActionView(Context context) {
        super(context);
    }

    public FullScreenActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        // Orientation is read once at inflation, so a later rotation keeps the layout chosen here
        // unless the view is built again.
        int orientation = context.getResources().getConfiguration().orientation;
        inflate(context,
                ResourceUtils.getLayoutIdByName(context, (orientation == Configuration.ORIENTATION_LANDSCAPE) ? "tp_inner_fullscreen_action_hor" : "tp_inner_fullscreen_action"),
                this);
        downloadButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_download"));
        slideView = findViewById(ResourceUtils.getViewIdByName(context, "tp_inner_fullscreen_slide"));
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (actionListener != null) {
                    // bidCn is dereferenced here, so it must be set before the button is tapped
                    // whenever actionListener is present.
                    actionListener.onAdClick(getUrlByInteractType(), bidCn.getInteract_type(), "button");
                }
                if (otherClickListener != null) {
                    // The listener is cast to FullScreenActionClickListener to reach its activity,
                    // so any other implementation of the interface throws ClassCastException on
                    // tap.
                    InnerActivity activity = ((FullScreenActionClickListener) otherClickListener).activity;
                    // Sends the touch position and stage held on the activity, not anything taken
                    // from this click; the last argument names the tapped element.
                    activity.eventSender.sendUnClickable(activity.touchX, activity.touchY, activity.stage, "button");
                }
            }
        });
        titleView = findViewById(ResourceUtils.getViewIdByName(context, "tp_title"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (otherClickListener != null) {
                    InnerActivity activity = ((FullScreenActionClickListener) otherClickListener).activity;
                    activity.eventSender.sendUnClickable(activity.touchX, activity.touchY, activity.stage, "title");
                }
            }
        });
        descView = findViewById(ResourceUtils.getViewIdByName(context, "tp_desc"));
        descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (otherClickListener != null) {
                    InnerActivity activity = ((FullScreenActionClickListener) otherClickListener).activity;
                    activity.eventSender.sendUnClickable(activity.touchX, activity.touchY, activity.stage, "desc");
                }
            }
        });
        iconView = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_icon"));
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (otherClickListener != null) {
                    InnerActivity activity = ((FullScreenActionClickListener) otherClickListener).activity;
                    activity.eventSender.sendUnClickable(activity.touchX, activity.touchY, activity.stage, "icon");
                }
            }
        });
    }

    public void setOnActionOtherClickListener(ActionOtherClickListener clickListener) {
        this.otherClickListener = clickListener;
    }

    /**
     * An empty interface; the click handlers above work only with instances that are
     * FullScreenActionClickListener.
     */
    public interface ActionOtherClickListener {
    }
}
