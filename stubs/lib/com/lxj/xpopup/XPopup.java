// Stand-in for li-xiaojun's XPopup (com.lxj.xpopup.XPopup): the Builder collects the options
// the code sets into the popup's PopupInfo; asCustom/asImageViewer return popups that show()
// over the activity's content view.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Holds the global primary colour and animation duration. Builder fills a fresh PopupInfo through
 * chained setters, and asCustom or asImageViewer hands that same PopupInfo to the popup it
 * returns, so options must be set before either call.
 */
public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");
    private static int animationDuration = 300;

    private XPopup() {}

    public static void setPrimaryColor(int color) { primaryColor = color; }

    public static int getPrimaryColor() { return primaryColor; }

    public static void setAnimationDuration(int duration) { animationDuration = duration; }

    public static int getAnimationDuration() { return animationDuration; }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder animationDuration(int duration) { popupInfo.animationDuration = duration; return this; }
        public Builder atView(View view) { popupInfo.atView = view; return this; }
        public Builder offsetX(int offsetX) { popupInfo.offsetX = offsetX; return this; }
        public Builder offsetY(int offsetY) { popupInfo.offsetY = offsetY; return this; }
        public Builder popupPosition(PopupPosition position) { popupInfo.popupPosition = position; return this; }
        public Builder dismissOnBackPressed(boolean b) { popupInfo.isDismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { popupInfo.isDismissOnTouchOutside = b; return this; }
        public Builder enableDrag(boolean b) { popupInfo.enableDrag = b; return this; }
        public Builder hasShadowBg(boolean b) { popupInfo.hasShadowBg = b; return this; }
        public Builder hasStatusBarShadow(boolean b) { popupInfo.hasStatusBarShadow = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { popupInfo.isDestroyOnDismiss = b; return this; }
        public Builder moveUpToKeyboard(boolean b) { popupInfo.isMoveUpToKeyboard = b; return this; }
        public Builder autoDismiss(boolean b) { popupInfo.autoDismiss = b; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context);
            popupView.setSingleSrcView(srcView, url);
            popupView.setXPopupImageLoader(imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
