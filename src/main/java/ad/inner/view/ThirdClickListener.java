/*
 * Sends the third-party click event "6250" with status 1 on success and 2 on failure.
 */
package ad.inner.view;

import com.tp.adx.sdk.event.InnerSendEventMessage;

/**
 * Third-party click listener
 *
 */
public final class ThirdClickListener implements TrackingUtil.TrackingCounter.CompletionCallback {

    @Override
    public final void onComplete(boolean isSuccess, InnerSendEventMessage msg) {
        msg.sendThirdClickStart("6250", isSuccess ? 1 : 2);
    }
}
