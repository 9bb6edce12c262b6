/*
 * Shows an ApkConfirmView in a title-less dialog anchored to the bottom of the screen. The
 * constructor creates the view and binds the bid, action callback and confirm callback into it at
 * once, so the view is ready before onCreate wraps it in a LinearLayout and installs it as
 * content. onCreate then sets the window to the full display width in pixels. That width comes
 * from the current activity when one is registered and from the device width otherwise.
 */
package ad.inner.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.InnerViewListeners;
import com.tp.adx.sdk.ui.views.ApkConfirmView;
import com.tp.adx.sdk.util.PxUtils;

public final class ApkConfirmDialog extends Dialog {
    public final ApkConfirmView confirmView;
    public final Context context;

    public ApkConfirmDialog(Context context, TPPayloadInfo.SeatBid.BidCn bidCn, InnerViewListeners.ActionCallback actionCallback, ApkConfirmListeners.ApkConfirmCallback apkConfirmCallback) {
        super(context);
        this.context = context;
        confirmView = new ApkConfirmView(context);
        confirmView.bindData(bidCn, actionCallback, apkConfirmCallback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(81);
        linearLayout.addView(confirmView);
        setContentView(linearLayout);
        Window window = getWindow();
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        int width;
        DisplayMetrics dm = new DisplayMetrics();
        final Activity activity = GlobalInner.getInstance().getActivity();
        // With no current activity, fall back to the device width computed from the global
        // context.
        if (activity == null) {
            width = PxUtils.getDeviceWidthInPixel(GlobalInner.getInstance().getContext());
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
        }

        // Replaces the layout width set earlier with the exact pixel width found above.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;
        getWindow().setAttributes(layoutParams);
    }
}
