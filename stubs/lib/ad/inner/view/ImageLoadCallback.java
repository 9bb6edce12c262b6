// Stand-in for the ad SDK's end-card image callback (ad.inner.view.ImageLoadCallback): the image loader calls it
// with nothing.
package ad.inner.view;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InnerActivity;

public class ImageLoadCallback implements InnerImageLoader.ImageLoaderListener {
    public final InnerActivity activity;

    public ImageLoadCallback(InnerActivity activity) {
        this.activity = activity;
    }
}
