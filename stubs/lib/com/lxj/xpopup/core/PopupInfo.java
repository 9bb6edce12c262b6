// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Carries only a few of the options of XPopup's own PopupInfo.
 */
public class PopupInfo {
    public int animationDuration = XPopup.getAnimationDuration();
    public View atView;
    public int offsetX, offsetY;
    public PopupPosition popupPosition;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean isDestroyOnDismiss;
    public boolean isMoveUpToKeyboard = true;
    public boolean autoDismiss = true;
}
