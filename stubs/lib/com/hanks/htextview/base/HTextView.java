// Stand-in for HTextView's base view (com.hanks.htextview.base.HTextView): a text view whose
// subclasses animate a new text in and then tell the AnimationListener.
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class HTextView extends AppCompatTextView {
    protected AnimationListener animationListener;

    public HTextView(Context context) { this(context, null); }

    public HTextView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public abstract void animateText(CharSequence text);

    public void setAnimationListener(AnimationListener listener) { animationListener = listener; }
}
