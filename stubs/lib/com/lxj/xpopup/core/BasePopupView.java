// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-screen overlay added to the
// activity's content view. show() inflates getImplLayoutId() into the subclass's container (once,
// then onCreate), adds the overlay and posts onShow; dismiss() removes it, calls onDismiss and then
// the dismissWith callback. Back press and outside touches dismiss per PopupInfo.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean created, showing;
    private Runnable dismissWithRunnable;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        // Above any raised sibling in the content view, for drawing and touches; no shadow.
        setOutlineProvider(null);
        setTranslationZ(10000f);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    protected void onCreate() {}

    protected void beforeShow() {}

    protected void onShow() {}

    protected void onDismiss() {}

    /** Adds the popup's container to this overlay; the impl view goes inside it. */
    protected abstract ViewGroup createPopupContainer();

    public View getPopupImplView() { return implView; }

    public int getAnimationDuration() { return popupInfo.animationDuration; }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public boolean isShow() { return showing; }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || showing) return this;
        if (!created) {
            ViewGroup container = createPopupContainer();
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(implView);
            }
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        beforeShow();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() == null) content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // onShow runs on the next frame with no enter animation, whereas the real XPopup calls it
        // only after its show animation, which lasts getAnimationDuration().
        post(() -> {
            if (showing) onShow();
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            runDismissWith();
            return;
        }
        // This stub removes the overlay at once, with no exit animation, so onDismiss and the
        // dismissWith runnable have both run before dismiss() returns; the real XPopup animates
        // out first and runs them later.
        showing = false;
        backCallback.setEnabled(false);
        backCallback.remove();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        runDismissWith();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private void runDismissWith() {
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
    }

    /** A FrameLayout whose measured size keeps within getMaxWidth()/getMaxHeight() when set. */
    protected class PopupContainer extends FrameLayout {
        public PopupContainer(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(clamp(widthSpec, getMaxWidth()), clamp(heightSpec, getMaxHeight()));
        }

        private int clamp(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return spec;
        }
    }

    protected LayoutParams containerParams(int defaultWidth, int gravity) {
        int w = getPopupWidth() > 0 ? getPopupWidth() : defaultWidth;
        int h = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        return new LayoutParams(w, h, gravity);
    }
}
