// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): the image, loaded by the
// given loader into a full-screen PhotoView on black; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    protected PhotoView photoView;
    private Object url;
    private XPopupImageLoader imageLoader;
    private boolean isShowSaveButton = true;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        // This stub ignores srcView, so the image opens full screen without the real viewer's
        // transition from the source view.
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        // This stub only stores the flag and draws no save button.
        isShowSaveButton = isShow;
        return this;
    }

    @Override
    protected ViewGroup createPopupContainer() {
        FrameLayout container = new PopupContainer(getContext());
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        photoView = new PhotoView(getContext());
        photoView.setOnClickListener(v -> dismiss());
        container.addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    protected void onCreate() {
        if (imageLoader != null && url != null) imageLoader.loadImage(0, url, photoView);
    }
}
