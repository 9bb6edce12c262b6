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
        int maxDuration = activity.a.getVideoLength() < 30 * 1000 ? activity.a.getVideoLength() : 30 * 1000;
        int playShow = maxDuration - currPosition;

        // Integer division truncates toward zero. A playShow between -999 and -1 still passes and
        // shows 1; below -999 the label stops updating.
        if (playShow / 1000 >= 0) {
            int maxTimer = activity.a.getVideoLength() / 1000 < 30
                    ? activity.a.getVideoLength() / 1000
                    : 30;

            if (activity.n == 1) {
                activity.h.setText("观看" + (playShow / 1000 + 1) + "秒即可获得奖励");
            } else {
                // Once currPosition in whole seconds reaches B, the label gains the skip suffix
                // and C is set. Nothing in this class clears C.
                if (currPosition / 1000 >= activity.B) {
                    activity.h.setText(playShow / 1000 + 1 + "s | 跳过");
                    activity.C = true;
                } else {
                    activity.h.setText(playShow / 1000 + 1 + "s");
                }
            }

            // maxTimer is the same cap in whole seconds. When n is 1, o is set once playback
            // reaches the shorter of the video length and 30 s.
            if (activity.n == 1 && currPosition >= maxTimer * 1000 && !activity.o) {
                activity.o = true;
            }
        }

        // This fires when currPosition / 1000 exceeds 30, that is from 31000 ms. A guards
        // seekToEnd and InnerActivity.c so they run once. onVideoPlayCompletion checks the same
        // flag, so whichever comes first calls c and the other does nothing.
        if (currPosition / 1000 > 30 && !activity.A) {
            activity.A = true;
            activity.a.seekToEnd();
            InnerActivity.c(activity);
        }
    }

    @Override
    public final void onVideoPlayStart() {
        if (activity.j != null) {
            activity.j.onVideoStart();
        }
        if (activity.b != null) {
            if (ProgressTracker.instance == null) {
                ProgressTracker.instance = new ProgressTracker();
            }
            ProgressTracker.trackProgress(0, activity.b);
        }
        activity.h.setVisibility(View.VISIBLE);
        AdEventTracker.trackImpression(activity.b, activity.c, activity.t);
        if (activity.j != null) {
            activity.j.onAdImpression();
        }
    }

    @Override
    public final void onVideoPlayCompletion() {
        if (activity.A) return;
        activity.A = true;
        InnerActivity.c(activity);
    }

    @Override
    public final void onVideoPlayProgress(int currPosition) {
        if (activity.b != null) {
            if (ProgressTracker.instance == null) {
                ProgressTracker.instance = new ProgressTracker();
            }
            ProgressTracker.trackProgress(currPosition, activity.b);
        }
    }

    @Override
    public final void onVideoShowFailed() {
        activity.h();
        activity.g();
    }
}
