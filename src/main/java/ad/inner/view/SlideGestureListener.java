package ad.inner.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tp.adx.sdk.ui.views.SlideView;
import com.tp.adx.sdk.util.ViewUtils;

public final class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SlideView slideView;
    public final int slideUpDistance;

    public SlideGestureListener(SlideView slideView, int slideUpDistance) {
        this.slideView = slideView;
        this.slideUpDistance = slideUpDistance;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            new StringBuilder("action = ").append(e1.getAction()).append(" x = ").append(e1.getRawX())
                    .append(" y = ").append(e1.getRawY());
            new StringBuilder("action = ").append(e2.getAction()).append(" x = ").append(e2.getRawX())
                    .append(" y = ").append(e2.getRawY());
            new StringBuilder(" x = ").append(velocityX).append(" y = ").append(velocityY);

            // The start point is stored only for a down event in e1, and the end point only for an
            // up event in e2. Otherwise the check below uses downY and upY left from an earlier fling,
            // or their initial values.
            if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                slideView.downX = e1.getRawX();
                slideView.downY = e1.getRawY();
                slideView.actionListener.onTouchPoint((int) slideView.downX,
                        (int) slideView.downY, e1.getAction());
            }
            if (e2.getAction() == MotionEvent.ACTION_UP) {
                slideView.upX = e2.getRawX();
                slideView.upY = e2.getRawY();
                slideView.actionListener.onTouchPoint((int) slideView.upX,
                        (int) slideView.upY, e2.getAction());
            }
            new StringBuilder("d = ").append((int) (slideView.downY - slideView.upY))
                    .append(" slide_up_distance = ").append(slideUpDistance);
            // Fire the action once the finger moved up far enough
            if (ViewUtils.pxToDp(slideView.context, (int) (slideView.downY - slideView.upY)) >= slideUpDistance) {
                if (slideView.actionListener != null) {
                    slideView.actionListener.onAdClick(slideView.getUrlByInteractType(),
                            slideView.interactType, "shake");
                }
            }
        } catch (Throwable e) {
            // Any exception is swallowed, and the fling is still reported as consumed.
            e.printStackTrace();
        }
        return true;
    }
}
