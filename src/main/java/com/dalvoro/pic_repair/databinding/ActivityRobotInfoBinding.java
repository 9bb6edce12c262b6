/*
 * Declares the view handles and the one data variable for the robot info screen, plus static calls
 * that either wrap an existing view tree or inflate the layout. Both paths go through the data
 * binding runtime, which builds the concrete subclass. The variable's setter is abstract, so that
 * subclass can mark itself dirty and schedule a rebind.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_robot_info, with the character shown as its variable. Instances
 * come from ActivityRobotInfoBindingImpl.
 */
public abstract class ActivityRobotInfoBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced, so callers may keep these references
     * for the life of the binding.
     */
    public final View statusView;

    public final TitleBar vBar;

    public final TextView vStartChat;

    public final StateLayout stateLayout;

    /**
     * Written by the subclass's setter. Reading it through getRobotInfo does not trigger a rebind.
     */
    protected ChatRobotEntity mRobotInfo;

    protected ActivityRobotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View statusView,
            TitleBar vBar,
            TextView vStartChat,
            StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.vBar = vBar;
        this.vStartChat = vStartChat;
        this.stateLayout = stateLayout;
    }

    public abstract void setRobotInfo(@Nullable ChatRobotEntity robotInfo);

    @Nullable
    public ChatRobotEntity getRobotInfo() {
        return mRobotInfo;
    }

    public static ActivityRobotInfoBinding bind(@NonNull View view) {
        // Delegates with the app-wide default DataBindingComponent, which is null unless one was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityRobotInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRobotInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_robot_info);
    }

    @NonNull
    public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached anywhere; the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityRobotInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_robot_info, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
