// Stand-in for the TradPlus ad SDK's image loader (com.tp.adx.sdk.common.InnerImageLoader): images load through Glide;
// a bitmap request with a listener loads nothing.
package com.tp.adx.sdk.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class InnerImageLoader {
    private static final InnerImageLoader INSTANCE = new InnerImageLoader();

    public static InnerImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadImage(String url, ImageLoaderListener listener) {
    }

    public interface ImageLoaderListener {
    }
}
