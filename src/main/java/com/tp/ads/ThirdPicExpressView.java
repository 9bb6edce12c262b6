/*
 * Shows up to three ad images and reports any tap on the whole view as a "button" click. bindViews
 * inflates the layout, stores the bid and callback, then loads the first three image URLs into the
 * three image views. getUrlByInteractType chooses the click URL from the bid's action according to
 * its interact type.
 */
package com.tp.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.util.ResourceUtils;

import java.util.List;

public final class ThirdPicExpressView extends LinearLayout implements View.OnClickListener {
    public ImageView thirdPic1;
    public ImageView thirdPic2;
    public ImageView thirdPic3;
    public BidCn bidCn;
    public InnerViewListeners.ActionCallback listener;

    public ThirdPicExpressView(Context context, BidCn bidCn, InnerViewListeners.ActionCallback innerVideoListener) {
        super(context);
        // The view is fully bound during construction; nothing else needs to be called before it
        // is shown.
        bindViews(context, bidCn, innerVideoListener);
    }

    public final void bindViews(Context context, BidCn bidCn, InnerViewListeners.ActionCallback onAdActionListener) {
        inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_express_item_thirdpic"), this);
        this.bidCn = bidCn;
        listener = onAdActionListener;
        // The click listener is set on the container, not on the individual images.
        this.setOnClickListener(this);
        thirdPic1 = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_thirdpic1"));
        thirdPic2 = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_thirdpic2"));
        thirdPic3 = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_thirdpic3"));

        if (bidCn != null) {
            BidCn.Ad ad = bidCn.getAd();
            if (ad == null) return;

            List<BidCn.Ad.Images> imagesList = ad.getImages();
            if (imagesList == null) return;


            // Each slot loads only if the list reaches it and its URL is non-empty. For example, a
            // two-image list leaves the third view as the layout defines it, and any images past
            // the third are ignored.
            if (imagesList.size() >= 1 && !TextUtils.isEmpty(imagesList.get(0).getUrl())) {
                InnerImageLoader.getInstance().loadImage(thirdPic1, imagesList.get(0).getUrl());
            }
            if (imagesList.size() >= 2 && !TextUtils.isEmpty(imagesList.get(1).getUrl())) {
                InnerImageLoader.getInstance().loadImage(thirdPic2, imagesList.get(1).getUrl());
            }

            if (imagesList.size() >= 3 && !TextUtils.isEmpty(imagesList.get(2).getUrl())) {
                InnerImageLoader.getInstance().loadImage(thirdPic3, imagesList.get(2).getUrl());
            }
        }
    }

    /**
     * A missing bid, a missing action or an unlisted interact type gives "".
     */
    public String getUrlByInteractType() {
        if (bidCn == null) return "";
        BidCn.Action action = bidCn.getAction();
        if (action == null) return "";
        String url = "";
        int type = bidCn.getInteract_type();
        // Type 2 picks the landing page, 3 the app download, 4 the deeplink and 6 the quick app
        // URL.
        switch (type) {
            case 2:
                url = action.getLandingpage_url();
                break;
            case 3:
                url = action.getApp_download_url();
                break;
            case 4:
                url = action.getDeeplink_url();
                break;
            case 6:
                url = action.getQuick_app_url();
                break;
            default:
                break;
        }
        return url;
    }

    @Override
    public final void onClick(View view) {
        // With no bid, the report carries "" and interact type 0; with no listener, nothing is
        // reported.
        if (listener != null) listener.onAdClicked(getUrlByInteractType(), bidCn == null ? 0 : bidCn.getInteract_type(), "button");
    }
}
