/*
 * Binds the mine screen to two inputs, a nullable Boolean enabled flag and a UserInfoEntity, and
 * pushes their values into texts, the avatar image and visibility flags. Each setter stores its
 * value, sets a bit in mDirtyFlags (0x1 for enabled, 0x2 for user info) and requests a rebind;
 * invalidateAll sets 0x4, which both masks include. executeBindings takes and clears the flags
 * under the lock and then updates only the groups whose bits are set. Mask 0x6 covers the user
 * details and mask 0x5 covers the enabled-dependent visibility.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.UserInfoEntity;
import com.dalvoro.pic_repair.entity.net.UserVipBean;
import com.dalvoro.pic_repair.widget.MineItemView;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no data expression are found by resource id, and this table gives each one
        // its slot, 10 to 25, in the bindings array; slots 0 to 9 hold the root and the views that
        // carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_state, 10);
        sViewsWithIds.put(R.id.v_login, 11);
        sViewsWithIds.put(R.id.v_tixian, 12);
        sViewsWithIds.put(R.id.v_jifen, 13);
        sViewsWithIds.put(R.id.v_vip_layout, 14);
        sViewsWithIds.put(R.id.v_vip, 15);
        sViewsWithIds.put(R.id.v_vip_title, 16);
        sViewsWithIds.put(R.id.v_vip_content, 17);
        sViewsWithIds.put(R.id.v_sign, 18);
        sViewsWithIds.put(R.id.v_history, 19);
        sViewsWithIds.put(R.id.v_role, 20);
        sViewsWithIds.put(R.id.v_pay_info, 21);
        sViewsWithIds.put(R.id.v_order, 22);
        sViewsWithIds.put(R.id.v_share, 23);
        sViewsWithIds.put(R.id.v_feedback, 24);
        sViewsWithIds.put(R.id.v_setting, 25);
    }

    /**
     * Bound views that the base class does not expose are kept here so executeBindings can write
     * to them.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goldText;
    @NonNull
    private final TextView pointsText;
    @NonNull
    private final ShapeTextView actionButton;
    @NonNull
    private final TextView vipTitle;
    @NonNull
    private final ImageView vipIcon2;
    @NonNull
    private final TextView vipTime;

    /**
     * Bits 0x1 (enabled changed), 0x2 (userInfo changed) and 0x4 (full refresh) are used. The
     * all-ones start value is replaced by 0x4 in the constructor's invalidateAll, and 0x4 falls
     * inside both masks in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-slot array: tagged views go in
        // by tag number and the others go in through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's parameter order, not slot order. The 0 means
        // no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (MineItemView) bindings[24], (MineItemView) bindings[19], (TextView) bindings[4], (RectangleImageView) bindings[1], (LinearLayout) bindings[13], (ConstraintLayout) bindings[11], (TextView) bindings[2], (MineItemView) bindings[22], (MineItemView) bindings[21], (MineItemView) bindings[20], (MineItemView) bindings[25], (MineItemView) bindings[23], (MineItemView) bindings[18], (View) bindings[10], (LinearLayout) bindings[12], (ImageView) bindings[15], (TextView) bindings[17], (ConstraintLayout) bindings[14], (TextView) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag, which mapBindings used to place it, is cleared so the tag is free
        // again.
        this.rootLayout.setTag(null);
        this.vipIcon2 = (ImageView) bindings[3];
        this.vipIcon2.setTag(null);
        this.actionButton = (ShapeTextView) bindings[5];
        this.actionButton.setTag(null);
        this.goldText = (TextView) bindings[6];
        this.goldText.setTag(null);
        this.pointsText = (TextView) bindings[7];
        this.pointsText.setTag(null);
        this.vipTitle = (TextView) bindings[8];
        this.vipTitle.setTag(null);
        this.vipTime = (TextView) bindings[9];
        this.vipTime.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.levelText.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full pass so the views get values even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x4, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any partial bits, since 0x4 already selects every
            // update group.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 routes to setEnabled and id 20 to setUserInfo. A wrongly typed object fails at the
        // cast, and any other id returns false so the caller knows it was not handled.
        if (9 == variableId) {
            setEnabled((Boolean) variable);
        } else if (20 == variableId) {
            setUserInfo((UserInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Stores the flag, marks bit 0x1, notifies listeners under the same id 9 that setVariable
        // uses, and asks for a rebind; views change only when executeBindings runs.
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfoEntity UserInfo) {
        // Same pattern with bit 0x2 and id 20. A null value is accepted and later writes default
        // values into the user views.
        this.userInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        boolean enabledValue = false;
        boolean notEnabled = false;
        UserInfoEntity userInfo = this.userInfo;
        String vipBeanVipName = null;
        boolean userInfoVipFlag = false;
        String userInfoHeaderImg = null;
        String userInfoIdStr = null;
        String userInfoVipTimeStr = null;
        String vipTitleText = null;
        int userInfoPoints = 0;
        String userInfoGoldStr = null;
        String userInfoNickName = null;
        UserVipBean userInfoVipBean = null;

        // safeUnbox turns a null Boolean into false. So with enabled null, enabledValue is false
        // and notEnabled is true.
        if ((dirtyFlags & 0x5L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            notEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!enabledValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null userInfo every local keeps its default (strings null, points 0, vipFlag
            // false), and those defaults are still written below.
            if (userInfo != null) {
                // read userInfo.vipTimeStr
                userInfoVipTimeStr = userInfo.getVipTimeStr();
                // read userInfo.goldStr
                userInfoGoldStr = userInfo.getGoldStr();
                // read userInfo.vipBean
                userInfoVipBean = userInfo.getVipBean();
                // read userInfo.headerImg
                userInfoHeaderImg = userInfo.getHeaderImg();
                // read userInfo.idStr
                userInfoIdStr = userInfo.getIdStr();
                // read userInfo.points
                userInfoPoints = userInfo.getPoints();
                // read userInfo.nickName
                userInfoNickName = userInfo.getNickName();
                // read userInfo.vipFlag
                userInfoVipFlag = userInfo.isVipFlag();
            }

            // read userInfo.vipBean.vipName
            if (userInfoVipBean != null) {
                // vipBean can be null even when userInfo is not, so it has its own check.
                vipBeanVipName = userInfoVipBean.getVipName();
            }

            // Appends a fullwidth colon to the VIP name. For a name VIP the title becomes VIP
            // followed by that colon.
            vipTitleText = (vipBeanVipName) + ("\uFF1A");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // loadImage receives headerImg together with ic_user_header as the drawable argument.
            BindingAdapters.loadImage(this.avatar, userInfoHeaderImg, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_user_header));
            BindingAdapters.setText(this.goldText, userInfoGoldStr);
            // levelText receives the nick name and nameText receives the id string.
            BindingAdapters.setText(this.levelText, userInfoNickName);
            BindingAdapters.setText(this.nameText, userInfoIdStr);
            // Points is an int, so it goes through String.valueOf; a null userInfo therefore
            // yields "0".
            BindingAdapters.setText(this.pointsText, String.valueOf(userInfoPoints));
            // The VIP icon, title and time all take vipFlag for visibility, so they change
            // together.
            ViewBindingAdapter.setVisible(this.vipIcon2, userInfoVipFlag);
            BindingAdapters.setText(this.vipTime, userInfoVipTimeStr);
            BindingAdapters.setText(this.vipTitle, vipTitleText);
            ViewBindingAdapter.setVisible(this.vipTitle, userInfoVipFlag);
            ViewBindingAdapter.setVisible(this.vipTime, userInfoVipFlag);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The action button gets the opposite visibility flag from the level and name texts,
            // so the enabled state switches between the two.
            ViewBindingAdapter.setVisible(this.actionButton, notEnabled);
            ViewBindingAdapter.setVisible(this.levelText, enabledValue);
            ViewBindingAdapter.setVisible(this.nameText, enabledValue);
        }
    }
}
