/*
 * Holds typed references to the seven views of activity_invite and gives the static bind and
 * inflate entry points for it. The final fields are set once in the protected constructor, in the
 * order a subclass passes them. bind wraps an already inflated view tree, inflate builds a new
 * one, and both go through ViewDataBinding with R.layout.activity_invite and a component.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_invite: the invite counts, the QR code image and the share button.
 * Instances come from ActivityInviteBindingImpl.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {

    public final TitleBar vBar;

    /**
     * Comes from v_share and is typed as a plain View, so a click listener can be set but widget
     * methods need a cast.
     */
    public final View vShare;

    /**
     * Comes from the view with id v_state_layout.
     */
    public final StateLayout stateLayout;

    public final TextView inviteNumText;

    public final TextView inviteGoldText;

    /**
     * Comes from the view with id v_img.
     */
    public final ImageView image;

    public final TextView vInviteDes;

    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            View vShare,
            StateLayout stateLayout,
            TextView inviteNumText,
            TextView inviteGoldText,
            ImageView image,
            TextView vInviteDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vShare = vShare;
        this.stateLayout = stateLayout;
        this.inviteNumText = inviteNumText;
        this.inviteGoldText = inviteGoldText;
        this.image = image;
        this.vInviteDes = vInviteDes;
    }

    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInviteBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds getRoot() to its container or
        // window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
