/*
 * Sends the third-party tracking URLs carried in a bid for win, click, impression, deeplink,
 * app-invoke, download and Wx events. Each track method walks the bid, its tracking and, for most
 * events, the Em block, and returns quietly when any of them is null. It then copies the event's
 * URL list into a HashSet to drop duplicates and queues one task per non-empty URL on the normal
 * task queue. Macro maps from buildMacros are filled into URLs through replaceMacros, either
 * inline or inside the task classes. Impression reports count answers in a TrackingCounter and
 * send a finish event once all have answered, and click reports hand a shared counter to each
 * task.
 */
package ad.inner.view;

import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.tracking.InnerTrackingManager;
import com.tp.adx.sdk.util.InnerLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class TrackingUtil {

    /**
     * Puts each placeholder key's Long value, as decimal text, in place of that key in the text
     * and returns the new string; the map is only read. For example "w=__WIDTH__&t=__TS__" with
     * only __WIDTH__ -> 320 in the map becomes "w=320&t=__TS__".
     */
    public static String replaceMacros(String str, Map<String, Long> placeholderMap) {
        // 创建一个用于操作字符串的StringBuilder对象
        StringBuilder sb = new StringBuilder(str);

        // 遍历占位符映射
        for (Map.Entry<String, Long> entry : placeholderMap.entrySet()) {
            String placeholder = entry.getKey();
            Long replacementValue = entry.getValue();
            // Entries with a null value are skipped, leaving their placeholder in the text.
            if (replacementValue != null) {
                // 查找占位符的位置
                int start = sb.indexOf(placeholder);
                // Only the first occurrence of each placeholder is replaced; a second __WIDTH__ in
                // the same URL stays as it is.
                if (start != -1) {
                    // 如果找到占位符，则替换为对应的值
                    sb.replace(start, start + placeholder.length(), replacementValue.toString());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 构建替换宏的数据
     */
    public static HashMap buildMacros(TPPayloadInfo payloadInfo) {
        // Always returns a new map; with a null payload it is empty, so replaceMacros leaves every
        // placeholder untouched.
        HashMap<String, Long> hashMap = new HashMap();
        if (payloadInfo == null) {
            return hashMap;
        }
        String macro_width = "__WIDTH__";
        String macro_height = "__HEIGHT__";
        String macro_timestamp = "__TIMESTAMP__";
        String macro_ts = "__TS__";
        String macro_client_down_x = "__CLIENT_DOWN_X__";
        String macro_client_down_y = "__CLIENT_DOWN_Y__";
        String macro_client_up_x = "__CLIENT_UP_X__";
        String macro_client_up_y = "__CLIENT_UP_Y__";
        String macro_down_x = "__DOWN_X__";
        String macro_down_y = "__DOWN_Y__";
        String macro_up_x = "__UP_X__";
        String macro_up_y = "__UP_Y__";
        String macro_x_max_acc = "__X_MAX_ACC__";
        String macro_y_max_acc = "__Y_MAX_ACC__";
        String macro_z_max_acc = "__Z_MAX_ACC__";
        String macro_sld = "__SLD__";

        // Every size, time, position and acceleration macro is set to -999; this method gives them
        // no other value.
        hashMap.put(macro_width, -999L);
        hashMap.put(macro_height, -999L);
        hashMap.put(macro_timestamp, -999L);
        hashMap.put(macro_ts, -999L);

        hashMap.put(macro_client_down_x, -999L);
        hashMap.put(macro_client_down_y, -999L);
        hashMap.put(macro_client_up_x, -999L);
        hashMap.put(macro_client_up_y, -999L);

        hashMap.put(macro_down_x, -999L);
        hashMap.put(macro_down_y, -999L);
        hashMap.put(macro_up_x, -999L);
        hashMap.put(macro_up_y, -999L);

        hashMap.put(macro_x_max_acc, -999L);
        hashMap.put(macro_y_max_acc, -999L);
        hashMap.put(macro_z_max_acc, -999L);

        // __SLD__ is the only macro derived from the payload: it stays 0 unless the splash
        // config's click type is 2 or 3.
        long sldValue = 0;
        TPPayloadInfo.Ext ext = payloadInfo.getExt();
        if (ext != null) {
            TPPayloadInfo.Ext.CnSplashConfig cn_splash_config = ext.getCn_splash_config();
            if (cn_splash_config != null) {
                int click_type = cn_splash_config.getClick_type();
                // Click type 2 maps to 2 and click type 3 maps to 1; any other type, or a missing
                // ext or splash config, keeps 0.
                if (click_type == 2) {
                    sldValue = 2L;
                } else if (click_type == 3) {
                    sldValue = 1L;
                }
            }
        }
        hashMap.put(macro_sld, sldValue);

        return hashMap;
    }

    /**
     * Sends the bid's win-notice URLs once each; unlike the other track methods it applies no
     * macros and ignores the outcome.
     */
    public static void trackWin(TPPayloadInfo.SeatBid.BidCn bidCn) {
        if (bidCn == null) {
            return;
        }
        TPPayloadInfo.SeatBid.BidCn.Tracking tracking = bidCn.getTracking();
        if (tracking == null) {
            return;
        }
        // The set drops duplicate URLs, so a URL listed twice is requested once; iteration order
        // does not follow the list order.
        HashSet<String> set = new HashSet<>();
        if (tracking.getNurl() != null) {
            set.addAll(tracking.getNurl());
        }
        InnerLog.v("InnerTrackNotification", "win list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // Each URL is queued as a separate task, and nothing here waits for it.
            InnerTaskManager.getInstance().runNormalTask(new Runnable() {
                @Override
                public void run() {
                    InnerTrackingManager.getInstance().innerTracking(url, new NoopTrackingListener());
                }
            });
        }
    }

    /**
     * Reports a click: sends a start event, then queues one ClickTrackingTask per distinct
     * non-empty click URL, each carrying the macros and a shared counter. The message must not be
     * null, because it is used before any check.
     */
    public static void trackClick(TPPayloadInfo.SeatBid.BidCn bidCn, final InnerSendEventMessage message, final HashMap macros) {
        if (bidCn == null) {
            return;
        }
        TPPayloadInfo.SeatBid.BidCn.Tracking tracking = bidCn.getTracking();
        if (tracking == null) {
            return;
        }
        HashSet<String> set = new HashSet<>();
        if (tracking.getClkurl() != null) {
            set.addAll(tracking.getClkurl());
        }
        InnerLog.v("InnerTrackNotification", "click list:" + set.toString());
        // The start event goes out even when the bid has no click URLs.
        message.sendThirdClickStart("6245", -1);
        // Null and empty URLs are dropped before counting, so the counter's total equals the
        // number of tasks queued and the empty check in the loop below never skips anything.
        set.remove(null);
        set.remove("");
        // The completion callback sends the finish event with a fixed 0 whether or not every
        // request succeeded. With no URLs left the total is 0 and no task gets the counter, so
        // this callback never fires.
        final TrackingCounter counter = new TrackingCounter(set.size(), message, new TrackingCounter.CompletionCallback() {
            @Override
            public void onComplete(boolean allSuccess, InnerSendEventMessage msg) {
                msg.sendThirdClickStart("6250", 0);
            }
        });
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new ClickTrackingTask(url, macros, counter));
        }
    }

    /**
     * Tracks how many of a fixed number of report requests have finished and how many of them
     * succeeded, then hands the result to a callback once all are in.
     */
    public static final class TrackingCounter {
        public final int totalCount;
        /**
         * Both counts are plain ints, and trackImpression's listeners change them only while
         * holding this object's monitor.
         */
        public int completedCount;
        public int successCount;
        /**
         * Held weakly so that pending reports do not keep the message alive; once it is collected,
         * the callback is skipped.
         */
        public final WeakReference<InnerSendEventMessage> messageRef;
        public final CompletionCallback callback;

        public interface CompletionCallback {
            void onComplete(boolean allSuccess, InnerSendEventMessage msg);
        }

        public TrackingCounter(int totalCount, InnerSendEventMessage message, CompletionCallback callback) {
            this.totalCount = totalCount;
            this.messageRef = new WeakReference<>(message);
            this.callback = callback;
        }

        /**
         * Fires the callback when the completed count equals the total and the message still
         * exists. It does not remember having fired, so every call made while the counts are equal
         * fires again; trackImpression calls it once per finished request, so it fires on the last
         * one.
         */
        public final synchronized void notifyIfComplete() {
            if (totalCount == completedCount && messageRef != null && messageRef.get() != null) {
                // allSuccess is true only if every finished request succeeded: 3 URLs with 2
                // successes and 1 failure give 2 != 3, so false.
                boolean success = successCount == completedCount;
                InnerSendEventMessage msg = messageRef.get();
                callback.onComplete(success, msg);
            }
        }
    }

    /**
     * Reports an impression: sends a start event, then requests each distinct non-empty impression
     * URL with macros filled from map and counts the answers in a TrackingCounter. When the last
     * answer arrives, the finish event is sent with 1 if all succeeded and 2 otherwise. A null bid
     * or message sends nothing.
     */
    public static void trackImpression(TPPayloadInfo.SeatBid.BidCn bidCn, final InnerSendEventMessage message, final Map map) {
        if (bidCn == null || message == null) {
            return;
        }
        TPPayloadInfo.SeatBid.BidCn.Tracking tracking = bidCn.getTracking();
        if (tracking == null) {
            return;
        }
        HashSet<String> set = new HashSet<>();
        if (tracking.getImpurl() != null) {
            set.addAll(tracking.getImpurl());
        }
        InnerLog.v("InnerTrackNotification", "imp list:" + set.toString());
        message.sendThirdShowStart("6145", -1);
        // As in trackClick, null and empty entries are removed before the count is taken; for a
        // list of "a", "a", "" and null the total is 1.
        set.remove(null);
        set.remove("");
        final TrackingCounter counter = new TrackingCounter(set.size(), message, new TrackingCounter.CompletionCallback() {
            @Override
            public void onComplete(boolean allSuccess, InnerSendEventMessage msg) {
                msg.sendThirdShowStart("6150", allSuccess ? 1 : 2);
            }
        });
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new Runnable() {
                @Override
                public void run() {
                    // Macros are filled in on the worker thread when the task runs, not when it is
                    // queued.
                    InnerTrackingManager.getInstance().innerTracking(replaceMacros(url, map),
                            new InnerTrackingManager.InnerTrackingListener() {
                                @Override
                                public void onSuccess(String url) {
                                    // Increment and check under the counter's lock, so two answers
                                    // arriving together cannot lose an increment, and only the
                                    // answer that brings completedCount up to the total sees the
                                    // counts equal.
                                    synchronized (counter) {
                                        counter.successCount++;
                                        counter.completedCount++;
                                        counter.notifyIfComplete();
                                    }
                                }

                                @Override
                                public void onFailed(int i, String s) {
                                    synchronized (counter) {
                                        // A failure counts as completed but not as successful,
                                        // which makes allSuccess false.
                                        counter.completedCount++;
                                        counter.notifyIfComplete();
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Queues a DeeplinkTrackingTask for each distinct non-empty deeplink-attempt URL in the Em
     * block, passing the macros along.
     */
    public static void trackDeeplinkAttempt(TPPayloadInfo.SeatBid.BidCn bidCn, HashMap macros) {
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
        // A missing list leaves the set empty, so nothing is queued.
        HashSet<String> set = new HashSet<>();
        if (em.getDeeplink_attempt() != null) {
            set.addAll(em.getDeeplink_attempt());
        }
        InnerLog.v("InnerTrackNotification", "deeplink start list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new DeeplinkTrackingTask(url, macros));
        }
    }

    /**
     * Same pattern for app-invoke-success URLs, each sent by an AppInvokeTrackingTask that fills
     * in the macros and ignores the result.
     */
    public static void trackAppInvokeSuccess(TPPayloadInfo.SeatBid.BidCn bidCn, HashMap macros) {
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
        HashSet<String> set = new HashSet<>();
        if (em.getApp_invoke_success() != null) {
            set.addAll(em.getApp_invoke_success());
        }
        InnerLog.v("InnerTrackNotification", "deeplink start list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new AppInvokeTrackingTask(url, macros));
        }
    }

    /**
     * Same pattern for download-finish URLs, each queued as a ReportTask with the macros.
     */
    public static void trackDownloadFinish(TPPayloadInfo.SeatBid.BidCn bidCn, HashMap macros) {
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
        HashSet<String> set = new HashSet<>();
        if (em.getDownload_finish() != null) {
            set.addAll(em.getDownload_finish());
        }
        InnerLog.v("InnerTrackNotification", "download start list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new ReportTask(url, macros));
        }
    }

    /**
     * Same pattern for download-start URLs, each queued as a TrackingTask with the macros.
     */
    public static void trackDownloadStart(TPPayloadInfo.SeatBid.BidCn bidCn, HashMap macros) {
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
        HashSet<String> set = new HashSet<>();
        if (em.getDownload_start() != null) {
            set.addAll(em.getDownload_start());
        }
        InnerLog.v("InnerTrackNotification", "download start list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new TrackingTask(url, macros));
        }
    }

    /**
     * Same pattern for Wx invoke-attempt URLs, each sent by a WxInvokeAttemptTask that fills in
     * the macros and ignores the result.
     */
    public static void trackWxInvokeAttempt(TPPayloadInfo.SeatBid.BidCn bidCn, HashMap macros) {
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
        HashSet<String> set = new HashSet<>();
        if (em.getWx_invoke_attempt() != null) {
            set.addAll(em.getWx_invoke_attempt());
        }
        InnerLog.v("InnerTrackNotification", "download start list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new WxInvokeAttemptTask(url, macros));
        }
    }

    /**
     * Same pattern for Wx invoke-success URLs, each sent by a WxInvokeSuccessTask that fills in
     * the macros and ignores the result.
     */
    public static void trackWxInvokeSuccess(TPPayloadInfo.SeatBid.BidCn bidCn, HashMap macros) {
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
        HashSet<String> set = new HashSet<>();
        if (em.getWx_invoke_success() != null) {
            set.addAll(em.getWx_invoke_success());
        }
        InnerLog.v("InnerTrackNotification", "download start list:" + set.toString());
        //上报
        for (String url : set) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new WxInvokeSuccessTask(url, macros));
        }
    }
}
