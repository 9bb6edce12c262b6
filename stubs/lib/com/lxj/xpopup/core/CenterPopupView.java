// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): the impl layout centred on screen,
// at most 80% of the screen width unless getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        centerPopupContainer = new PopupContainer(getContext());
        addView(centerPopupContainer, containerParams(LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return centerPopupContainer;
    }
}
