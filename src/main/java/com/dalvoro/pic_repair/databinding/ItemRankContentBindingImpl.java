/*
 * Fills one rank row from a GiftRankEntity: rank position and intimacy as text, the nickname, a
 * header image by URL, background and text colors, and a rank badge image with its visibility.
 * setRankEntity and invalidateAll raise bits in mDirtyFlags and schedule a rebind. executeBindings
 * then takes those bits under lock, reads each entity getter once into locals, and pushes the
 * values through BindingAdapters and ViewBindingAdapter. Nothing inside the entity is observed, so
 * later changes to it appear only after setRankEntity or invalidateAll is called again. The two
 * guidelines are found by id and are never bound.
 */
package com.dalvoro.pic_repair.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GiftRankEntity;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemRankContentBindingImpl extends ItemRankContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions go to slots 6 and 7, after the tagged views in
        // slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u_guide1, 6);
        sViewsWithIds.put(R.id.u_guide2, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRankContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 makes the array cover tagged slots 0 through 5 plus the two id-only
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 bgLayout (root), 2 rankImage, 3 headerImage and 4 nickNameText. Slot 1
        // holds mboundView1 and slot 5 holds mboundView5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Only tagged views get setTag(null); the guidelines were found by id and carry no binding
        // tag.
        this.bgLayout.setTag(null);
        this.headerImage.setTag(null);
        // mboundView1 comes from slot 1 and shows the rank position. mboundView5
        // shows the intimacy value.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameText.setTag(null);
        this.rankImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and replaces any pending bits, because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the BR id of the layout variable
        if (12 == variableId) {
            setRankEntity((GiftRankEntity) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setRankEntity(@Nullable GiftRankEntity rankEntity) {
        this.mRankEntity = rankEntity;
        synchronized(this) {
            // The entity bit is set before scheduling, so the coming executeBindings pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Take-and-clear under lock means a setter racing with this pass either lands before
            // the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.net.GiftRankEntity rankEntity = mRankEntity;
        java.lang.String javaLangStringValueOfRankEntityIntimacy = null;
        java.lang.String javaLangStringValueOfRankEntityRankPos = null;
        java.lang.String rankEntityNickName = null;
        int rankEntityRankImgRes = 0;
        int rankEntityBgColor = 0;
        int rankEntityTxtColor = 0;
        int rankEntityRankPos = 0;
        java.lang.String rankEntityHeaderUrl = null;
        boolean rankEntityRankImgVisible = false;
        int rankEntityIntimacy = 0;
        android.graphics.drawable.Drawable headerImageAndroidDrawableDrawableIcUserHeaderHeaderImageAndroidDrawableDrawableIcUserHeader = null;

        // Both blocks test the same 0x3 mask, so values are read and applied together. For
        // example, the 0x2 left by the constructor binds the defaults even before any entity is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                // When rankEntity is null the defaults stand: both numbers become the string "0",
                // the nickname and URL stay null, the colors and image resource are 0, and the
                // badge is hidden.
                if (rankEntity != null) {
                    // read rankEntity.getRankImgRes()
                    rankEntityRankImgRes = rankEntity.getRankImgRes();
                    // read rankEntity.getBgColor()
                    rankEntityBgColor = rankEntity.getBgColor();
                    // read rankEntity.getIntimacy()
                    rankEntityIntimacy = rankEntity.getIntimacy();
                    // read rankEntity.getTxtColor()
                    rankEntityTxtColor = rankEntity.getTxtColor();
                    // read rankEntity.getNickName()
                    rankEntityNickName = rankEntity.getNickName();
                    // read rankEntity.getRankPos()
                    rankEntityRankPos = rankEntity.getRankPos();
                    // read rankEntity.getHeaderUrl()
                    rankEntityHeaderUrl = rankEntity.getHeaderUrl();
                    // read rankEntity.getRankImgVisible()
                    rankEntityRankImgVisible = rankEntity.getRankImgVisible();
                }


                // read String.valueOf(rankEntity.getIntimacy())
                javaLangStringValueOfRankEntityIntimacy = java.lang.String.valueOf(rankEntityIntimacy);
                // read String.valueOf(rankEntity.getRankPos())
                javaLangStringValueOfRankEntityRankPos = java.lang.String.valueOf(rankEntityRankPos);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read BindingAdapters.setText(mboundView1, String.valueOf(rankEntity.getRankPos()))
            BindingAdapters.setText(this.mboundView1, javaLangStringValueOfRankEntityRankPos);
            // Text color has no adapter and goes straight to TextView.setTextColor. A value of 0
            // is the fully transparent color.
            this.mboundView1.setTextColor(rankEntityTxtColor);
            // read BindingAdapters.setText(mboundView5, String.valueOf(rankEntity.getIntimacy()))
            BindingAdapters.setText(this.mboundView5, javaLangStringValueOfRankEntityIntimacy);
            // read BindingAdapters.setText(nickNameText, rankEntity.getNickName())
            BindingAdapters.setText(this.nickNameText, rankEntityNickName);
            // read BindingAdapters.loadImageUrl(headerImage, rankEntity.getHeaderUrl(), AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.ic_user_header))
            RectangleImageView headerImageResolution = this.headerImage;
            // read AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.ic_user_header)
            Context headerImageResolutionContext = headerImageResolution.getContext();
            // The placeholder comes from the header view's context on every pass and is handed to
            // loadImageUrl together with the URL, which may be null.
            headerImageAndroidDrawableDrawableIcUserHeaderHeaderImageAndroidDrawableDrawableIcUserHeader = AppCompatResources.getDrawable(headerImageResolutionContext, R.drawable.ic_user_header);
            BindingAdapters.loadImageUrl(headerImageResolution, rankEntityHeaderUrl, headerImageAndroidDrawableDrawableIcUserHeaderHeaderImageAndroidDrawableDrawableIcUserHeader);
            // read BindingAdapters.setBackgroundColor(bgLayout, rankEntity.getBgColor())
            BindingAdapters.setBackgroundColor(this.bgLayout, rankEntityBgColor);
            // read BindingAdapters.setImageResource(rankImage, rankEntity.getRankImgRes())
            BindingAdapters.setImageResource(this.rankImage, rankEntityRankImgRes);
            // read ViewBindingAdapter.setVisible(rankImage, rankEntity.getRankImgVisible())
            ViewBindingAdapter.setVisible(this.rankImage, rankEntityRankImgVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
