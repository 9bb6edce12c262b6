// Stand-in for the ad SDK's whole-bar click listener (ad.inner.view.ActionClickListener): a tap on the action bar
// opens the bar's ad action.
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerAdAction;
import com.tp.adx.sdk.ui.views.reward.FullScreenActionView;

public class ActionClickListener implements View.OnClickListener {
    public final FullScreenActionView actionView;
    public final InnerAdAction.ActionCallback callback;
    public final TPPayloadInfo.SeatBid.BidCn bidCn;

    public ActionClickListener(FullScreenActionView actionView, InnerAdAction.ActionCallback callback, TPPayloadInfo.SeatBid.BidCn bidCn) {
        this.actionView = actionView;
        this.callback = callback;
        this.bidCn = bidCn;
    }

    @Override
    public void onClick(View v) {
        callback.onJump(actionView.getUrlByInteractType(), bidCn.getInteract_type(), "area");
    }
}
