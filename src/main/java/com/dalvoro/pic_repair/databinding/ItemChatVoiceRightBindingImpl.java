/*
 * Keeps one chat row's voice views in step with a DbChatEntity. setEntity stores the entity,
 * listens to it and sets dirty bit 0x1. invalidateAll sets bit 0x2 instead. Either path then
 * requests a rebind. executeBindings takes and clears the bits under the binding's lock, then
 * writes voiceTime and voicePlaying into the duration text and the voice icon through
 * BindingAdapters.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

import bindingadapter.BindingAdapters;

public class ItemChatVoiceRightBindingImpl extends ItemChatVoiceRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression are located by id. Each value is the
        // view's slot in the five-entry bindings array, so the header image lands at 3 and the
        // voice layout at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header_img, 3);
        sViewsWithIds.put(R.id.v_voice_layout, 4);
    }

    @NonNull
    private final TextView voiceTimeView;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, which is still
     * non-zero, so the first pass always writes the views.
     */
    private long dirtyFlags = -1L;

    public ItemChatVoiceRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChatVoiceRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and must match slot 0, the only slot
        // setEntity registers.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (RectangleImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[4]
        );
        // mapBindings has already matched these views by their tags, so the tags are cleared here.
        // voiceTimeView is kept by this class because the super call does not take it.
        this.voiceIcon.setTag(null);
        this.voiceTimeView = (TextView) bindings[1];
        this.voiceTimeView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setEntity((DbChatEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable DbChatEntity entity) {
        // Re-registering slot 0 drops the listener on any previously set entity, so changes on the
        // old entity stop reaching onFieldChange.
        updateRegistration(0, entity);
        this.chatEntity = entity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEntityChanged((DbChatEntity) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(DbChatEntity entity, int fieldId) {
        // Only a whole-object notification marks the row dirty. A notification naming a single
        // property returns false and leaves the views as they are.
        if (fieldId == com.dalvoro.pic_repair.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a bit set while the views are
            // being written survives and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DbChatEntity entity = this.chatEntity;
        long androidxDatabindingViewDataBindingSafeUnboxEntityVoiceTime1 = 0;
        boolean entityVoicePlaying = false;

        // Mask 0x3 covers both bits. After setEntity, 0x1 & 0x3 = 1; after invalidateAll, 0x2 &
        // 0x3 = 2; so either way the entity is read. A null entity leaves 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.voiceTime
                androidxDatabindingViewDataBindingSafeUnboxEntityVoiceTime1 = entity.getVoiceTime();
                // read entity.voicePlaying
                entityVoicePlaying = entity.isVoicePlaying();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The defaults are still passed on a null entity, so a recycled row shows zero time
            // and not playing instead of stale values.
            BindingAdapters.setVoicePlaying(this.voiceIcon, entityVoicePlaying, true);
            BindingAdapters.setVoiceTime(this.voiceTimeView, androidxDatabindingViewDataBindingSafeUnboxEntityVoiceTime1, true);
        }
    }
	/* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
