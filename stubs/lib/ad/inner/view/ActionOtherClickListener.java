// Stand-in for the ad SDK's "other click" listener the ad screen installs (ad.inner.view.ActionOtherClickListener):
// it is the action bar's FullScreenActionClickListener, so the bar reaches the screen through it.
package ad.inner.view;

import com.tp.adx.sdk.ui.InnerActivity;

import innerview.FullScreenActionClickListener;

public class ActionOtherClickListener extends FullScreenActionClickListener {
    public ActionOtherClickListener(InnerActivity activity) {
        super(activity);
    }
}
