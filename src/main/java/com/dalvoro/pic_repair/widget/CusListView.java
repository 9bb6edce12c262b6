/*
 * A FlingListView that stretches its drawing vertically when dragged past its top or bottom edge,
 * then springs back after release. A state machine in overscrollState (none, top, bottom, bounce)
 * works with offset, a damped running sum of the drag distance clamped between minOffset and
 * maxOffset. draw scales the canvas in proportion to offset, pivoting on the edge being pulled. On
 * release a 300 ms animation shrinks offset to zero along a cosine curve and then returns the
 * state to none. onInterceptTouchEvent handles ACTION_DOWN, which can catch a running bounce, and
 * onTouchEvent handles moves, release and pointer changes; both consume the event while
 * overscrolling.
 */
package com.dalvoro.pic_repair.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import util.DensityUtil;

public class CusListView extends FlingListView {

    /**
     * TOP and BOTTOM mean a live overscroll drag; BOUNCE means the release animation owns offset.
     */
    int overscrollState = 0;
    final static private int OVERSCROLL_NONE = 0;
    final static private int OVERSCROLL_TOP = 1;
    final static private int OVERSCROLL_BOTTOM = 2;
    final static private int OVERSCROLL_BOUNCE = 3;
    /**
     * Id of the pointer whose movement drives offset; -1 until the first ACTION_DOWN.
     */
    int activePointerId = -1;
    /**
     * Y of the previous event for the active pointer, updated on every move so deltaY is per event
     * rather than per gesture.
     */
    float touchStartY;
    float dampingFactor = 0.5f;
    /**
     * Positive when pulled down past the top, negative when pulled up past the bottom.
     */
    float offset;
    float maxOffset;
    float minOffset;
    Animation bounceAnimation;
    /**
     * Offset at the moment of release; the bounce scales this value toward zero.
     */
    float animStartOffset;
    Interpolator interpolator;

    public CusListView(Context context) {
        this(context, null);
    }

