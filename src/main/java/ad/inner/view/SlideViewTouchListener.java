package ad.inner.view;

import android.view.MotionEvent;
import android.view.View;

import com.tp.adx.sdk.ui.views.SlideView;

// SlideViewTouchListener: forwards touch events to SlideView
public final class SlideViewTouchListener implements View.OnTouchListener {
    public final SlideView slideView;

    public SlideViewTouchListener(SlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returns gestureDetector's result, so the view consumes the touch only when it does.
        return this.slideView.gestureDetector.onTouchEvent(event);
    }
}
