/*
 * Implements the item_chat binding: it maps seven view slots, observes the bound ChatRobotEntity,
 * and writes its message text, name, formatted time and avatar image into the row. setChatRobot
 * registers the entity as observed field 0, stores it, sets dirty bit 0 and requests a rebind. A
 * property change that the entity reports comes back through onFieldChange and sets the same bit.
 * executeBindings then reads and clears the flags under the instance lock and pushes the four
 * values through the binding adapters.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemChatBindingImpl extends ItemChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v_item and v_del have ids but no binding expression, so they get fixed slots 5 and 6,
        // after the bound slots 0 to 4. The constructor reads them as itemLayout and deleteText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_item, 5);
        sViewsWithIds.put(R.id.v_del, 6);
    }
    // views
    @NonNull
    private final com.dalvoro.baselib.widget.SwipeMenuLayout mboundView0;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observed entity. Slot 0 is the
        // SwipeMenuLayout root, which is kept here as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (com.dalvoro.baselib.widget.SwipeMenuLayout) bindings[0];
        // Tags are reset only on slots 0 to 4. itemLayout and deleteText, found through
        // sViewsWithIds, keep their tags.
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setChatRobot((com.dalvoro.pic_repair.entity.net.ChatRobotEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatRobot(@Nullable com.dalvoro.pic_repair.entity.net.ChatRobotEntity ChatRobot) {
        // Registration comes before the field is stored. The previous entity stops being observed
        // and the new one, if not null, starts, so its property changes arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, ChatRobot);
        this.mChatRobot = ChatRobot;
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
                return onChangeChatRobot((com.dalvoro.pic_repair.entity.net.ChatRobotEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatRobot(com.dalvoro.pic_repair.entity.net.ChatRobotEntity ChatRobot, int fieldId) {
        // Only field id 0 marks the entity dirty and returns true to ask for a rebind. A change
        // reported with any other id returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a change that arrives during the bind
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.net.ChatRobotEntity chatRobot = mChatRobot;
        java.lang.String chatRobotLastMessageText = null;
        java.lang.String chatRobotName = null;
        java.lang.String chatRobotFormatTime = null;
        java.lang.String chatRobotLittleImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all four strings stay null, so the three texts and the image
                // source passed on are null.
                if (chatRobot != null) {
                    // read chatRobot.lastMessageText
                    chatRobotLastMessageText = chatRobot.getLastMessageText();
                    // read chatRobot.name
                    chatRobotName = chatRobot.getName();
                    // read chatRobot.formatTime
                    chatRobotFormatTime = chatRobot.getFormatTime();
                    // read chatRobot.littleImg
                    chatRobotLittleImg = chatRobot.getLittleImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.messageText, chatRobotLastMessageText);
            BindingAdapters.setText(this.nameText, chatRobotName);
            BindingAdapters.setText(this.timeText, chatRobotFormatTime);
            // loadImage gets littleImg as its source and null as its third argument.
            BindingAdapters.loadImage(this.avatarImage, chatRobotLittleImg, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRobot
        flag 1 (0x2L): null
    flag mapping end*/
}
