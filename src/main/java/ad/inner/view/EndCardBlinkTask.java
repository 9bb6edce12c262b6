/*
 * Makes the end card's view g blink. Each run hides g on the main thread, shows it again 2000 ms
 * later, then posts a fresh task for 3000 ms after that, so one cycle is 2 s hidden and 3 s shown.
 */
package ad.inner.view;

import android.view.View;

import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.views.reward.InnerSecondEndCardView;

public final class EndCardBlinkTask implements Runnable {
    public final InnerSecondEndCardView endCardView;

    public EndCardBlinkTask(InnerSecondEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void run() {
        // Flag i is rechecked before each step, including inside every posted runnable, so setting
        // it stops the cycle at whichever step comes next.
        if (endCardView.i) return;
        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                InnerSecondEndCardView endCardView = EndCardBlinkTask.this.endCardView;
                if (endCardView.i) return;
                endCardView.g.setVisibility(View.GONE);
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (EndCardBlinkTask.this.endCardView.i) return;
                        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public final void run() {
                                InnerSecondEndCardView endCardView = EndCardBlinkTask.this.endCardView;
                                if (endCardView.i) return;
                                endCardView.g.setVisibility(View.VISIBLE);
                                // Schedule the next blink cycle and remember it on the view
                                EndCardBlinkTask nextTask = new EndCardBlinkTask(endCardView);
                                // Posting the next task and adding it to j happen together under
                                // the view's lock, so other code synchronized on the view sees
                                // both or neither.
                                synchronized (endCardView) {
                                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(nextTask, 3000L);
                                    endCardView.j.add(nextTask);
                                }
                            }
                        });
                    }
                }, 2000L);
            }
        });
    }
}
