// Stand-in for the ad SDK's end-card show step (ad.inner.view.EndCardShowTask): brings the end card to the front.
package ad.inner.view;

import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;

public class EndCardShowTask implements Runnable {
    public final InnerSecondEndCardView endCard;

    public EndCardShowTask(InnerSecondEndCardView endCard) {
        this.endCard = endCard;
    }

    @Override
    public void run() {
        endCard.bringToFront();
    }
}
