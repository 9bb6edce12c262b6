/*
 * Binds one ChatRobotEntity to a robot item layout: a robot image, name, age, story, gender icon
 * and personality text inside a ConstraintLayout. setChatRobot, or a field-0 change on the
 * registered entity, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, reads each getter once and pushes the values through
 * BindingAdapters. The constructor runs invalidateAll, so the first pass writes all six views even
 * before any entity is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;

import bindingadapter.BindingAdapters;

public class ItemChatRobotBindingImpl extends ItemChatRobotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RectangleImageView robotImage;

    public ItemChatRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the inflated tree. With no includes and no id
        // map, every slot comes from a tagged view, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot
        // used by setChatRobot. The array indexes decide which view each base-class field
        // receives, so they must follow the layout's tags.
        super(bindingComponent, root, 1
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ShapeTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.robotImage = (RectangleImageView) bindings[1];
        // The tags used for mapping are cleared here, so the bound views carry no binding tag
        // afterwards.
        this.robotImage.setTag(null);
        this.ageText.setTag(null);
        this.storyText.setTag(null);
        this.genderImage.setTag(null);
        this.nameText.setTag(null);
        this.personalityText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: flag 1 (0x2) alone stands for a full refresh. The
                // 0x3 mask in executeBindings still matches it, so all views are rewritten even
                // when no entity is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setChatRobot((ChatRobotEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatRobot(@Nullable ChatRobotEntity ChatRobot) {
        // Registering before storing moves the change listener in slot 0 from the old entity to
        // the new one, so edits to the old entity stop marking this binding dirty.
        updateRegistration(0, ChatRobot);
        this.mChatRobot = ChatRobot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the variable change first. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot returns false and causes
                // no rebind.
                return onEntityChanged((ChatRobotEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(ChatRobotEntity Entity, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the entity marks the data dirty and returns true. Changes
            // reported under any other id leave the views as they are.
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
            // Copying and zeroing under the same lock means a change that arrives during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        java.lang.String entityPersonality = null;
        int entityGenderRes = 0;
        java.lang.String entityImgUrl = null;
        java.lang.String entityStory = null;
        ChatRobotEntity entity = mChatRobot;
        java.lang.String entityAgeConcatTo岁 = null;
        java.lang.String entityAge = null;

        // After setChatRobot the bits are 0x1, and after invalidateAll they are 0x2. Either value
        // ANDed with 0x3 is nonzero, so both paths rebind every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, all strings stay null and the gender resource stays 0. Those
                // values are still passed to the adapters rather than skipped.
                if (entity != null) {
                    // read chatRobot.name
                    entityName = entity.getName();
                    // read chatRobot.personality
                    entityPersonality = entity.getPersonality();
                    // read chatRobot.genderRes
                    entityGenderRes = entity.getGenderRes();
                    // read chatRobot.imgUrl
                    entityImgUrl = entity.getImgUrl();
                    // read chatRobot.story
                    entityStory = entity.getStory();
                    // read chatRobot.age
                    entityAge = entity.getAge();
                }


                // read ("" + chatRobot.age) + "岁"
                entityAgeConcatTo岁 = String.valueOf(entityAge) + "岁";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.robotImage, entityImgUrl);
            BindingAdapters.setText(this.ageText, entityAgeConcatTo岁);
            BindingAdapters.setText(this.storyText, entityStory);
            BindingAdapters.setImageResource(this.genderImage, entityGenderRes);
            BindingAdapters.setText(this.nameText, entityName);
            BindingAdapters.setText(this.personalityText, entityPersonality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRobot
        flag 1 (0x2L): null
    flag mapping end*/
}
