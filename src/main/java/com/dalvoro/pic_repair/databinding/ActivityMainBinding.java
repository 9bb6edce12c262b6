/*
 * Holds typed references to the views of activity_main, including the four tab action layouts and
 * the pager, and carries one bound variable, the page index. The final view fields are set once in
 * the protected constructor in the order a subclass passes them. The page index lives in
 * mPageIndex, is given by the abstract setPageIndex and is read back by getPageIndex. bind wraps
 * an existing view tree and inflate builds one, both through ViewDataBinding with
 * R.layout.activity_main and a component.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.NoScrollViewPager;

/**
 * View references for activity_main: the pager and the four tab actions, with the shown page as
 * its variable. Instances come from ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final LinearLayout vActionChat;

    public final LinearLayout vActionMine;

    public final LinearLayout vActionRole;

    public final LinearLayout vActionSecret;

    public final ImageView tabIconOne;

    public final ImageView tabIconTwo;

    public final LinearLayout bottomBar;

    public final NoScrollViewPager viewPager;

    public final TextView tabLabelOne;

    public final TextView tabLabelTwo;

    /**
     * Boxed Integer, so it is null until a value is set; callers of getPageIndex must handle null
     * before unboxing.
     */
    protected Integer mPageIndex;

    /**
     * The ten views arrive in this fixed order; a subclass that swapped two of the same type, such
     * as the four LinearLayouts, would compile but fill the wrong fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout vActionChat,
            LinearLayout vActionMine,
            LinearLayout vActionRole,
            LinearLayout vActionSecret,
            ImageView tabIconOne,
            ImageView tabIconTwo,
            LinearLayout bottomBar,
            NoScrollViewPager viewPager,
            TextView tabLabelOne,
            TextView tabLabelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vActionChat = vActionChat;
        this.vActionMine = vActionMine;
        this.vActionRole = vActionRole;
        this.vActionSecret = vActionSecret;
        this.tabIconOne = tabIconOne;
        this.tabIconTwo = tabIconTwo;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
        this.tabLabelOne = tabLabelOne;
        this.tabLabelTwo = tabLabelTwo;
    }

    public abstract void setPageIndex(@Nullable Integer pageIndex);

    @Nullable
    public Integer getPageIndex() {
        return mPageIndex;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; add getRoot() to a container or set it
        // as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
