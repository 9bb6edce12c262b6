/*
 * Shows a full-screen ad from the configuration that InnerFullScreenMgr registered under the ad
 * unit id passed in the launch intent. The ad is either a static image with a 30-second countdown
 * or a video. onCreate reads that configuration, fills the bottom action view, loads the image or
 * a blurred video frame, and starts either the countdown or the media view. The action view, slide
 * view, media view and second end card are all given actionListener, which records touch macros
 * and hands clicks to handleJump to open a browser, web view, deep link, download dialog or mini
 * program. When the timer ends, onPlayFinished marks the reward and swaps in the second end card,
 * and each close path calls onReward before onAdClosed if that reward was earned.
 */
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tp.adx.R;
import com.tp.adx.open.InnerSdk;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerFullScreenMgr;
import com.tp.adx.sdk.bean.TPFullScreenInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerAdAction.ActionCallback;
import com.tp.adx.sdk.ui.views.reward.FullScreenActionView;
import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;
import com.tp.adx.sdk.util.Audio;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.FileUtil;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.ResourceDiskCacheManager;
import com.tp.adx.sdk.util.ResourceUtils;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import ad.inner.view.ActionClickListener;
import ad.inner.view.ActionEventHub;
import ad.inner.view.ActionOtherClickListener;
import ad.inner.view.ActivityDownloadListener;
import ad.inner.view.ActivityPlayerListener;
import ad.inner.view.AdClickListener;
import ad.inner.view.ApkConfirmDialog;
import ad.inner.view.EndCardClickListener;
import ad.inner.view.EndCardBlinkTask;
import ad.inner.view.EndCardShowTask;
import ad.inner.view.ImageLoadCallback;
import ad.inner.view.ProgressTracker;
import ad.inner.view.TrackingUtil;

public class InnerActivity extends Activity implements View.OnClickListener {

    public static final int FLAG_NONE = 0;

    /**
     * Stage tag sent with click and event reports. It starts as "play01", onCreate switches it to
     * "endcard01" for an image ad, and showEndCard switches it to "endcard02".
     */
    public String stage = "play01";

    /**
     * Seconds that must pass before the countdown label offers skipping. countdownTask compares it
     * with 31 - countdown.
     */
    public int skipTime;

    /**
     * Remaining seconds of the image-ad timer. countdownTask decrements it once per tick, and the
     * last tick takes it below zero.
     */
    public int countdown = 30;

    /**
     * Set by countdownTask once skipTime is reached. Until then a click on the countdown only
     * reports "time".
     */
    public boolean skipEnabled;

    /**
     * Last pointer position seen by dispatchTouchEvent. It is sent with every click, close and
     * unclickable report.
     */
    public float touchX, touchY;

    public String adUnitId;

    public ImageView muteButton;

    public ImageView closeButton;

    public LinearLayout closeLayout;

    /**
     * Current mute state. It starts from the configuration or the device's silent state, and the
     * mute button toggles it.
     */
    public boolean muted;

    /**
     * Set by onPlayFinished for rewarded ads. The close paths call onReward only when this is set
     * and rewardType is 1.
     */
    public boolean rewarded;

    /**
     * A value of 1 marks a rewarded ad: the close layout stays visible and the reward can be
     * granted. Any other value hides the close layout in onCreate.
     */
    public int rewardType;

    public InnerSendEventMessage eventSender;

    public TPInnerAdListener adListener;

    public TextView countdownView;

    public ViewGroup mainLayout;

    public TPInnerMediaView mediaView;

    public ImageView endCardImage;

    /**
     * When true, showEndCard makes the whole second end card clickable and schedules its delayed
     * blink task.
     */
    public boolean canSecondCardFullClick;

    public ImageView blurImage;

    /**
     * URL of the ad's first image when that URL is non-empty, otherwise null. A value here makes
     * onCreate run the image flow for non-video ads and makes showEndCard show the static image.
     */
    public String imageUrl;

    public TPPayloadInfo payloadInfo;

    public TPPayloadInfo.SeatBid.BidCn bidCn;

    public InnerSecondEndCardView secondEndCard;

    /**
     * Blurred frame of the cached video, used as the backdrop. onDestroy recycles it.
     */
    public Bitmap blurBitmap;

    public FullScreenActionView actionView;

