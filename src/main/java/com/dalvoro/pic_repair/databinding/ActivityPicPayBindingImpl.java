/*
 * Fills the pay screen with text taken from a GoodsParamsEntity. The constructor maps a 16-slot
 * array, with slots 4 to 15 found by id and the rest from the layout. It passes fourteen views to
 * the superclass, keeps the root and a gold text view for itself, then invalidates so a first pass
 * runs. setGoods, or setVariable with id 13, stores the entity and sets bit 0x1. executeBindings
 * snapshots and clears the bits, reads the title and gold from the entity, formats
 * R.string.coin_pic_generate with the gold amount and hands the results to BindingAdapters.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ActivityPicPayBindingImpl extends ActivityPicPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor; for example, slot 5
        // becomes vImg and slot 7 becomes conditionLayoutContainer.
        sViewsWithIds.put(R.id.u_guide_1, 4);
        sViewsWithIds.put(R.id.v_img, 5);
        sViewsWithIds.put(R.id.u_guide_2, 6);
        sViewsWithIds.put(R.id.u_condition_layout, 7);
        sViewsWithIds.put(R.id.v_condition_layout, 8);
        sViewsWithIds.put(R.id.v_list, 9);
        sViewsWithIds.put(R.id.v_condition_anim, 10);
        sViewsWithIds.put(R.id.v_condition_click, 11);
        sViewsWithIds.put(R.id.v_copy, 12);
        sViewsWithIds.put(R.id.v_ad, 13);
        sViewsWithIds.put(R.id.v_vip, 14);
        sViewsWithIds.put(R.id.v_vip_alone, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView goldText;

    public ActivityPicPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPicPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (com.dalvoro.baselib.widget.RectanglePhotoView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 and 3 are kept only in this class. Slots 1 and 2 are the title bar and price
        // text, whose tags are cleared too because they receive values during binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goldText = (android.widget.TextView) bindings[3];
        this.goldText.setTag(null);
        this.vBar.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // This runs after setRootTag has stored the binding on the root. The first pass therefore
        // formats the text even while mGoods is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the invalidate bit, which the 0x3 mask in executeBindings picks up.
                mDirtyFlags = 0x2L;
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
        // Id 13 is the only accepted id. The value is cast to GoodsParamsEntity, so an object of
        // another type passed with this id throws ClassCastException.
        if (13 == variableId) {
            setGoods((com.dalvoro.pic_repair.entity.net.GoodsParamsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.dalvoro.pic_repair.entity.net.GoodsParamsEntity Goods) {
        // The field is written before the flag, so the scheduled pass reads the new entity.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setGoods call arriving while the
        // pass runs sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.net.GoodsParamsEntity goods = mGoods;
        int goodsGold = 0;
        java.lang.String goldTextResourcesGetStringR0InflateGoldTextGoodsGo = null;
        java.lang.String goodsTitle = null;
        java.lang.String priceTextResourcesGetStringR5InflatePriceTextGoodsGo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods, the title stays null and the gold stays 0. Both text views
                // still get the string formatted with 0, and the bar gets a null title.
                if (goods != null) {
                    // read goods.title
                    goodsTitle = goods.getTitle();
                    // read goods.gold
                    goodsGold = goods.getGold();
                }
            // read goldText.getResources().getString(R.string.coin_pic_generate, goods.gold)
            goldTextResourcesGetStringR0InflateGoldTextGoodsGo = this.goldText.getResources().getString(R.string.coin_pic_generate, goodsGold);
            // read priceText.getResources().getString(R.string.coin_pic_generate, goods.gold)
            priceTextResourcesGetStringR5InflatePriceTextGoodsGo = this.priceText.getResources().getString(R.string.coin_pic_generate, goodsGold);
        }
        // Both texts are formatted from R.string.coin_pic_generate with the same gold value, each
        // through its own view's resources. For example, gold 20 fills the format argument with 20
        // for both goldText and priceText.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.goldText, goldTextResourcesGetStringR0InflateGoldTextGoodsGo);
            BindingAdapters.setTitle(this.vBar, goodsTitle);
            BindingAdapters.setText(this.priceText, priceTextResourcesGetStringR5InflatePriceTextGoodsGo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
