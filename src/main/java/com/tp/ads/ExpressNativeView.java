/*
 * Builds an express native ad view from a bid and its payload. The constructor first picks and
 * inflates a layout from the payload's template render type, sizes the resize container and looks
 * up the child views, and only then fills text, media, button and icon from the bid's ad. Every
 * bound child shares one click handler, which either reports a close or reports a click with a URL
 * chosen by the bid's interact type and a tag naming the part tapped. When the view is attached to
 * a window, it sends, tracks and forwards an impression, but only if an impression listener was
 * set beforehand.
 */
package com.tp.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.ui.views.ExpressResizeViewGroup;
import com.tp.adx.sdk.util.PxUtils;
import com.tp.adx.sdk.util.ResourceUtils;

import java.util.List;

import ad.inner.view.TrackingUtil;

/**
 * Acts as its own click listener, so the media view, title, subtitle, both buttons and the icon
 * all go through the same onClick.
 */
public final class ExpressNativeView extends LinearLayout implements View.OnClickListener {
    public TextView titleView;
    public TextView subtitleView;
    public Button ctaButton;
    public Button closeButton;
    public ImageView iconView;
    public BidCn bidCn;
    public TPInnerMediaView mediaView;
    public Context context;
    /**
     * The attach handler casts this to InnerNativeMgr.ExpressImpressionCallback to reach its
     * manager, so any value set here has to be of that type; while it is null, attaching reports
     * nothing.
     */
    public ExpressImpressionListener impressionListener;
    /**
     * Assigned from the video listener in fillContent only when a bid is present; receives both
     * close and click reports from onClick.
     */
    public InnerViewListeners.ActionCallback listener;

    public ExpressNativeView(Context context, BidCn bidCn, TPPayloadInfo payloadInfo, InnerNativeMgr.PlayerListener playerListener, InnerNativeMgr.VideoListener videoListener) {
        super(context);
        // The order matters: fillContent reads bidCn and the child views that inflateLayout
        // stores.
        inflateLayout(context, payloadInfo, bidCn);
        fillContent(payloadInfo, playerListener, videoListener);
    }