    /**
     * Macro map built from the payload in onCreate. onJump adds click coordinates and timestamps
     * to it before the click is tracked, and the tracking helpers read it.
     */
    public HashMap trackParams;

    public boolean autoClosed;

    /**
     * Raw down and up coordinates fed by actionListener.onTouch. onJump copies them into the click
     * macros.
     */
    public int downX, downY, upX, upY;

    /**
     * Download confirmation dialog created for action type 3. Each such click replaces it with a
     * new dialog.
     */
    public ApkConfirmDialog actionDialog;

    /**
     * Set first in onDestroy, so a countdown tick that was already dequeued returns without
     * touching the views.
     */
    public boolean destroyed;

    /**
     * Runs on InnerTaskManager's thread handler. It decrements off the main thread, then updates
     * the label and reschedules itself from the main thread. onCreate makes the first post, after
     * 1000 ms.
     */
    public final Runnable countdownTask = new Runnable() {
        public final void run() {
            if (destroyed) return;
            countdown--;

            InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                public final void run() {
                    // Example with skipTime 5: ticks show 29s, 28s and 27s. At countdown 26, 31 -
                    // 26 = 5 is not below 5, so the label gains the skip suffix and skipEnabled
                    // becomes true.
                    if (31 - countdown < skipTime) {
                        countdownView.setText(countdown + "s");
                    } else {
                        countdownView.setText(countdown + "s | 跳过");
                        skipEnabled = true;
                    }

                    // Rescheduling continues while countdown is 0 or more. The tick that brings it
                    // to -1 calls onPlayFinished instead.
                    if (countdown + 1 > 0)
                        InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownTask, 1000);
                    else
                        onPlayFinished(InnerActivity.this);
                }
            });
        }
    };

    /**
     * Called when the image timer runs out. It reports the end of the show, sets the reward flag,
     * swaps in the end card, tells the listener, reports 100 percent progress and releases the
     * media view. Setting rewarded here, before any close, is what lets the later close handlers
     * call onReward. The boolean returned by showEndCard is ignored.
     */
    public static void onPlayFinished(InnerActivity activity) {
        activity.eventSender.sendShowEndAd(1);

        if (activity.rewardType == 1 && !activity.rewarded) {
            activity.rewarded = true;
        }

        activity.showEndCard();

        if (activity.adListener != null)
            activity.adListener.onVideoEnd();

        TPPayloadInfo.SeatBid.BidCn bidCnParam = activity.bidCn;
        if (bidCnParam != null) {
            // ProgressTracker's shared instance is created lazily before the static trackProgress
            // call.
            if (ProgressTracker.instance == null) {
                ProgressTracker.instance = new ProgressTracker();
            }

            ProgressTracker.trackProgress(100, bidCnParam);
        }

        if (activity.mediaView != null)
            activity.mediaView.release();
    }

    /**
     * Reads a frame from the locally cached copy of the ad video, looked up in cache type 1 under
     * the hashed video URL, for use as the blurred backdrop. Returns null when the ad, the video
     * or its URL is missing. Errors from the retriever propagate to onCreate.
     */
    public final Bitmap extractVideoFrame() throws IOException {
        TPPayloadInfo.SeatBid.BidCn.Ad ad = bidCn.getAd();
        FileDescriptor descriptor = null;
        if (ad == null) return null;

        TPPayloadInfo.SeatBid.BidCn.Ad.Video video = ad.getVideo();
        if (video == null) return null;

        String videoUrl = video.getUrl();
        if (TextUtils.isEmpty(videoUrl)) return null;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        ActionEventHub.getInstance();
        String cacheKey = FileUtil.hashKeyForDisk(videoUrl);
        // Without an application context there is no cache to read, so the stream stays null.
        Context context = GlobalInner.getInstance().getContext();
        FileInputStream fileInputStream;
        if (context == null) {
            fileInputStream = null;
        } else {
            fileInputStream = ResourceDiskCacheManager.getInstance(GlobalInner.getInstance().getContext())
                    .getFileInputStream(1, cacheKey);
        }

        // If getFD fails, the error is only printed and the descriptor stays null.
        if (fileInputStream != null) {
            try {
                descriptor = fileInputStream.getFD();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // With no cached file the descriptor stays null. onCreate catches anything thrown here and
        // goes on without the blurred backdrop. The stream is closed once the frame is read or
        // setDataSource has failed.
        try {
            retriever.setDataSource(descriptor);
            Bitmap frameBitmap = retriever.getFrameAtTime();
            return frameBitmap;
        } finally {
            retriever.release();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens url in an external browser when InnerSdk says jumps go outside. Otherwise it opens
     * InnerWebViewActivity, which receives the URL and the payload as extras. An exception from
     * startActivity propagates to handleJump, which then reports the click as failed.
     */
    public final void openUrl(Context context, String url) {
        Intent intent;
        if (InnerSdk.isJumpWebViewOutSide()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
        } else {
            intent = new Intent(context, InnerWebViewActivity.class);
            intent.putExtra("inner_adx_url", url);
            intent.putExtra("inner_adx_tp", payloadInfo);
        }

        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Launches a WeChat mini program named by the bid action's wxoid and wxp, using the app id
     * held by GlobalInner. Each early exit and any thrown error report false to the callback. The
     * invoke attempt is tracked only after every input is present, and the request is sent with a
     * MiniProgramResultListener that wraps the callback.
     */
    public final void launchMiniProgram(InnerActivity activity, MiniProgramCallback miniProgramCallback) {
        String wxAppId = GlobalInner.getInstance().getWxAppId();
        if (TextUtils.isEmpty(wxAppId)) {
            miniProgramCallback.onResult(false);
            return;
        }

        try {
            TPPayloadInfo.SeatBid.BidCn.Action action = bidCn.getAction();
            if (action == null) {
                miniProgramCallback.onResult(false);
                return;
            }

            String username = action.getWxoid();
            String path = action.getWxp();
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(path)) {
                miniProgramCallback.onResult(false);
                return;
            }

            TrackingUtil.trackWxInvokeAttempt(bidCn, trackParams);

            IWXAPI api = WXAPIFactory.createWXAPI(activity, wxAppId);
            WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
            request.userName = username;
            request.path = path;
            request.miniprogramType = 0;
            api.sendReq(request, new MiniProgramResultListener(this, miniProgramCallback));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            miniProgramCallback.onResult(false);
        }
    }

    /**
     * Carries out a click. It reports click start and onAdClicked, performs the action for
     * actionType, then reports click end with status 1, or 32 if anything thrown escaped the
     * switch. Types: 2 opens the URL, 3 shows the download dialog, 4 tries a deep link then the
     * landing page, 5 launches a mini program, and 6 starts a deep link only if an activity
     * resolves it. Unlisted types do nothing but are still reported as successes.
     */
    public final void handleJump(String url, int actionType, String validateStyle) {
        if (eventSender != null)
            eventSender.sendClickAdStart(touchX, touchY, stage, validateStyle);

        if (adListener != null)
            adListener.onAdClicked();

        boolean success = true;
        try {
            switch (actionType) {
                case 3: {
                    actionDialog = new ApkConfirmDialog(this, bidCn, new ApkConfirmCallback(this), new ActivityDownloadListener(this));
                    actionDialog.show();
                    break;
                }
                case 4: {
                    // If the deep link started, case 4 stops here. Otherwise it looks up the
                    // landing page and falls through into case 2 with that URL.
                    if (tryOpenUrl(this, url)) {
                        break;
                    }

                    TPPayloadInfo.SeatBid.BidCn.Action action = bidCn.getAction();
                    // With no action or no landing page, case 4 ends without opening anything, yet
                    // the click is still reported with status 1.
                    if (action == null) {
                        break;
                    }

                    url = action.getLandingpage_url();
                    if (TextUtils.isEmpty(url)) {
                        break;
                    }
                }
                case 2: {
                    openUrl(this, url);
                    break;
                }
                case 5: {
                    launchMiniProgram(this, new MiniProgramCallback(this, this));
                    break;
                }
                case 6: {
                    try {
                        Uri deepLinkUri = Uri.parse(url);
                        Intent deepLinkIntent = new Intent();
                        deepLinkIntent.setAction(Intent.ACTION_VIEW);
                        deepLinkIntent.setFlags(268435456);
                        deepLinkIntent.setData(deepLinkUri);

                        // Errors in this case are caught inside it, so a failed deep link does not
                        // change the reported status.
                        if (deepLinkIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(deepLinkIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            InnerLog.v("InnerSDK", "onJumpAction:" + throwable.getMessage());
            success = false;
        }

        if (eventSender != null) {
            eventSender.sendClickAdEnd(success ? 1 : 32, touchX, touchY, stage, validateStyle);
        }
    }

    /**
     * Tries url as a deep link. The attempt is always tracked. Success means startActivity
     * returned without throwing, and only then is an app invoke tracked. A null or empty url
     * returns false without starting anything.
     */
    public final boolean tryOpenUrl(InnerActivity activity, String url) {
        TrackingUtil.trackDeeplinkAttempt(bidCn, trackParams);

        boolean success = false;
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri deepLinkUri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", deepLinkUri);
                intent.setData(deepLinkUri);
                intent.setFlags(268435456);
                activity.startActivity(intent);

                success = true;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (success) {
            TrackingUtil.trackAppInvokeSuccess(bidCn, trackParams);
        }

        return success;
    }

    /**
     * Switches from playback to the second end card. It hides the countdown, mute and close
     * controls, fills the card from the bid, and hides the action view. Returns true when imageUrl
     * is set; in that case the static image replaces the media view and the blurred backdrop is
     * reapplied.
     */
    public final boolean showEndCard() {
        countdownView.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        closeLayout.setVisibility(View.GONE);
        stage = "endcard02";
        secondEndCard.setVisibility(View.VISIBLE);

        InnerSecondEndCardView endCard = secondEndCard;
        TPPayloadInfo.SeatBid.BidCn endCardBid = bidCn;
        boolean fullClick = canSecondCardFullClick;
        ActionCallback callback = actionListener;
        endCard.bidCn = endCardBid;
        String iconUrl = "";
        String title = "";
        String description = "";
        endCard.actionListener = callback;

        // Each text field falls back from the download-app value to the ad value, and a field
        // still empty hides its view. For example, no app icon but an ad logo makes the logo the
        // icon.
        TPPayloadInfo.SeatBid.BidCn.Downloadapp downloadApp = endCardBid.getDownloadapp();
        TPPayloadInfo.SeatBid.BidCn.Ad ad = endCardBid.getAd();
        if (downloadApp != null) {
            iconUrl = downloadApp.getApp_icon();
        }
        if (TextUtils.isEmpty(iconUrl) && ad != null) {
            TPPayloadInfo.SeatBid.BidCn.Ad.Images logo = ad.getLogo();
            if (logo != null) {
                iconUrl = logo.getUrl();
            }
        }
        if (TextUtils.isEmpty(iconUrl)) {
            endCard.iconView.setVisibility(View.GONE);
        } else {
            InnerImageLoader.getInstance().loadImage(endCard.iconView, iconUrl);
        }

        if (downloadApp != null) {
            title = downloadApp.getApp_name();
        }
        if (TextUtils.isEmpty(title)) {
            title = ad.getTitle();
        }
        if (TextUtils.isEmpty(title)) {
            endCard.titleView.setVisibility(View.GONE);
        } else {
            endCard.titleView.setText(title);
        }

        if (downloadApp != null) {
            description = downloadApp.getApp_intro();
        }
        if (TextUtils.isEmpty(description)) {
            description = ad.getDesc();
        }
        if (TextUtils.isEmpty(description)) {
            endCard.descView.setVisibility(View.GONE);
        } else {
            endCard.descView.setText(description);
        }

        String ctaText;
        // Interact type 3 always gets the fixed download label. Other types use the ad's CTA, or
        // the fixed view label when the CTA is empty.
        if (endCardBid.getInteract_type() == 3) {
            ctaText = "立即下载";
        } else {
            ctaText = ad.getCta();
            if (TextUtils.isEmpty(ctaText)) {
                ctaText = "立即查看";
            }
        }
        endCard.ctaView.setText(ctaText);

        // A stopped card gets neither the show task nor the full-area click. The delayed blink
        // task is posted and added to pendingTasks while the card's monitor is held.
        if (!endCard.stopped) {
            InnerTaskManager.getInstance().runOnMainThread(new EndCardShowTask(endCard));
            if (fullClick) {
                endCard.fullClickView.setOnClickListener(new EndCardClickListener(endCard, callback));
                endCard.fullClickView.setVisibility(View.VISIBLE);
                EndCardBlinkTask delayTask = new EndCardBlinkTask(endCard);
                synchronized (endCard) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(delayTask, 3000L);
                    endCard.pendingTasks.add(delayTask);
                }
            }
        }

        actionView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(imageUrl)) {
            endCardImage.setVisibility(View.VISIBLE);
            mediaView.setVisibility(View.GONE);
            if (blurBitmap != null)
                blurImage.setImageBitmap(blurBitmap);
            return true;
        }

        return false;
    }

    /**
     * Reports show-end with code 24. Each early exit in onCreate calls it before finish.
     */
    public final void notifyEndCardShown() {
        if (eventSender != null) {
            eventSender.sendShowEndAd(24);
        }
    }

    /**
     * Handles the activity's own controls, matched by resource name at run time. Each branch first
     * reports an unclickable event carrying the stage and the last touch position. A view that
     * matches no branch, such as the ad layout registered in onCreate, gets no handling.
     */
    public void onClick(View view) {
        if (view.getId() == ResourceUtils.getViewIdByName(this, "tp_img_mute")) {
            muted = !muted;
            eventSender.sendUnClickable(touchX, touchY, stage, "mute");

            // The icon follows the new state, and the player is muted only if the media view
            // exists.
            muteButton.setBackgroundResource(muted ? R.drawable.tp_inner_video_mute : R.drawable.tp_inner_video_no_mute);
            if (mediaView != null)
                mediaView.setMute(muted);
            return;
        }

        if (view.getId() == ResourceUtils.getViewIdByName(this, "tp_layout_close")
                || view.getId() == ResourceUtils.getViewIdByName(this, "tp_img_close")) {
            // Close and skip call onReward before onAdClosed when the reward was earned. With no
            // listener, the close report and both callbacks are skipped, but the activity still
            // finishes.
            eventSender.sendUnClickable(touchX, touchY, stage, "close");
            if (adListener != null) {
                if (rewarded && rewardType == 1) adListener.onReward();

                eventSender.sendCloseAd(touchX, touchY);
                adListener.onAdClosed();
            }
            finish();
            return;
        }

        if (view.getId() == ResourceUtils.getViewIdByName(this, "tp_tv_countdown")) {
            // Before skipTime has passed, the countdown only logs the tap and does not close.
            if (!skipEnabled) {
                eventSender.sendUnClickable(touchX, touchY, stage, "time");
                return;
            }

            eventSender.sendUnClickable(touchX, touchY, stage, "skip");
            if (adListener != null) {
                if (rewarded && rewardType == 1) adListener.onReward();

                eventSender.sendCloseAd(touchX, touchY);
                adListener.onAdClosed();
            }
            finish();
            return;
        }

        if (view.getId() == ResourceUtils.getViewIdByName(this, "tp_img_endcard")
                || view.getId() == ResourceUtils.getViewIdByName(this, "tp_inner_mediaview")) {
            eventSender.sendUnClickable(touchX, touchY, stage, "background");
            return;
        }
    }

    /**
     * Shared callback that turns closes, clicks and touches from the child views into activity
     * actions.
     */
    public final ActionCallback actionListener = new ActionCallback() {
        // Reports the close with zero coordinates, grants the reward if earned, then finishes.
        public final void onClose() {
            if (eventSender != null)
                eventSender.sendCloseAd(0f, 0f);

            if (adListener != null) {
                if (rewarded && rewardType == 1) adListener.onReward();

                adListener.onAdClosed();
            }
            finish();
        }

        // Fills click macros from the last recorded down and up points, then performs the jump and
        // tracks the click. Screen coordinates go into the CLIENT macros, and the plain ones are
        // relative to mainLayout. For example, a down at (540, 1200) with the layout at (0, 80)
        // gives __DOWN_Y__ 1120. __TIMESTAMP__ is seconds and __TS__ milliseconds of the same
        // instant.
        public final void onJump(String url, int actionType, String validateStyle) {
            long capturedDownX = downX, capturedDownY = downY;
            long capturedUpX = upX, capturedUpY = upY;

            // The offset stays (0, 0) when mainLayout is missing, which makes the relative macros
            // equal to the screen ones.
            int[] offset = new int[2];
            if (mainLayout != null)
                mainLayout.getLocationOnScreen(offset);

            TPPayloadInfo.Ext tpExt = payloadInfo.getExt();
            TPPayloadInfo.Ext.CnSplashConfig tpSplashConfig = tpExt != null ? tpExt.getCn_splash_config() : null;
            if (tpSplashConfig != null) {
                // Only click types 1 and 3 attach coordinate and time macros.
                int clickType = tpSplashConfig.getClick_type();
                if (clickType == 1 || clickType == 3) {
                    trackParams.put("__CLIENT_DOWN_X__", capturedDownX);
                    trackParams.put("__CLIENT_DOWN_Y__", capturedDownY);
                    trackParams.put("__CLIENT_UP_X__", capturedUpX);
                    trackParams.put("__CLIENT_UP_Y__", capturedUpY);

                    trackParams.put("__DOWN_X__", capturedDownX - offset[0]);
                    trackParams.put("__DOWN_Y__", capturedDownY - offset[1]);
                    trackParams.put("__UP_X__", capturedUpX - offset[0]);
                    trackParams.put("__UP_Y__", capturedUpY - offset[1]);

                    long timestamp = System.currentTimeMillis();
                    trackParams.put("__TIMESTAMP__", timestamp / 1000L);
                    trackParams.put("__TS__", timestamp);
                }
            }

            handleJump(url, actionType, validateStyle);
            TrackingUtil.trackClick(bidCn, eventSender, trackParams);
        }

        // evtType 0 stores the down point and 1 stores the up point. Other types are ignored.
        public final void onTouch(int x, int y, int evtType) {
            if (evtType == 1) {
                upX = x;
                upY = y;
            } else if (evtType == 0) {
                downX = x;
                downY = y;
            }
        }
    };

    /**
     * Builds the ad screen from the configuration registered for the intent's adUnitId. A missing
     * payload or bid closes at once. Otherwise the controls and action view are filled and the
     * macros are built, then either the image flow with its timer or the video flow starts. An ad
     * type other than 2 with no image also closes at once.
     */
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutIdByName(this, "tp_activity_layout_inner_fullscreen"));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A display wider than tall locks to sensor landscape, otherwise to portrait.
        if (metrics.widthPixels > metrics.heightPixels) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        adUnitId = getIntent().getStringExtra("adUnitId");

        // The configuration must be registered under adUnitId before this activity starts, since
        // the result is dereferenced directly.
        TPFullScreenInfo tpFullScreenInfo = InnerFullScreenMgr.InnerFullscreenAdMessager.getInstance().getListener(adUnitId);
        adListener = tpFullScreenInfo.getTpInnerAdListener();
        eventSender = tpFullScreenInfo.getInnerSendEventMessage();

        // Both the payload and the bid are required. Without either, the listener gets onAdClosed
        // and the activity finishes before any view is set up.
        if ((payloadInfo = tpFullScreenInfo.getTpPayloadInfo()) == null) {
            if (adListener != null) {
                adListener.onAdClosed();
            }
            notifyEndCardShown();
            finish();
            return;
        }

        if ((bidCn = tpFullScreenInfo.getBidInfo()) == null) {
            if (adListener != null) {
                adListener.onAdClosed();
            }
            notifyEndCardShown();
            finish();
            return;
        }

        // The id is refreshed from the configuration, and onDestroy unregisters under this value.
        adUnitId = tpFullScreenInfo.getAdUnitId();
        // Mute when the configuration asks for it, otherwise when the device is silent.
        if (!(muted = tpFullScreenInfo.isMute())) {
            muted = Audio.isAudioSilent(this);
        }
        rewardType = tpFullScreenInfo.getIsRewared();
        skipTime = tpFullScreenInfo.getSkipTime();
        canSecondCardFullClick = tpFullScreenInfo.isCanSecondCardFullClick();
        // A fresh event sender replaces the configuration's one from here on. The early exits
        // above still report through the configuration's sender.
        eventSender = new InnerSendEventMessage(this, adUnitId, payloadInfo);

        muteButton = findViewById(ResourceUtils.getViewIdByName(this, "tp_img_mute"));
        muteButton.setOnClickListener(this);
        closeButton = findViewById(ResourceUtils.getViewIdByName(this, "tp_img_close"));
        closeLayout = findViewById(ResourceUtils.getViewIdByName(this, "tp_layout_close"));
        closeButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        if (rewardType != 1) closeLayout.setVisibility(View.GONE);

        TextView adLabel = findViewById(ResourceUtils.getViewIdByName(this, "tp_tv_ad"));
        adLabel.setOnClickListener(new AdClickListener(this));

        actionView = findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_action"));
        // The same fallback rules as showEndCard, but every ad field is null-checked here.
        TPPayloadInfo.SeatBid.BidCn actionBid = bidCn;
        TPPayloadInfo actionPayload = payloadInfo;
        ActionCallback actionCallback = actionListener;
        actionView.actionListener = actionCallback;
        if (actionBid != null) {
            actionView.bidCn = actionBid;
            TPPayloadInfo.SeatBid.BidCn.Downloadapp downloadApp = actionBid.getDownloadapp();
            TPPayloadInfo.SeatBid.BidCn.Ad actionAd = actionBid.getAd();
            actionBid.getAction();
            actionView.interactType = actionBid.getInteract_type();

            String appIcon = downloadApp != null ? downloadApp.getApp_icon() : "";
            if (TextUtils.isEmpty(appIcon) && actionAd != null) {
                TPPayloadInfo.SeatBid.BidCn.Ad.Images logo = actionAd.getLogo();
                if (logo != null) {
                    appIcon = logo.getUrl();
                }
            }
            if (TextUtils.isEmpty(appIcon)) {
                actionView.iconView.setVisibility(View.GONE);
            } else {
                InnerImageLoader.getInstance().loadImage(actionView.iconView, appIcon);
            }

            String appName = downloadApp != null ? downloadApp.getApp_name() : "";
            if (TextUtils.isEmpty(appName) && actionAd != null) {
                appName = actionAd.getTitle();
            }
            if (TextUtils.isEmpty(appName)) {
                actionView.titleView.setVisibility(View.GONE);
            } else {
                actionView.titleView.setText(appName);
            }

            String appIntro = "";
            if (downloadApp != null) {
                appIntro = downloadApp.getApp_intro();
            }
            if (TextUtils.isEmpty(appIntro) && actionAd != null) {
                appIntro = actionAd.getDesc();
            }
            if (TextUtils.isEmpty(appIntro)) {
                actionView.descView.setVisibility(View.GONE);
            } else {
                actionView.descView.setText(appIntro);
            }

            String ctaText;
            if (actionBid.getInteract_type() == 3) {
                ctaText = "立即下载";
            } else {
                ctaText = actionAd != null ? actionAd.getCta() : "";
                if (TextUtils.isEmpty(ctaText)) {
                    ctaText = "立即查看";
                }
            }
            actionView.downloadButton.setText(ctaText);

            // Click type 3 adds the slide-up view with its configured distance. Click area 2 makes
            // the whole action view clickable.
            TPPayloadInfo.Ext ext = actionPayload.getExt();
            if (ext != null) {
                TPPayloadInfo.Ext.CnSplashConfig splashConfig = ext.getCn_splash_config();
                if (splashConfig != null && splashConfig.getClick_type() == 3) {
                    actionView.slideView.bindData(actionBid, actionPayload, splashConfig.getSlide_up_distance(), actionCallback);
                    actionView.slideView.setVisibility(View.VISIBLE);
                }
                if (splashConfig != null && splashConfig.getClick_area() == 2) {
                    actionView.setOnClickListener(new ActionClickListener(actionView, actionCallback, actionBid));
                }
            }
        }
        actionView.setOnActionOtherClickListener(new ActionOtherClickListener(this));

        countdownView = findViewById(ResourceUtils.getViewIdByName(this, "tp_tv_countdown"));
        countdownView.setOnClickListener(this);
        endCardImage = findViewById(ResourceUtils.getViewIdByName(this, "tp_img_endcard"));
        secondEndCard = findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_second_endcard"));
        blurImage = findViewById(ResourceUtils.getViewIdByName(this, "tp_img_blur"));
        mainLayout = findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_activity_main"));
        endCardImage.setOnClickListener(this);
        findViewById(ResourceUtils.getViewIdByName(this, "tp_layout_ad")).setOnClickListener(this);
        blurImage.setOnClickListener(this);

        mediaView = findViewById(ResourceUtils.getViewIdByName(this, "tp_inner_mediaview"));
        TPPayloadInfo.SeatBid.BidCn.Ad ad = bidCn.getAd();

        if (ad != null) {
            List<TPPayloadInfo.SeatBid.BidCn.Ad.Images> imagesList = ad.getImages();
            // Only the first image is considered, and its URL must be non-empty.
            if (imagesList != null && imagesList.size() > 0 && !TextUtils.isEmpty(imagesList.get(0).getUrl()))
                imageUrl = imagesList.get(0).getUrl();

            if (!TextUtils.isEmpty(imageUrl))
                InnerImageLoader.getInstance().loadImage(imageUrl, new ImageLoadCallback(this));
        }

        eventSender.sendShowAdStart();
        // Built before onCreate returns, so it exists by the time a click can reach onJump.
        trackParams = TrackingUtil.buildMacros(payloadInfo);

        TPPayloadInfo.SeatBid.BidCn.Ad videoAd = bidCn.getAd();
        if (videoAd == null) {
            notifyEndCardShown();
            finish();
            return;
        }

        videoAd.getVideo();
        // Any ad type other than 2 is shown as a static image, which requires imageUrl.
        if (videoAd.getAdtype() != 2) {
            if (!TextUtils.isEmpty(imageUrl)) {
                stage = "endcard01";
                endCardImage.setVisibility(View.VISIBLE);
                mediaView.setVisibility(View.GONE);
                InnerImageLoader.getInstance().loadImage(endCardImage, imageUrl);

                // The timer starts one second after the image is requested. Its expiry leads to
                // onPlayFinished.
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownTask, 1000L);
                TrackingUtil.trackImpression(bidCn, eventSender, trackParams);

                if (adListener != null)
                    adListener.onAdImpression();
                return;
            } else {
                notifyEndCardShown();
                finish();
                return;
            }
        }

        // For type 2 the media view gets the bid and actionListener. The blurred backdrop is
        // optional, so any failure in frame extraction or blurring is only printed.
        mediaView.setVideoConfig(bidCn, actionListener);
        try {
            Bitmap frame = extractVideoFrame();
            if (frame != null) {
                blurBitmap = BitmapUtil.blurBitmap(this, frame);
                if (blurBitmap != null)
                    blurImage.setImageBitmap(blurBitmap);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        // setIsMute and setMute both receive the state, and the mute icon is set to match it.
        mediaView.setIsMute(muted);
        muteButton.setBackgroundResource(muted ? R.drawable.tp_inner_video_mute : R.drawable.tp_inner_video_no_mute);

        if (mediaView != null)
            mediaView.setMute(muted);
        mediaView.setOnPlayerListener(new ActivityPlayerListener(this));
        mediaView.setOnClickListener(this);
    }

    /**
     * Records the position of every touch event, including moves and ups, before normal dispatch,
     * so reports use the most recent point.
     */
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        String message = "You click at x = " + ev.getX() + " and y = " + ev.getY();
        touchX = ev.getX();
        touchY = ev.getY();
        InnerLog.v(message);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stops the timer, unregisters the ad configuration, releases the player and recycles the
     * blurred bitmap, then clears the reference. Setting destroyed first covers a tick that is
     * already running.
     */
    public final void onDestroy() {
        destroyed = true;

        InnerTaskManager.getInstance().getThreadHandler().removeCallbacks(countdownTask);
        InnerFullScreenMgr.InnerFullscreenAdMessager.getInstance().unRegister(adUnitId);
        if (mediaView != null)
            mediaView.release();
        if (blurBitmap != null) {
            blurBitmap.recycle();
            blurBitmap = null;
        }

        super.onDestroy();
    }

    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is consumed here and never passed to super. Other keys get the default
        // handling.
        return 4 == keyCode || super.onKeyDown(keyCode, keyEvent);
    }

    public final void onPause() {
        // Playback pauses with the activity.
        if (mediaView != null)
            mediaView.pause();
        super.onPause();
    }

    public final void onResume() {
        // On resume the player restarts only when it is not already playing.
        if (mediaView != null && !mediaView.isPlaying())
            mediaView.start();
        super.onResume();
    }

    public interface ActivityCallback {
    }
}
