/*
 * A FlingScrollView that stretches its drawing when pulled beyond its top or bottom edge and
 * animates back after release. overscrollState moves between none, top, bottom and bounce, and
 * offset holds the damped, clamped drag distance. draw turns offset into a vertical scale anchored
 * at the pulled edge. A 300 ms bounce lowers offset to zero along a cosine curve and returns the
 * state to none. ACTION_DOWN is handled during interception so a touch can catch a running bounce.
 * All other actions go through onTouchEvent, and both paths consume events while a drag is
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

import androidx.core.view.MotionEventCompat;

import util.DensityUtil;

public class CusScrollview extends FlingScrollView {

    /**
     * TOP and BOTTOM mark an active overscroll drag, and BOUNCE marks the spring-back animation.
     */
    int overscrollState = 0;
    final static private int OVERSCROLL_NONE = 0;
    final static private int OVERSCROLL_TOP = 1;
    final static private int OVERSCROLL_BOTTOM = 2;
    final static private int OVERSCROLL_BOUNCE = 3;
    /**
     * -1 until the first ACTION_DOWN records a pointer.
     */
    int activePointerId = -1;
    float touchStartY;
    /**
     * Half a pixel of stretch per pixel dragged.
     */
    float dampingFactor = 0.5f;
    /**
     * Above zero for a top pull and below zero for a bottom pull.
     */
    float offset;
    float maxOffset;
    float minOffset;
    Animation bounceAnimation;
    float animStartOffset;
    Interpolator interpolator;

    public CusScrollview(Context context) {
        this(context, null);
    }

    public CusScrollview(Context context, AttributeSet attrs) {
        // Only the two-argument superclass constructor is used, so no default style attribute is
        // applied here.
        super(context, attrs);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        // Allows 80 dp of downward stretch but only 40 dp upward.
        maxOffset = DensityUtil.dp2px(context, 80);
        minOffset = -DensityUtil.dp2px(context, 40);
        bounceAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The factor runs from 1 at the start to 0 at the end, so offset falls from
                // animStartOffset to zero.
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
                // Returning exactly 0 at the end lets applyTransformation detect the last frame,
                // since cos(pi/2) is not exactly 0 in floating point.
                return input >= 1f ? 0f : (float) Math.cos(input * Math.PI / 2.0);
            }
        };
        bounceAnimation.setInterpolator(interpolator);
        bounceAnimation.setDuration(300L);
    }

    /**
     * Whether the view is currently being dragged past its top or bottom edge.
     */
    protected boolean isOverscrolling() {
        return overscrollState == OVERSCROLL_TOP || overscrollState == OVERSCROLL_BOTTOM;
    }

    protected boolean handleActionDown(MotionEvent ev) {
        int actionMasked = MotionEventCompat.getActionMasked(ev);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                activePointerId = ev.getPointerId(0);
                // Catching a bounce: if offset is already zero the view just resets; otherwise the
                // animation stops and dragging resumes in the direction of offset's sign.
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
        // Claiming the gesture here routes later events to onTouchEvent rather than the child
        // views.
        if (handleActionDown(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    // 如果松开的是当前焦点手指，则换用另一根手指
    protected void releaseActivePointer(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // Relies on a second pointer still being present, which holds during
            // ACTION_POINTER_UP.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (overscrollState == OVERSCROLL_NONE) {
            super.draw(canvas);
            return;
        }

        int saveCount = canvas.save();
        int height = getHeight();
        float offsetAbs = Math.abs(offset);
        // Example: height 500 and offset -50 give sy = 1 + 0.1 * 0.3 = 1.03, pivoting on the
        // bottom edge.
        float sy = 1 + offsetAbs / (float) height * 0.3f;
        // A top pull anchors at y 0 and a bottom pull at the view's height, so the pulled edge
        // stays in place.
        float py = offset >= 0 ? 0 : height;

        canvas.scale(1, sy, 0, py);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    protected boolean handleTouchEvent(MotionEvent ev) {
        final int actionMasked = MotionEventCompat.getActionMasked(ev);

        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                final float y = ev.getY(activePointerIndex);
                // touchStartY is reset on each move, so this is the distance since the previous
                // event.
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
                    // Neither edge reached, so the move falls through to ordinary scrolling.
                    if (notAtTop && notAtBottom) {
                        break;
                    } else if (!notAtTop && deltaY > 0) {
                        overscrollState = OVERSCROLL_TOP;
                    } else if (!notAtBottom && deltaY < 0) {
                        overscrollState = OVERSCROLL_BOTTOM;
                    }
                }
                if (isOverscrolling()) {
                    // Example: deltaY -30 subtracts 15, and the result is clamped to the 40 dp
                    // upward limit.
                    offset += deltaY * dampingFactor;
                    if (offset < minOffset) {
                        offset = minOffset;
                    } else if (offset > maxOffset) {
                        offset = maxOffset;
                    }
                    // Reversing past the resting point leaves overscroll and zeroes offset.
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
                // A zero offset needs no bounce; setting BOUNCE also lets the release reach
                // ordinary scroll handling.
                if (offset != 0) {
                    animStartOffset = offset;
                    startAnimation(bounceAnimation);
                    overscrollState = OVERSCROLL_BOUNCE;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = MotionEventCompat.getActionIndex(ev);
                // Using the new pointer's Y as the baseline prevents a jump in offset.
                touchStartY = ev.getY(index);
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                releaseActivePointer(ev);
                // After the active pointer may have changed, its Y becomes the baseline for the
                // next move.
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                final float y = ev.getY(activePointerIndex);
                touchStartY = y;
                break;
        }
        // True while dragging past an edge, so the view's own scrolling is skipped.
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
