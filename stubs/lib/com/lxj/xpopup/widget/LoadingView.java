// Stand-in for XPopup's LoadingView (com.lxj.xpopup.widget): an arc in the primary colour.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lxj.xpopup.XPopup;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context) { this(context, null); }

    public LoadingView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        paint.setColor(XPopup.getPrimaryColor());
        // This stub draws a fixed 270-degree arc that never turns, whereas the real LoadingView is
        // animated.
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, 0, 270, false, paint);
    }
}
