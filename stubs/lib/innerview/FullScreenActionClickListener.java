// Stand-in for the ad SDK's "other click" listener of the full-screen action bar
// (innerview.FullScreenActionClickListener): carries the ad screen whose events the bar reports.
package innerview;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.reward.FullScreenActionView;

public class FullScreenActionClickListener implements FullScreenActionView.ActionOtherClickListener {
    public final InnerActivity activity;

    public FullScreenActionClickListener(InnerActivity activity) {
        this.activity = activity;
    }
}
