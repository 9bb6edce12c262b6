/*
 * Keeps one shared stack of open activities, so the app can look them up, finish them singly, by
 * class or all at once, and exit. getInstance builds the stack and must run before addActivity,
 * finishActivity or removeActivity, which use it without a null check. exitApp finishes every
 * tracked activity, then kills the app's processes.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Activity 工具类
 */
public class ActivityStack {

    /**
     * Raw Stack whose elements are cast to Activity; the last-added element is treated as the top.
     */
    private static Stack activityStack;
    private static ActivityStack instance;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        if (activityStack == null) {
            activityStack = new Stack();
        }

        return instance;
    }

    /**
     * Scans from the bottom, so it returns the oldest instance of exactly cls; subclasses do not
     * match. Returns null when nothing matches or the stack was never created.
     */
    public static Activity getActivity(Class<?> cls) {
        if (activityStack != null && !activityStack.isEmpty()) {
            Iterator iterator = activityStack.iterator();

            while (iterator.hasNext()) {
                Activity activity = (Activity) iterator.next();
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }


    /**
     * 结束所有进程
     */
    private void killAllProcesses(Context mContext) {
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            // Other processes are killed first because killing the current pid ends this code.
            if (appProcessInfo.pid != Process.myPid()) {
                Process.killProcess(appProcessInfo.pid);
            }
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * 退出应用
     */
    public void exitApp(Context mContext) {
        // Any exception from finishing or killing is discarded, so exitApp never throws.
        try {
            finishAllActivities();
            killAllProcesses(mContext);
        } catch (Exception e) {
        }
    }

    /**
     * 添加Activity(入栈).
     */
    public void addActivity(Activity paramActivity) {
        activityStack.add(paramActivity);
    }

    /**
     * 获取顶部的Activity
     */
    public Activity getTopActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            return (Activity) activityStack.lastElement();
        } else {
            return null;
        }

    }

    /**
     * finish指定的Activity
     */
    public void finishActivity(Activity paramActivity) {
        if (paramActivity != null) {
            // Removal comes first, so a later removeActivity on the same activity finds nothing
            // and does nothing.
            activityStack.remove(paramActivity);
            paramActivity.finish();
        }
    }

    /**
     * finish指定class的第一个Activity
     */
    public void finishActivityOfClass(Class paramClass) {
        if (activityStack != null && !activityStack.isEmpty()) {
            Iterator iterator = activityStack.iterator();

            while (iterator.hasNext()) {
                Activity activity = (Activity) iterator.next();
                if (activity.getClass().equals(paramClass)) {
                    // The break is required: finishActivity removes from the stack, and going on
                    // with this iterator would throw a concurrent modification error.
                    this.finishActivity(activity);
                    break;
                }
            }
        }
    }

    public void finishAllActivities() {
        if (activityStack != null && !activityStack.isEmpty()) {
            int size = activityStack.size();

            // The size is read once and the loop walks from bottom to top; the stack is cleared
            // only after all are finished.
            for (int i = 0; i < size; ++i) {
                if (activityStack.get(i) != null) {
                    ((Activity) activityStack.get(i)).finish();
                }
            }

            activityStack.clear();
        }
    }

    public void removeActivity(Activity paramActivity) {
        if (paramActivity != null) {
            activityStack.remove(paramActivity);
        }
    }
}
