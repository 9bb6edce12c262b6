// Stand-in for the ad SDK's APK-confirm close button listener (ad.inner.view.ApkCloseClickListener): no APK is offered, so it does nothing.
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

public class ApkCloseClickListener implements View.OnClickListener {
    public final ApkConfirmView confirmView;

    public ApkCloseClickListener(ApkConfirmView confirmView) {
        this.confirmView = confirmView;
    }

    @Override
    public void onClick(View v) {
    }
}
