/*
 * Checks every 200 ms whether the splash container is visible and keeps the media view in step.
 * Each run, unless f is set, posts a main-thread check using InnerSplashMgr.a. While the container
 * is hidden, the mute state is saved in h and audible media is muted. Once it is visible again,
 * view b is hidden and playback is started or the saved mute state restored. The run then
 * schedules a fresh copy on the thread handler and stores it in a under the request id.
 */
package ad.inner.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class SplashVisibilityTask implements Runnable {
    public final InnerSplashMgr splashMgr;
    public final ViewGroup container;

    public SplashVisibilityTask(InnerSplashMgr splashMgr, ViewGroup container) {
        this.splashMgr = splashMgr;
        this.container = container;
    }

    @Override
    public final void run() {
        InnerSplashMgr mgr = this.splashMgr;
        StringBuilder sb = new StringBuilder("isDestroy = ");
        sb.append(mgr.f);
        sb.append(" checkViewHasVisible(viewGroup) = ");
        sb.append(InnerSplashMgr.a(mgr, this.container));
        
        if (mgr.f) {
            return;
        }

        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                InnerSplashMgr splashManager = SplashVisibilityTask.this.splashMgr;
                // A set m skips the visibility check for this round only; the rescheduling below
                // still happens.
                if (splashManager.m) return;

                boolean isVisible = InnerSplashMgr.a(splashManager, SplashVisibilityTask.this.container);
                if (!isVisible) {
                    com.tp.adx.sdk.ui.i_2 listeners = SplashVisibilityTask.this.splashMgr.h;
                    if (listeners != null) {
                        TPInnerMediaView mediaView = listeners.d;
                        if (mediaView != null) {
                            // h is 1 if the media was already muted and 0 if this code mutes it,
                            // so the visible branch unmutes only what it muted itself.
                            listeners.h = mediaView.isMute() ? 1 : 0;
                            StringBuilder append = new StringBuilder("isPauseMuteState = ").append(listeners.h);
                            if (listeners.h == 0) {
                                listeners.d.setMute(true);
                            }
                        }
                    }
                } else {
                    com.tp.adx.sdk.ui.i_2 listeners = SplashVisibilityTask.this.splashMgr.h;
                    View view = listeners.b;
                    if (view != null) {
                        // 8 is View.GONE, so b is also removed from layout.
                        view.setVisibility(8);
                    }
                    TPInnerMediaView mediaView = listeners.d;
                    if (mediaView != null) {
                        // A media view that is not playing is started; one already playing only
                        // has its mute state restored.
                        if (!mediaView.isPlaying()) {
                            listeners.d.start();
                        } else {
                            StringBuilder append = new StringBuilder("isPauseMuteState = ").append(listeners.h);
                            if (listeners.h == 0) {
                                listeners.d.setMute(false);
                            }
                        }
                    }
                }
            }
        });

        InnerSplashMgr splashMgr = this.splashMgr;
        ViewGroup container = this.container;

        // f is checked again because it may have been set during this run; once it is set, no
        // successor is posted and the polling ends.
        if (splashMgr.f) return;
        InnerSendEventMessage sendEventMessage = splashMgr.o;
        if (sendEventMessage == null || TextUtils.isEmpty(sendEventMessage.getRequestId())) {
            return;
        }
        String requestId = splashMgr.o.getRequestId();
        SplashVisibilityTask newTask = new SplashVisibilityTask(splashMgr, container);

        synchronized (splashMgr) {
            Handler handler = InnerTaskManager.getInstance().getThreadHandler();
            handler.postDelayed(newTask, 200L);
            splashMgr.a.put(requestId, newTask);
        }
    }
}
