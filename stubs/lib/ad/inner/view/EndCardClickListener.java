// Stand-in for the ad SDK's end-card full-click listener (ad.inner.view.EndCardClickListener): a tap on the end card
// opens the ad's download or landing page.
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InnerAdAction;
import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;

public class EndCardClickListener implements View.OnClickListener {
    public final InnerSecondEndCardView endCard;
    public final InnerAdAction.ActionCallback callback;

    public EndCardClickListener(InnerSecondEndCardView endCard, InnerAdAction.ActionCallback callback) {
        this.endCard = endCard;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int interactType = endCard.bidCn.getInteract_type();
        TPPayloadInfo.SeatBid.BidCn.Action action = endCard.bidCn.getAction();
        String url = action == null ? null : interactType == 3 ? action.getApp_download_url() : action.getLandingpage_url();
        callback.onJump(url, interactType, "endcard");
    }
}
