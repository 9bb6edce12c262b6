/*
 * Binds one feedback entity to the item_feedback layout. setFeedback stores the entity, sets dirty
 * bit 0x1 and requests a rebind. Later, executeBindings reads the entity's getters and pushes into
 * the views the two image URLs and their visible flags, the answer text and its color, and the
 * content text. invalidateAll sets bit 0x2, so either a new entity or a full invalidation causes
 * the same complete rebind. The dirty field is read and cleared under the object's lock, while the
 * entity reference is read outside it.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ask and answer images have ids and fill slots 5 and 6. Slots 1 to 4 hold the four
        // views that executeBindings writes to, and slot 0 is the root.
        sViewsWithIds.put(R.id.u_ask_img, 5);
        sViewsWithIds.put(R.id.u_answer_img, 6);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four written views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[2]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the four written views after lookup; the two images found by id are
        // not touched.
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.answerText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if no feedback
        // is ever set. In that case the views receive null URLs and text, color 0 and false
        // visible flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12 is accepted, and its value is cast to FeedbackEntity. Any other id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (12 == variableId) {
            setFeedback((com.dalvoro.pic_repair.entity.FeedbackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedback(@Nullable com.dalvoro.pic_repair.entity.FeedbackEntity Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            // ORs in bit 0x1, which keeps a pending 0x2 from invalidateAll instead of overwriting
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Property id 12 is announced before the rebind is scheduled, so listeners hear of the
        // change before the views are updated.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means that a setFeedback arriving during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String answerFeedbackUiAnswer = null;
        com.dalvoro.pic_repair.entity.FeedbackEntity feedback = mFeedback;
        boolean answerFeedbackUiImg2VisibleViewViewGONEViewVISIBLE = false;
        java.lang.String answerFeedbackUiUrl1 = null;
        java.lang.String answerFeedbackUiUrl2 = null;
        int answerFeedbackUiAnswerTxtColor = 0;
        java.lang.String answerFeedbackUiContent = null;
        boolean answerFeedbackUiImg1VisibleViewViewGONEViewVISIBLE = false;

        // Mask 0x3 covers both bits. For example, flags of 0x1 after setFeedback give 0x1 & 0x3 =
        // 1, so the values are read; flags of 0x2 after invalidateAll give 2, so they are read
        // too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, the defaults declared above are kept and still written
                // below, so the views receive null values instead of being skipped.
                if (feedback != null) {
                    answerFeedbackUiImg2VisibleViewViewGONEViewVISIBLE = feedback.getImg2Visible();
                    answerFeedbackUiAnswerTxtColor = feedback.getAnswerTxtColor();
                    answerFeedbackUiUrl1 = feedback.getUrl1();
                    answerFeedbackUiAnswer = feedback.getAnswer();
                    answerFeedbackUiUrl2 = feedback.getUrl2();
                    answerFeedbackUiImg1VisibleViewViewGONEViewVISIBLE = feedback.getImg1Visible();
                    answerFeedbackUiContent = feedback.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.bindVisible(this.img1, answerFeedbackUiImg1VisibleViewViewGONEViewVISIBLE);
            // A null third argument is passed for both images, so bindImageUrl gets no placeholder
            // here.
            BindingAdapters.bindImageUrl(this.img1, answerFeedbackUiUrl1, null);
            ViewBindingAdapter.bindVisible(this.img2, answerFeedbackUiImg2VisibleViewViewGONEViewVISIBLE);
            BindingAdapters.bindImageUrl(this.img2, answerFeedbackUiUrl2, null);
            BindingAdapters.bindTextColor(this.answerText, answerFeedbackUiAnswerTxtColor);
            BindingAdapters.bindText(this.answerText, answerFeedbackUiAnswer);
            BindingAdapters.bindText(this.contentText, answerFeedbackUiContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback
        flag 1 (0x2L): null
    flag mapping end*/
}