    public CusListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        // Downward stretch may reach 80 dp, upward only 40 dp, converted to pixels for this
        // display.
        maxOffset = DensityUtil.dp2px(context, 80);
        minOffset = -DensityUtil.dp2px(context, 40);
        bounceAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The interpolator falls from 1 to 0, so offset shrinks; at input 0.5 the factor
                // is cos(pi/4), about 0.707, giving 0.707 times the start offset.
                offset = animStartOffset * interpolatedTime;
                if (hasEnded() || interpolatedTime == 0f) {
                    offset = 0;
                    overscrollState = OVERSCROLL_NONE;
                }
                invalidate();
            }
        };
        interpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // cos(pi/2) in floating point is not exactly 0, so input >= 1 returns 0
                // explicitly; applyTransformation then sees 0f and resets the state.
                return input >= 1f ? 0f : (float) Math.cos(input * Math.PI / 2.0);
            }
        };
        bounceAnimation.setInterpolator(interpolator);
        bounceAnimation.setDuration(300L);
    }

    @Override
    public void draw(Canvas canvas) {
        // No stretch is active, so drawing needs no transform.
        if (overscrollState == OVERSCROLL_NONE) {
            super.draw(canvas);
            return;
        }

        int saveCount = canvas.save();
        int height = getHeight();
        float offsetAbs = Math.abs(offset);
        // Example: height 1000 and offset 100 give sy = 1 + 0.1 * 0.3 = 1.03, a 3% stretch.
        float sy = 1 + offsetAbs / (float) height * 0.3f;
        // Pivot 0 keeps the top edge fixed for a top pull; pivot height keeps the bottom edge
        // fixed for a bottom pull.
        float py = offset >= 0 ? 0 : height;

        canvas.scale(1, sy, 0, py);
        super.draw(canvas);
        // Restoring to the saved count keeps the scale out of anything the parent draws
        // afterwards.
        canvas.restoreToCount(saveCount);
    }

    /**
     * Whether the list is currently being dragged past its top or bottom edge.
     */
    protected boolean isOverscrolling() {
        return overscrollState == OVERSCROLL_TOP || overscrollState == OVERSCROLL_BOTTOM;
    }

    /**
     * Acts only on ACTION_DOWN. A touch during a bounce either ends it, if offset already reached
     * zero, or stops the animation and resumes the drag whose direction follows the sign of
     * offset. The return value lets interception claim the gesture while a stretch is held.
     */
    protected boolean handleActionDown(MotionEvent ev) {
        int actionMasked = MotionEventCompat.getActionMasked(ev);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                activePointerId = ev.getPointerId(0);
                if (overscrollState == OVERSCROLL_BOUNCE) {
                    if (offset == 0) {
                        overscrollState = OVERSCROLL_NONE;
                        invalidate();
                    } else {
                        clearAnimation();
                        overscrollState = offset > 0 ? OVERSCROLL_TOP : OVERSCROLL_BOTTOM;
                        invalidate();
                    }
                }
                break;
        }
        return isOverscrolling();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to onTouchEvent instead of the children.
        if (handleActionDown(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    protected void onPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // Picks index 1 if the lifting pointer is index 0, otherwise index 0, so the new
            // active pointer is not the one leaving.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    protected boolean handleTouchEvent(MotionEvent ev) {
        final int actionMasked = MotionEventCompat.getActionMasked(ev);

        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                final float y = ev.getY(activePointerIndex);
                // A per-event delta, since touchStartY is rebased on every move.
                final float deltaY = y - touchStartY;
                touchStartY = y;
                if (!isOverscrolling()) {
                    // 如果超出顶部或者底部事件不动
                    int totalScrollRange = computeVerticalScrollRange() - computeVerticalScrollExtent();
                    boolean notAtBottom = false;
                    boolean notAtTop = false;
                    if (totalScrollRange != 0) {
                        int currentPos = computeVerticalScrollOffset();
                        notAtTop = currentPos > 0;
                        notAtBottom = currentPos < totalScrollRange;
                    }
                    // Mid-list, the move is left to normal scrolling.
                    if (notAtTop && notAtBottom) {
                        break;
                    } else if (!notAtTop && deltaY > 0) {
                        overscrollState = OVERSCROLL_TOP;
                    } else if (!notAtBottom && deltaY < 0) {
                        overscrollState = OVERSCROLL_BOTTOM;
                    }
                }
                if (isOverscrolling()) {
                    // Example: deltaY 20 adds 10 to offset, which is then clamped into [minOffset,
                    // maxOffset].
                    offset += deltaY * dampingFactor;
                    if (offset < minOffset) {
                        offset = minOffset;
                    } else if (offset > maxOffset) {
                        offset = maxOffset;
                    }
                    // Dragging back past the resting point ends the overscroll, so later moves
                    // scroll the list normally.
                    if (overscrollState == OVERSCROLL_TOP && offset < 0 ||
                            overscrollState == OVERSCROLL_BOTTOM && offset > 0) {
                        overscrollState = OVERSCROLL_NONE;
                        offset = 0;
                    }
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a stretched list bounces; BOUNCE makes isOverscrolling false, so this event
                // also reaches the list's own handling.
                if (offset != 0) {
                    animStartOffset = offset;
                    startAnimation(bounceAnimation);
                    overscrollState = OVERSCROLL_BOUNCE;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = MotionEventCompat.getActionIndex(ev);
                // The new pointer becomes the active one, and its Y is the baseline so offset does
                // not jump.
                touchStartY = ev.getY(index);
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                // Rebases touchStartY on whichever pointer is now active, so the next move
                // measures from it.
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                final float y = ev.getY(activePointerIndex);
                touchStartY = y;
                break;
        }
        // While overscrolling, true keeps the event from the list's own scrolling.
        return isOverscrolling();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (handleTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
