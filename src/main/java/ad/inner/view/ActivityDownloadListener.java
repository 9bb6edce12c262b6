package ad.inner.view;

import com.tp.adx.sdk.ui.InnerActivity;

/**
 * Reports download start and finish for the activity's b and t. A cancel reports nothing.
 */
public final class ActivityDownloadListener implements ApkConfirmListeners.ApkConfirmCallback {
    public final InnerActivity activity;

    public ActivityDownloadListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        AdEventTracker.trackDownloadStart(activity.b, activity.t);
    }

    @Override
    public final void onSuccess() {
        AdEventTracker.trackDownloadFinish(activity.b, activity.t);
    }

    @Override
    public final void onCancel() {

    }
}
