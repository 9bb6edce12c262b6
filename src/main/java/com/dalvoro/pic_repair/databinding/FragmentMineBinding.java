/*
 * Declares typed handles to the fragment_mine views plus two bindable values, userInfo and
 * enabled. The static methods create or find the binding for R.layout.fragment_mine. inflate
 * builds a new view tree, and bind attaches to a tree that already exists. Both go through
 * ViewDataBinding and cast the result to this type. The subclass constructor fills each final view
 * field once. The getters return the protected fields that hold the two values, and the abstract
 * setters leave storing those values to the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.UserInfoEntity;
import com.dalvoro.pic_repair.widget.MineItemView;

/**
 * View references for fragment_mine: the user header, the VIP card and the menu rows. Instances
 * come from FragmentMineBindingImpl.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    public final MineItemView vFeedback;

    public final MineItemView vHistory;

    public final TextView levelText;

    public final RectangleImageView avatar;

    public final LinearLayout vJifen;

    public final ConstraintLayout vLogin;

    public final TextView nameText;

    public final MineItemView vOrder;

    public final MineItemView vPayInfo;

    public final MineItemView vRole;

    public final MineItemView vSetting;

    public final MineItemView vShare;

    public final MineItemView vSign;

    public final View divider;

    public final LinearLayout vTixian;

    public final ImageView vVip;

    public final TextView vVipContent;

    public final ConstraintLayout vVipLayout;

    public final TextView vVipTitle;

    /**
     * Holds the value getUserInfo returns. It stays null until a subclass stores a value, so
     * callers must handle the case where no user is present.
     */
    protected UserInfoEntity userInfo;

    /**
     * A Boolean rather than a boolean, so null (never set) is distinct from false. getEnabled
     * hands back whichever of the three states is stored.
     */
    protected Boolean enabled;

    /**
     * Each view argument is assigned to the field of the same name in this order, so the subclass
     * must pass them in exactly this sequence. Swapping two arguments of one type, such as two
     * MineItemView rows, would still compile but wire the wrong views.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MineItemView vFeedback,
            MineItemView vHistory,
            TextView levelText,
            RectangleImageView avatar,
            LinearLayout vJifen,
            ConstraintLayout vLogin,
            TextView nameText,
            MineItemView vOrder,
            MineItemView vPayInfo,
            MineItemView vRole,
            MineItemView vSetting,
            MineItemView vShare,
            MineItemView vSign,
            View divider,
            LinearLayout vTixian,
            ImageView vVip,
            TextView vVipContent,
            ConstraintLayout vVipLayout,
            TextView vVipTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.vFeedback = vFeedback;
        this.vHistory = vHistory;
        this.levelText = levelText;
        this.avatar = avatar;
        this.vJifen = vJifen;
        this.vLogin = vLogin;
        this.nameText = nameText;
        this.vOrder = vOrder;
        this.vPayInfo = vPayInfo;
        this.vRole = vRole;
        this.vSetting = vSetting;
        this.vShare = vShare;
        this.vSign = vSign;
        this.divider = divider;
        this.vTixian = vTixian;
        this.vVip = vVip;
        this.vVipContent = vVipContent;
        this.vVipLayout = vVipLayout;
        this.vVipTitle = vVipTitle;
    }

    /**
     * The subclass must accept null as well as a value.
     */
    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

    @Nullable
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Delegates with the default DataBindingComponent, which is null unless the app installed
        // one through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds or creates the binding for this layout id on the given view.
        return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root without parent layout
        // params. The caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With a non-null parent and attachToParent true, the new root is added to parent. With
        // attachToParent false, parent only supplies layout params.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
