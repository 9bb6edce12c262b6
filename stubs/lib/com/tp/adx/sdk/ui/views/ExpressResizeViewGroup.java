// Stand-in for the TradPlus ad SDK's resizing container (com.tp.adx.sdk.ui.views.ExpressResizeViewGroup): a plain
// frame that keeps the design size the native template sets.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpressResizeViewGroup extends FrameLayout {
    public Context context;
    public float designWidth;
    public float designHeight;

    public ExpressResizeViewGroup(Context context) {
        this(context, null);
    }

    public ExpressResizeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
