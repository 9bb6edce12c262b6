// Stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview): an image view (no pinch zoom).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No double-tap zoom or fling either, unlike the library's.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
