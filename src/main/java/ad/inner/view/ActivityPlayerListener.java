package ad.inner.view;

import android.view.View;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.InnerActivity;

public final class ActivityPlayerListener implements TPInnerMediaView.OnPlayerListener {
    public final InnerActivity activity;

    public ActivityPlayerListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoNoMute() {

    }

    @Override
    public final void onVideoMute() {

    }

    @Override
    public final void onVideoUpdateProgress(int currPosition, int totalDuration) {
        // The countdown is capped at 30 s. For a 45000 ms video, maxDuration is 30000. At
        // currPosition 12000, playShow is 18000 and the label shows 18000 / 1000 + 1 = 19.
        int maxDuration = activity.mediaView.getVideoLength() < 30 * 1000 ? activity.mediaView.getVideoLength() : 30 * 1000;
        int playShow = maxDuration - currPosition;

        // Integer division truncates toward zero. A playShow between -999 and -1 still passes and
        // shows 1; below -999 the label stops updating.
        if (playShow / 1000 >= 0) {
            int maxTimer = activity.mediaView.getVideoLength() / 1000 < 30
                    ? activity.mediaView.getVideoLength() / 1000
                    : 30;

            if (activity.rewardType == 1) {
                activity.countdownView.setText("观看" + (playShow / 1000 + 1) + "秒即可获得奖励");
            } else {
                // Once currPosition in whole seconds reaches skipTime, the label gains the skip suffix
                // and skipEnabled is set. Nothing in this class clears it.
                if (currPosition / 1000 >= activity.skipTime) {
                    activity.countdownView.setText(playShow / 1000 + 1 + "s | 跳过");
                    activity.skipEnabled = true;
                } else {
                    activity.countdownView.setText(playShow / 1000 + 1 + "s");
                }
            }

            // maxTimer is the same cap in whole seconds. When rewardType is 1, rewarded is set once playback
            // reaches the shorter of the video length and 30 s.
            if (activity.rewardType == 1 && currPosition >= maxTimer * 1000 && !activity.rewarded) {
                activity.rewarded = true;
            }
        }

        // This fires when currPosition / 1000 exceeds 30, that is from 31000 ms. autoClosed guards
        // seekToEnd and InnerActivity.onPlayFinished so they run once. onVideoPlayCompletion checks the same
        // flag, so whichever comes first calls onPlayFinished and the other does nothing.
        if (currPosition / 1000 > 30 && !activity.autoClosed) {
            activity.autoClosed = true;
            activity.mediaView.seekToEnd();
            InnerActivity.onPlayFinished(activity);
        }
    }

    @Override
    public final void onVideoPlayStart() {
        if (activity.adListener != null) {
            activity.adListener.onVideoStart();
        }
        if (activity.bidCn != null) {
            if (ProgressTracker.instance == null) {
                ProgressTracker.instance = new ProgressTracker();
            }
            ProgressTracker.trackProgress(0, activity.bidCn);
        }
        activity.countdownView.setVisibility(View.VISIBLE);
        TrackingUtil.trackImpression(activity.bidCn, activity.eventSender, activity.trackParams);
        if (activity.adListener != null) {
            activity.adListener.onAdImpression();
        }
    }

    @Override
    public final void onVideoPlayCompletion() {
        if (activity.autoClosed) return;
        activity.autoClosed = true;
        InnerActivity.onPlayFinished(activity);
    }

    @Override
    public final void onVideoPlayProgress(int currPosition) {
        if (activity.bidCn != null) {
            if (ProgressTracker.instance == null) {
                ProgressTracker.instance = new ProgressTracker();
            }
            ProgressTracker.trackProgress(currPosition, activity.bidCn);
        }
    }

    @Override
    public final void onVideoShowFailed() {
        activity.notifyEndCardShown();
        activity.finish();
    }
}
