// Stand-in for the ad SDK's "ad" label click listener (ad.inner.view.AdClickListener): the label opens nothing.
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;

public class AdClickListener implements View.OnClickListener {
    public final InnerActivity activity;

    public AdClickListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
