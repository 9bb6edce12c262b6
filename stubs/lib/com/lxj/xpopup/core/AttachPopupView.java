// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): the impl layout placed beside
// PopupInfo.atView (below it, or on the side popupPosition names), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * After each layout, moves the popup container to atView's position relative to this view, shifted
 * to the side that popupPosition names.
 */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        attachPopupContainer = new PopupContainer(getContext());
        addView(attachPopupContainer, containerParams(LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo.atView;
        if (at == null || attachPopupContainer == null) return;
        int[] self = new int[2], target = new int[2];
        getLocationOnScreen(self);
        at.getLocationOnScreen(target);
        int x = target[0] - self[0], y = target[1] - self[1];
        int w = attachPopupContainer.getWidth(), h = attachPopupContainer.getHeight();
        // With no popupPosition the stub always places the popup below atView, while XPopup
        // chooses above or below by the room left on screen.
        if (popupInfo.popupPosition == null || popupInfo.popupPosition == com.lxj.xpopup.enums.PopupPosition.Bottom) {
            y += at.getHeight();
        } else {
            switch (popupInfo.popupPosition) {
                case Left: x -= w; break;
                case Right: x += at.getWidth(); break;
                case Top: y -= h; break;
                default: break;
            }
        }
        attachPopupContainer.setTranslationX(x + popupInfo.offsetX);
        attachPopupContainer.setTranslationY(y + popupInfo.offsetY);
    }
}
