/*
 * Binds one role list row to a ChatRobotEntity. setEntity stores the entity, registers it for
 * change notices and sets dirty bit 0x1. invalidateAll sets bit 0x2 instead. executeBindings then
 * copies the entity's name, age, story, personality, image URL and gender resource into six of the
 * seven mapped views. Every read and write of the dirty bits happens under the object's lock, so
 * setters only mark work and the views themselves are written in executeBindings.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemRoleListBindingImpl extends ItemRoleListBinding {

    /**
     * No included layouts and no id-only views. Every view in this row is found through its
     * binding tag, so mapBindings gets null for both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.dalvoro.baselib.widget.RectangleImageView avatarImage2;
    private final android.widget.TextView storyText;
    public ItemRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array, one slot per bound
        // view, which the private constructor below casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local slots. Slot 0 holds the entity registered in
        // setEntity and matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            );
        // ui init
        this.avatarImage2 = (com.dalvoro.baselib.widget.RectangleImageView) bindings[1];
        // Tags carried the keys mapBindings used to place each view; they are cleared once the
        // views are stored, and the root then gets the binding through setRootTag.
        this.avatarImage2.setTag(null);
        this.storyText = (android.widget.TextView) bindings[6];
        this.storyText.setTag(null);
        this.chatButton.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first pass so the views are filled even if setEntity is never called.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assignment, not OR, so any pending bits are replaced by the
            // full-invalidation bit, which the 0x3 mask in executeBindings still treats as
            // rebind-everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the bound entity variable
        if (12 == variableId) {
            setEntity((com.dalvoro.pic_repair.entity.net.ChatRobotEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalvoro.pic_repair.entity.net.ChatRobotEntity Entity) {
        // Registers this entity in observable slot 0, replacing any earlier registration there, so
        // notices from a previous entity no longer reach this row.
        updateRegistration(0, Entity);
        this.chatRobot = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that variable 12 changed, then asks for a pass that
        // will run executeBindings with bit 0x1 set.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((com.dalvoro.pic_repair.entity.net.ChatRobotEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.dalvoro.pic_repair.entity.net.ChatRobotEntity Entity, int fieldId) {
        // field id 0 means that all properties changed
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
            // Taking and clearing the bits under the lock means a change made while this pass runs
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        java.lang.String entityPersonality = null;
        int entityGenderRes = 0;
        java.lang.String entityImgUrl = null;
        // Reading the field once keeps every view in this pass on the same entity even if
        // setEntity runs meanwhile.
        com.dalvoro.pic_repair.entity.net.ChatRobotEntity entity = chatRobot;
        java.lang.String entityStory = null;
        java.lang.String stringValueOfChatButtonResourcesGetStringNameAge = null;
        java.lang.String entityAge = null;

        // 0x3 covers both bits, so an entity change and a full invalidation lead to the same work.
        // Example: after setEntity the bits are 0x1, and 0x1 & 0x3 = 1, so all six views are
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every read is skipped: strings stay null and the gender
                // resource stays 0. The age text below then becomes the word null followed by the
                // name_age suffix, because Java string concatenation prints null that way.
                if (entity != null) {
                    // read entity.personality
                    entityPersonality = entity.getPersonality();
                    // read entity.story
                    entityStory = entity.getStory();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.age
                    entityAge = entity.getAge();
                    // read entity.imgUrl
                    entityImgUrl = entity.getImgUrl();
                    // read entity.genderRes
                    entityGenderRes = entity.getGenderRes();
                }


                // age followed by the name_age suffix
                stringValueOfChatButtonResourcesGetStringNameAge = entityAge + chatButton.getResources().getString(R.string.name_age);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved with AppCompatResources against the image
            // view's context on each pass, and is passed with the URL to loadImage.
            BindingAdapters.loadImage(this.avatarImage2, entityImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage2.getContext(), R.drawable.ic_pic_place));
            BindingAdapters.setText(this.storyText, entityStory);
            BindingAdapters.setText(this.chatButton, stringValueOfChatButtonResourcesGetStringNameAge);
            // A gender resource of 0 is passed through as is when no entity is set.
            BindingAdapters.setImageResource(this.avatarImage, entityGenderRes);
            BindingAdapters.setText(this.nameText, entityName);
            BindingAdapters.setText(this.followButton, entityPersonality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRobot
        flag 1 (0x2L): null
    flag mapping end*/
}
