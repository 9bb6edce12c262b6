// Stand-in for ShapeView's ShapeFrameLayout (com.hjq.shape.layout): a FrameLayout whose background (and, for text views,
// text colour) comes from its shape_* attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeDrawableBuilder.init(this, attrs, defStyleAttr);
    }
}
