// Stand-in for the ad SDK's APK-confirm permission link listener (ad.inner.view.ApkPermissionClickListener): no APK is offered, so it does nothing.
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

public class ApkPermissionClickListener implements View.OnClickListener {
    public final ApkConfirmView confirmView;

    public ApkPermissionClickListener(ApkConfirmView confirmView) {
        this.confirmView = confirmView;
    }

    @Override
    public void onClick(View v) {
    }
}