    public final void inflateLayout(Context context, TPPayloadInfo payloadInfo, BidCn bidCn) {
        this.context = context;
        this.bidCn = bidCn;
        TPPayloadInfo.Ext ext = payloadInfo.getExt();
        if (ext != null) {
            TPPayloadInfo.Ext.AppRenderStye appRenderStye = ext.getRender_style();
            // Returning here also skips registering the attach listener below, so a view built
            // this way reports no impression. With no ext at all, nothing is inflated and the
            // child view fields stay null, but the attach listener is still added.
            if (appRenderStye == null) return;

            String layoutName;
            int templateRenderType = appRenderStye.getTemplate_render_type();
            // Types 1, 2 and 4 map to fixed layouts and type 5 depends on the image count; any
            // other value, such as 0 or 3, gets the default layout.
            switch (templateRenderType) {
                case 1:
                    layoutName = "tp_inner_layout_express_lprt";
                    break;
                case 2:
                    layoutName = "tp_inner_layout_express_ltrp";
                    break;
                case 4:
                    layoutName = "tp_inner_layout_express_utdp";
                    break;
                case 5:
                    // With a bid, three or more images select the three-picture layout, while
                    // fewer or no images fall back to the type 1 layout; a bid with no ad returns
                    // before anything is inflated. Without a bid, the three-picture layout is
                    // used.
                    if (bidCn != null) {
                        com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn.Ad ad = bidCn.getAd();
                        if (ad == null) return;
                        List<com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn.Ad.Images> imagesList = ad.getImages();
                        if (imagesList != null && imagesList.size() >= 3) {
                            layoutName = "tp_inner_layout_express_thirdpic";
                        } else {
                            layoutName = "tp_inner_layout_express_lprt";
                        }

                    } else {
                        layoutName = "tp_inner_layout_express_thirdpic";
                    }
                    break;
                default:
                    layoutName = "tp_inner_layout_express_updt";
            }

            inflate(context, ResourceUtils.getLayoutIdByName(context, layoutName), this);
            ExpressResizeViewGroup resizeViewGroup = findViewById(ResourceUtils.getViewIdByName(context, "tp_resize_view"));
            if (resizeViewGroup != null) {
                // The defaults give a 320 by 160 design size for type 4 and the default layout;
                // type 5 lowers the height to 68 when it uses the three-picture layout.
                boolean fitToDevice = false;
                boolean applySize = true;
                float viewWidth = 320.0F;
                float viewHeight = 160.0F;
                if (templateRenderType == 1 || templateRenderType == 2) {
                    fitToDevice = true;
                } else if (templateRenderType == 5) {
                    if (bidCn == null) {
                        viewHeight = 68.0F;
                    } else {
                        com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn.Ad ad = bidCn.getAd();
                        if (ad == null) {
                            applySize = false;
                        } else {
                            List<com.tp.adx.sdk.bean.TPPayloadInfo.SeatBid.BidCn.Ad.Images> imagesList = ad.getImages();
                            if (imagesList != null && imagesList.size() >= 3) {
                                viewHeight = 68.0F;
                            } else {
                                fitToDevice = true;
                            }
                        }
                    }
                }
                if (fitToDevice) {
                    // height follows the device screen height
                    int deviceHeight = PxUtils.getDeviceHeightInPixel(resizeViewGroup.context);
                    // The arithmetic is integer before the float store; for example, a 2400 px
                    // screen gives 2400 * 78 = 187200, and 187200 / 2090 truncates to 89, for a
                    // design size of 120 by 89.
                    viewHeight = deviceHeight * 78 / 2090;
                    viewWidth = 120.0F;
                }
                if (applySize) {
                    resizeViewGroup.designWidth = viewWidth;
                    resizeViewGroup.designHeight = viewHeight;
                }
            }

            // Ids are resolved by name at runtime, so every selectable layout must contain these
            // names; only the icon is treated as optional, here and in fillContent.
            mediaView = findViewById(ResourceUtils.getViewIdByName(context, "tp_mediaview"));
            titleView = findViewById(ResourceUtils.getViewIdByName(context, "tp_title"));
            subtitleView = findViewById(ResourceUtils.getViewIdByName(context, "tp_subtitle"));
            ctaButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_cta"));
            closeButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_close"));
            iconView = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_icon"));

            mediaView.setOnClickListener(this);
            titleView.setOnClickListener(this);
            subtitleView.setOnClickListener(this);
            ctaButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            if (iconView != null) {
                iconView.setOnClickListener(this);
            }
        }
        // This fires on every attach, so re-attaching after a detach reports again. The order is:
        // the show-end event (if the manager has a sender), then impression tracking, then the ad
        // listener's onAdImpression.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (impressionListener != null) {
                    InnerNativeMgr innerNativeMgr = ((InnerNativeMgr.ExpressImpressionCallback) impressionListener).nativeMgr;
                    InnerSendEventMessage sendEventMessage = innerNativeMgr.innerSendEventMessage;
                    if (sendEventMessage != null) {
                        sendEventMessage.sendShowEndAd(1);
                    }
                    TrackingUtil.trackImpression(innerNativeMgr.impressionData, innerNativeMgr.innerSendEventMessage, innerNativeMgr.impressionConfig);
                    TPInnerAdListener adListener = innerNativeMgr.tpInnerAdListener;
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * With no bid, nothing is filled and listener stays null, so later taps and closes report
     * nothing. The media view is muted before it gets its video config, player listener and
     * payload.
     */
    public final void fillContent(TPPayloadInfo payloadInfo, InnerNativeMgr.PlayerListener playerListener, InnerNativeMgr.VideoListener videoListener) {
        if (bidCn != null) {
            listener = videoListener;
            BidCn.Ad ad = bidCn.getAd();
            if (ad != null) {
                titleView.setText(ad.getTitle());
                subtitleView.setText(ad.getDesc());
                mediaView.setIsMute(true);
                mediaView.setVideoConfig(bidCn, videoListener);
                mediaView.setOnPlayerListener(playerListener);
                mediaView.setPayloadInfo(bidCn, payloadInfo, videoListener);
                String buttonText = ad.getCta();
                // An empty or null call-to-action keeps whatever text the layout gives the button.
                if (!TextUtils.isEmpty(buttonText)) {
                    ctaButton.setText(buttonText);
                }
                // The icon loads only when the chosen layout has an icon view and the ad carries
                // an icon image.
                if (iconView != null) {
                    BidCn.Ad.Images iconImage = ad.getIcon();
                    if (iconImage != null) {
                        InnerImageLoader.getInstance().loadImage(iconView, iconImage.getUrl());
                    }
                }
            }
        }
    }

    /**
     * Maps interact type 2 to the landing page, 3 to the app download, 4 to the deeplink and 6 to
     * the quick app URL; other types, or a missing action, give "".
     */
    public String getUrlByInteractType() {
        BidCn.Action action = bidCn.getAction();
        if (action == null) return "";
        String url = "";
        int type = bidCn.getInteract_type();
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
        // Close is matched first and returns, so a tap on the close button never reaches
        // onAdClicked. Each id is looked up by name again on every click.
        if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_btn_close")) {
            if (listener != null) listener.onAdClosed();
            return;
        }
        // The tag stays "" if the view matches none of the names.
        String value = "";
        if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_mediaview")) {
            value = "background";
        } else if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_title")) {
            value = "title";
        } else if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_subtitle")) {
            value = "desc";
        } else if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_btn_cta")) {
            value = "button";
        } else if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_btn_close")) {
            value = "close";
        } else if (view.getId() == ResourceUtils.getViewIdByName(context, "tp_img_icon")) {
            value = "icon";
        }
        // For example, tapping the title on a bid with interact type 2 reports the landing page
        // URL, 2 and "title".
        if (listener != null) listener.onAdClicked(getUrlByInteractType(), bidCn.getInteract_type(), value);
    }

    /**
     * This must be called before the view attaches, because the impression is decided in the
     * attach callback.
     */
    public void setOnExpressViewImpression(ExpressImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    /**
     * Declares no methods; the attach handler depends on the concrete callback type, not on this
     * interface.
     */
    public interface ExpressImpressionListener {
    }


}
