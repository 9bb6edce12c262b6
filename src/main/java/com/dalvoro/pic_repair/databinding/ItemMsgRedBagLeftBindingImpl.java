/*
 * Binds one DbChatEntity to the left red bag message row. The received flag drives most views: the
 * point text (formatted from chat_red_bag_point_place with the point count) and the status text
 * are shown when it is true, and the content text is shown when it is false. The same flag sets
 * the selected state of the point text, bag shape, status icon and root layout, and its negation
 * sets the selected state of the content text. The need-ad flag switches between the ad layout and
 * the no-ad text. Dirty bits work as in the other rows: setChat or an entity change sets 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both under the lock.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemMsgRedBagLeftBindingImpl extends ItemMsgRedBagLeftBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v_header_img is found by id and fills slot 9 of the ten-slot array, which the
        // constructor passes as headerImage; it has no binding and no tag reset.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header_img, 9);
    }
    /**
     * These two views are bound here but not declared on the base type, so only this class holds
     * them.
     */
    private final android.widget.TextView noAdText;
    private final android.widget.LinearLayout adLayout;

    public ItemMsgRedBagLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMsgRedBagLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot indices don't follow the base constructor's argument order; slots 7 and 8 are the
        // two private views.
        this.noAdText = (android.widget.TextView) bindings[7];
        this.noAdText.setTag(null);
        this.adLayout = (android.widget.LinearLayout) bindings[8];
        this.adLayout.setTag(null);
        this.pointText.setTag(null);
        this.bagShape.setTag(null);
        this.statusText.setTag(null);
        this.statusIcon.setTag(null);
        this.contentText.setTag(null);
        this.bagLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 12 maps to setChat; any other id returns false.
        if (12 == variableId) {
            setChat((com.dalvoro.pic_repair.entity.db.DbChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(com.dalvoro.pic_repair.entity.db.DbChatEntity Chat) {
        // Watching slot 0 makes property changes on the chat call onFieldChange, which ends in
        // onEntityChanged.
        updateRegistration(0, Chat);
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((com.dalvoro.pic_repair.entity.db.DbChatEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.dalvoro.pic_repair.entity.db.DbChatEntity Entity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty; any other id returns false without a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentMsgContent = null;
        java.lang.String pointTextRedBagPoint = null;
        com.dalvoro.pic_repair.entity.db.DbChatEntity contentChat = mChat;
        int contentRedBagPoint = 0;
        boolean contentRedBagNeedAd = false;
        boolean contentRedBagIsReceive = false;
        boolean notRedBagNeedAd = false;
        boolean notRedBagIsReceive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null chat the defaults remain: both flags false, null content and point
                // 0.
                if (contentChat != null) {
                    // read chat.redBagNeedAd
                    contentRedBagNeedAd = contentChat.getRedBagNeedAd();
                    // read chat.redBagIsReceive
                    contentRedBagIsReceive = contentChat.getRedBagIsReceive();
                    // read chat.msgContent
                    contentMsgContent = contentChat.getMsgContent();
                    // read chat.redBagPoint
                    contentRedBagPoint = contentChat.getRedBagPoint();
                }
            // read !chat.redBagNeedAd
            notRedBagNeedAd = !contentRedBagNeedAd;
            // read !chat.redBagIsReceive
            notRedBagIsReceive = !contentRedBagIsReceive;
            // read @string/chat_red_bag_point_place with chat.redBagPoint
            pointTextRedBagPoint = this.pointText.getResources().getString(R.string.chat_red_bag_point_place, String.valueOf(contentRedBagPoint));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // noAdText and adLayout always receive opposite values, because one gets the need-ad
            // flag and the other its negation.
            ViewBindingAdapter.setVisible(this.noAdText, notRedBagNeedAd);
            ViewBindingAdapter.setVisible(this.adLayout, contentRedBagNeedAd);
            ViewBindingAdapter.setVisible(this.pointText, contentRedBagIsReceive);
            ViewBindingAdapter.setSelected(this.pointText, contentRedBagIsReceive);
            BindingAdapters.setText(this.pointText, pointTextRedBagPoint);
            ViewBindingAdapter.setSelected(this.bagShape, contentRedBagIsReceive);
            ViewBindingAdapter.setVisible(this.statusText, contentRedBagIsReceive);
            ViewBindingAdapter.setSelected(this.statusIcon, contentRedBagIsReceive);
            // contentText takes the negated received flag, so it is handled opposite to pointText
            // and statusText.
            ViewBindingAdapter.setVisible(this.contentText, notRedBagIsReceive);
            ViewBindingAdapter.setSelected(this.contentText, notRedBagIsReceive);
            BindingAdapters.setText(this.contentText, contentMsgContent);
            ViewBindingAdapter.setSelected(this.rootLayout, contentRedBagIsReceive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
