/*
 * Shows a confirmation panel for an app-download ad. initView inflates a layout, finds its views
 * by resource name and attaches the close, privacy, permission and download listeners, each built
 * around this view. bindData stores the action and confirm callbacks, then fills the name, icon,
 * version, developer and description from the bid's download-app data. bindData writes into views
 * that initView looks up, so initView must have run first.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tp.ads.AdBaseView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.util.ResourceUtils;

import ad.inner.view.ApkCloseClickListener;
import ad.inner.view.ApkConfirmClickListener;
import innerview.ApkConfirmController;
import ad.inner.view.ApkPermissionClickListener;
import ad.inner.view.ApkPrivacyClickListener;

public class ApkConfirmView extends AdBaseView {

    public Button downloadButton;
    public Button closeButton;
    public ImageView iconView;
    public TextView nameView;
    public TextView descView;
    public TextView versionView;
    public TextView developerView;
    public TextView privacyView;
    public TextView permissionView;

    public InnerViewListeners.ActionCallback actionListener;
    public TPPayloadInfo.SeatBid.BidCn.Downloadapp downloadApp;
    public ApkConfirmController.ApkConfirmCallback confirmCallback;

    public static final int DEFAULT_TYPE = 0;

    public ApkConfirmView(Context context) {
        super(context);
    }

    public ApkConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        // Layout and view ids are looked up from resource names at runtime, so each name here must
        // match an id in that layout.
        inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_apk_confirm"), this);
        closeButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_close"));
        downloadButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_download"));
        privacyView = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_privacy"));
        permissionView = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_permission"));
        iconView = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_icon"));
        nameView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_name"));
        descView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_desc"));
        versionView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_version"));
        developerView = findViewById(ResourceUtils.getViewIdByName(context, "tp_tv_dev"));

        // Each listener is constructed with this view, and the click handling lives in those
        // listener classes.
        closeButton.setOnClickListener(new ApkCloseClickListener(this));
        privacyView.setOnClickListener(new ApkPrivacyClickListener(this));
        permissionView.setOnClickListener(new ApkPermissionClickListener(this));
        downloadButton.setOnClickListener(new ApkConfirmClickListener(this));
    }

    /**
     * Both callbacks are stored before any null check, so they are kept even when there is nothing
     * to display.
     */
    public final void bindData(TPPayloadInfo.SeatBid.BidCn bidCn, InnerViewListeners.ActionCallback actionListener,
                               ApkConfirmController.ApkConfirmCallback confirmCallback) {
        this.actionListener = actionListener;
        this.confirmCallback = confirmCallback;
        this.bidCn = bidCn;
        // With a null bid the method stops here, so interactType and downloadApp keep their
        // earlier values and the views keep whatever text they held.
        if (this.bidCn == null) {
            return;
        }
        this.interactType = this.bidCn.getInteract_type();
        this.downloadApp = this.bidCn.getDownloadapp();
        // A bid without download-app data still sets interactType above but leaves the text and
        // icon views untouched.
        if (this.downloadApp == null) {
            return;
        }
        nameView.setText(downloadApp.getApp_name());
        InnerImageLoader.getInstance().loadImage(iconView, downloadApp.getApp_icon());
        versionView.setText(downloadApp.getApp_version());
        developerView.setText(downloadApp.getAdvertiser_name());
        descView.setText(downloadApp.getApp_intro());
    }
}
