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
            // up event in e2. Otherwise the check below uses g and i left from an earlier fling,
            // or their initial values.
            if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                slideView.f = e1.getRawX();
                slideView.g = e1.getRawY();
                slideView.d.a(new Float(slideView.f).intValue(),
                        new Float(slideView.g).intValue(), e1.getAction());
            }
            if (e2.getAction() == MotionEvent.ACTION_UP) {
                slideView.h = e2.getRawX();
                slideView.i = e2.getRawY();
                slideView.d.a(new Float(slideView.h).intValue(),
                        new Float(slideView.i).intValue(), e1.getAction());
            }
            new StringBuilder("d = ").append(new Float(slideView.g - slideView.i).intValue())
                    .append(" slide_up_distance = ").append(slideUpDistance);
            // Fire the action once the finger moved up far enough
            if (ViewUtils.pxToDp(slideView.a, new Float(slideView.g - slideView.i).intValue()) >= slideUpDistance) {
                if (slideView.d != null) {
                    slideView.d.a(slideView.getUrlByInteractType(),
                            slideView.c, "shake");
                }
            }
        } catch (Throwable e) {
            // Any exception is swallowed, and the fling is still reported as consumed.
            e.printStackTrace();
        }
        return true;
    }
}
