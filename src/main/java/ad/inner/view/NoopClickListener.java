/*
 * Setting it on a view makes the view clickable with no action.
 */
package ad.inner.view;

import android.view.View;

// NoopClickListener: no-op OnClickListener
public final class NoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {}
}
