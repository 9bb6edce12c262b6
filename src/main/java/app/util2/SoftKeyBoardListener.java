/*
 * Detects the soft keyboard opening and closing by comparing the visible window height on each
 * global layout pass. The constructor registers on the activity's decor view at once; setListener
 * supplies the callback and detach unregisters it.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软件盘辅助类
 */
public class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private View decorView;
    /**
     * Zero means no height has been recorded yet; the first layout pass stores the baseline and
     * reports nothing.
     */
    int previousHeight;

    public SoftKeyBoardListener(Activity act) {
        decorView = act.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //获取当前界面可视部分
        decorView.getWindowVisibleDisplayFrame(r);
        //获取可视部分的高度
        int screenHeight = r.height();
        //首次记录高度
        if (previousHeight == 0) {
            previousHeight = screenHeight;
            return;
        }
        if (previousHeight == screenHeight) {
            return;
        }
        // Only a change of more than 200 pixels counts. For example, a shrink from 1920 to 1100
        // reports 820. Smaller changes fall through, keep the old baseline and report nothing.
        if (previousHeight - screenHeight > 200) {
            if (null != listener) {
                listener.onKeyboardShown(previousHeight - screenHeight);
            }
            previousHeight = screenHeight;
            return;
        }
        if (screenHeight - previousHeight > 200) {
            if (null != listener) {
                listener.onKeyboardHidden(screenHeight - previousHeight);
            }
            previousHeight = screenHeight;
            return;
        }
    }


    public interface OnSoftKeyBoardChangeListener {
        public void onKeyboardShown(int keyboardHeight);

        public void onKeyboardHidden(int keyboardHeight);
    }

    /**
     * Null until setListener is called; events before then still update the baseline.
     */
    private OnSoftKeyBoardChangeListener listener;

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 可以在destroy方法中 调用detach方法
     */
    public void detach() {
        try {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        setOnSoftKeyBoardChangeListener(listener);
    }
}
