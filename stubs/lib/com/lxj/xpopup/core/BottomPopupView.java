// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): the impl layout at the bottom of
// the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        bottomPopupContainer = new PopupContainer(getContext());
        addView(bottomPopupContainer, containerParams(LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        return bottomPopupContainer;
    }
}
