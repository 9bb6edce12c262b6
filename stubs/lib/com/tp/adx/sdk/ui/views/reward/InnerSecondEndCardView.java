// Stand-in for the TradPlus ad SDK's end card (com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView): a frame with
// the icon, texts and full-click cover the ad screen fills, under both field-name versions (g = fullClickView,
// j = pendingTasks, i stops the blink task).
package com.tp.adx.sdk.ui.views.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerViewListeners;

import java.util.ArrayList;

public class InnerSecondEndCardView extends FrameLayout {
    public TPPayloadInfo.SeatBid.BidCn bidCn;
    public InnerViewListeners.ActionCallback actionListener;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView ctaView;
    public boolean stopped;
    public View fullClickView;
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public boolean i;
    public View g;
    public ArrayList<Runnable> j = pendingTasks;

    public InnerSecondEndCardView(Context context) {
        this(context, null);
    }

    public InnerSecondEndCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(iconView = new ImageView(context));
        column.addView(titleView = new TextView(context));
        column.addView(descView = new TextView(context));
        column.addView(ctaView = new TextView(context));
        addView(column);
        addView(fullClickView = g = new View(context));
        fullClickView.setVisibility(View.GONE);
    }
}
