/*
 * Fails a MediaLoadSession that has not finished when this runs. Setting finished first stops the
 * session's onSuccess from completing it later. It then calls the callback's onFailed and releases
 * the session. A session that has already finished is left alone.
 */
package ad.inner.view;

import com.tp.adx.open.AdError;

public final class LoadTimeoutTask implements Runnable {
    public final MediaLoadSession session;

    public LoadTimeoutTask(MediaLoadSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        MediaLoadSession session = this.session;
        if (!session.finished.get()) {
            AdError adError = new AdError(1003, "load time out");
            session.finished.set(true);
            MediaLoadSession.MediaLoadCallback callback = session.callback;
            if (callback != null) {
                callback.onFailed();
            }
            session.release();
        }
    }
}
