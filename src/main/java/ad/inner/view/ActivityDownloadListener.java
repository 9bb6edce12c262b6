/*
 * Forwards the download events of an ad's app to TrackingUtil: a start and a finish are each
 * reported with the host activity's bidCn and trackParams, while a cancel reports nothing.
 */
package ad.inner.view;

import com.tp.adx.sdk.ui.InnerActivity;

public final class ActivityDownloadListener implements ApkConfirmListeners.ApkConfirmCallback {
    public final InnerActivity activity;

    public ActivityDownloadListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        TrackingUtil.trackDownloadStart(activity.bidCn, activity.trackParams);
    }

    @Override
    public final void onSuccess() {
        TrackingUtil.trackDownloadFinish(activity.bidCn, activity.trackParams);
    }

    @Override
    public final void onCancel() {

    }
}
