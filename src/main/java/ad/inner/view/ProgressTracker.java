/*
 * Sends a bid's video progress tracking URLs for one progress mark. The mark selects one list from
 * the bid's Em tracking block. Each non-empty URL in that list is queued as its own
 * ProgressTrackingTask on the normal task queue, exactly as given, with no duplicate removal or
 * macro replacement. A missing bid, tracking or Em block sends nothing.
 */
package ad.inner.view;

import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.util.InnerLog;

import java.util.List;

public final class ProgressTracker {
    public static ProgressTracker instance;

    public static void trackProgress(int progress, TPPayloadInfo.SeatBid.BidCn bidCn) {
        StringBuilder sb = new StringBuilder();
        sb.append("sendProgressNotification = ");
        sb.append(progress);

        if (bidCn == null) {
            return;
        }
        TPPayloadInfo.SeatBid.BidCn.Tracking tracking = bidCn.getTracking();
        if (tracking == null) {
            return;
        }
        TPPayloadInfo.SeatBid.BidCn.Tracking.Em em = tracking.getEm();
        if (em == null) {
            return;
        }
        List<String> list = null;
        // 0 uses the play list; 25, 50 and 75 use the quarter, half and three-quarter lists; any
        // other mark leaves list null here.
        if (progress == 0) {
            list = em.getVideo_play();
            // An empty play list returns early, which skips nothing else because mark 0 never
            // reaches the 100 branch.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (String s : list) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                InnerLog.v("InnerTrackNotification", "progress list:" + s);
                InnerTaskManager.getInstance().runNormalTask(new ProgressTrackingTask(s));
            }
        } else {
            if (progress == 25) {
                list = em.getVideo_one_quarter();
            } else if (progress == 50) {
                list = em.getVideo_one_half();
            } else if (progress == 75) {
                list = em.getVideo_three_quarter();
            }
            if (list != null) {
                for (String s : list) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    InnerLog.v("InnerTrackNotification", "progress list:" + s);
                    InnerTaskManager.getInstance().runNormalTask(new ProgressTrackingTask(s));
                }
            }
        }

        // Only 100 reaches the over list: 100 sends the video_over URLs and nothing else, while 30
        // sends nothing at all.
        if (progress == 100) {
            List<String> overUrls = em.getVideo_over();
            if (overUrls != null && overUrls.size() > 0) {
                for (String s : overUrls) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    InnerLog.v("InnerTrackNotification", "progress list:" + s);
                    InnerTaskManager.getInstance().runNormalTask(new ProgressTrackingTask(s));
                }
            }
        }
    }
}
