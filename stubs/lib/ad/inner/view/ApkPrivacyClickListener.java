// Stand-in for the ad SDK's APK-confirm privacy link listener (ad.inner.view.ApkPrivacyClickListener): no APK is offered, so it does nothing.
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

public class ApkPrivacyClickListener implements View.OnClickListener {
    public final ApkConfirmView confirmView;

    public ApkPrivacyClickListener(ApkConfirmView confirmView) {
        this.confirmView = confirmView;
    }

    @Override
    public void onClick(View v) {
    }
}
