/*
 * Builds an AdError from the code and message and passes it to a non-null listener's
 * onAdLoadFailed.
 */
package ad.inner.view;

import com.tp.adx.open.AdError;
import com.tp.adx.open.TPInnerAdListener;

public abstract class AdLoadFailure {
    public static void notifyLoadFailed(int code, String message, TPInnerAdListener listener) {
        AdError error = new AdError(code, message);
        listener.onAdLoadFailed(error);
    }
}
