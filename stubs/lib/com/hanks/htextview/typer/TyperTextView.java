// Stand-in for HTextView's TyperTextView (com.hanks.htextview.typer): types the text one
// character every 100 ms, then calls the AnimationListener; typing pauses while detached.
package com.hanks.htextview.typer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

public class TyperTextView extends HTextView {
    /**
     * Fixed in this stub; the library's TyperTextView reads this delay from its typerSpeed
     * attribute.
     */
    private static final long TYPER_SPEED = 100;
    private CharSequence target = "";
    private int shown;
    private boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (shown < target.length()) {
                // One character per step here, where the library adds as many as its charIncrease
                // attribute sets.
                setText(target.subSequence(0, ++shown));
                handler.postDelayed(this, TYPER_SPEED);
            } else {
                running = false;
                if (animationListener != null) animationListener.onAnimationEnd(TyperTextView.this);
            }
        }
    };

    public TyperTextView(Context context) { this(context, null); }

    public TyperTextView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TyperTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void animateText(CharSequence text) {
        handler.removeCallbacks(step);
        target = text == null ? "" : text;
        shown = 0;
        running = true;
        setText("");
        handler.postDelayed(step, TYPER_SPEED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(step);
            handler.postDelayed(step, TYPER_SPEED);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
