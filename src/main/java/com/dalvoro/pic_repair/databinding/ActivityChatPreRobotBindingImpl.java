/*
 * Drives two views from two variables: the negation of agreed goes to the check icon's visibility
 * adapter, and promptText becomes the content text. Each setter stores its value, sets its bit
 * (0x1 or 0x2) in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose bit, or the
 * full-refresh bit 0x4, is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ActivityChatPreRobotBindingImpl extends ActivityChatPreRobotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 come from these ids. Slots 1 and 2, the check icon and the content text,
        // are filled by mapBindings without an entry here, and slot 0 is the root, which gives a
        // size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 3);
        sViewsWithIds.put(R.id.v_state_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.v_start_chat, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChatPreRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatPreRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // checkIcon and contentText are the two views this binding updates, so their tags are
        // cleared after capture, just like the root's.
        this.checkIcon.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so this bit refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setAgreed and id 2 to setPromptText, the same ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            setAgreed((Boolean) variable);
        }
        else if (2 == variableId) {
            setPromptText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreed(@Nullable Boolean Agreed) {
        this.agreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPromptText(@Nullable String PromptText) {
        this.promptText = PromptText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreed = this.agreed;
        java.lang.String promptText = this.promptText;

        boolean agreedBooleanTrue = false;

        // A null or false agreed unboxes to false and is negated to true, while a true agreed
        // gives false. The outer safeUnbox leaves the primitive unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(agreed))
                    agreedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(agreed));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.bindVisible(this.checkIcon, agreedBooleanTrue);
        }
        // promptText is passed to bindText as it is, including null.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindText(this.contentText, promptText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreed
        flag 1 (0x2L): promptText
        flag 2 (0x4L): null
    flag mapping end*/
}
