// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smart.refresh.header, artifact
// refresh-header-material): its served builds (2.x) name android.support classes that cannot load
// beside the AndroidX kernel, and no AndroidX build of it is served. A circular progress spinner in
// the first scheme colour, shown while the header is pulled or refreshing; no bezier wave is drawn.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progress;

    public MaterialHeader(Context context) { this(context, null); }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size * 2);
        progress = new ProgressBar(context);
        progress.setVisibility(INVISIBLE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progress, lp);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors.length > 0) progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        progress.setVisibility(newState == RefreshState.None ? INVISIBLE : VISIBLE);
    }
}
