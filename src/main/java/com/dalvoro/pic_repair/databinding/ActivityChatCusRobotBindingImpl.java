/*
 * Keeps the form's views in step with four variables. storyCount and promptCount become counter
 * texts, imageVisible goes to the picture's visibility adapter, and gender selects one of three
 * option pairs. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and
 * refreshes only the views whose bit, or the full-refresh bit 0x10, is set. setVariable sends
 * numeric variable ids to the same setters.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ActivityChatCusRobotBindingImpl extends ActivityChatCusRobotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 10 to 26. Slots 1 to 9 are not in this table; the constructor reads them
        // into the private bound-view fields. Slot 0 is the root, so the array has 27 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 10);
        sViewsWithIds.put(R.id.v_state_layout, 11);
        sViewsWithIds.put(R.id.v_pic_layout, 12);
        sViewsWithIds.put(R.id.u_name, 13);
        sViewsWithIds.put(R.id.v_edit_name, 14);
        sViewsWithIds.put(R.id.u_gender, 15);
        sViewsWithIds.put(R.id.v_gender_boy_layout, 16);
        sViewsWithIds.put(R.id.v_gender_girl_layout, 17);
        sViewsWithIds.put(R.id.v_gender_other_layout, 18);
        sViewsWithIds.put(R.id.u_story_title, 19);
        sViewsWithIds.put(R.id.v_edit_story, 20);
        sViewsWithIds.put(R.id.u_prompt_title, 21);
        sViewsWithIds.put(R.id.v_smart_generate, 22);
        sViewsWithIds.put(R.id.v_edit_prompt, 23);
        sViewsWithIds.put(R.id.v_list, 24);
        sViewsWithIds.put(R.id.u_chat_go, 25);
        sViewsWithIds.put(R.id.v_start_chat, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView picImage;
    @NonNull
    private final com.hjq.shape.view.ShapeView boyBackground;
    @NonNull
    private final android.widget.TextView boyLabel;
    @NonNull
    private final com.hjq.shape.view.ShapeView girlBackground;
    @NonNull
    private final android.widget.TextView girlLabel;
    @NonNull
    private final com.hjq.shape.view.ShapeView otherBackground;
    @NonNull
    private final android.widget.TextView otherLabel;
    @NonNull
    private final android.widget.TextView promptCountText;
    @NonNull
    private final android.widget.TextView storyCountText;

    public ActivityChatCusRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityChatCusRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 25 comes first and slot 10 sixth, so a reorder on either side would break
        // a cast or store the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (com.hjq.shape.view.ShapeEditText) bindings[14]
            , (com.dalvoro.pic_repair.widget.CusEditView) bindings[23]
            , (com.dalvoro.pic_repair.widget.CusEditView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dalvoro.pic_repair.widget.HorizontalRecyclerView) bindings[24]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.drake.statelayout.StateLayout) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view read from slots 0 to 9 has its tag cleared once captured; setRootTag then
        // records this binding on root.
        this.rootLayout.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[1];
        this.picImage.setTag(null);
        this.boyBackground = (com.hjq.shape.view.ShapeView) bindings[2];
        this.boyBackground.setTag(null);
        this.boyLabel = (android.widget.TextView) bindings[3];
        this.boyLabel.setTag(null);
        this.girlBackground = (com.hjq.shape.view.ShapeView) bindings[4];
        this.girlBackground.setTag(null);
        this.girlLabel = (android.widget.TextView) bindings[5];
        this.girlLabel.setTag(null);
        this.otherBackground = (com.hjq.shape.view.ShapeView) bindings[6];
        this.otherBackground.setTag(null);
        this.otherLabel = (android.widget.TextView) bindings[7];
        this.otherLabel.setTag(null);
        this.promptCountText = (android.widget.TextView) bindings[8];
        this.promptCountText.setTag(null);
        this.storyCountText = (android.widget.TextView) bindings[9];
        this.storyCountText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so all nine bound views get values even if no setter is ever
        // called. With every variable null, this gives "0/1000" and "0/100", the boy pair
        // selected, and false passed to bindVisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit makes every
                // block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (17 == variableId) {
            setStoryCount((Integer) variable);
        }
        else if (6 == variableId) {
            setImageVisible((Boolean) variable);
        }
        else if (4 == variableId) {
            setGender((Integer) variable);
        }
        else if (16 == variableId) {
            setPromptCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryCount(@Nullable Integer StoryCount) {
        // The value is stored before its bit is set, so a pass that sees the bit reads the new
        // value. Bit 0x1 limits that pass to the story counter.
        this.storyCount = StoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImageVisible(@Nullable Boolean ImageVisible) {
        this.imageVisible = ImageVisible;
        synchronized(this) {
            // Bit 0x2 reaches only the picture's visibility block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGender(@Nullable Integer Gender) {
        this.gender = Gender;
        synchronized(this) {
            // Bit 0x4 reaches only the three gender option pairs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPromptCount(@Nullable Integer PromptCount) {
        this.promptCount = PromptCount;
        synchronized(this) {
            // Bit 0x8 reaches only the prompt counter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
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
            // The flags are copied and zeroed in one synchronized block. A setter that runs during
            // the pass therefore sets a fresh bit and gets another pass, rather than having its
            // change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every block in this pass works on the same
        // values.
        java.lang.Integer storyCount = this.storyCount;
        java.lang.Boolean imageVisible = this.imageVisible;
        java.lang.Integer gender = this.gender;
        java.lang.Integer promptCount = this.promptCount;

        java.lang.String storyCountCharSequenceAppend002F1000 = null;
        boolean imageVisibleBooleanTrue = false;
        boolean genderFlag0 = false;
        java.lang.String promptCountCharSequenceAppend002F100 = null;
        boolean genderFlag1 = false;
        boolean genderFlag2 = false;

        // Runs for the story bit or the full bit (mask 0x11). A storyCount of 25 gives "25/1000",
        // and null unboxes to 0, giving "0/1000".
        if ((dirtyFlags & 0x11L) != 0) {



                    // read storyCount + "/"
                    storyCountCharSequenceAppend002F1000 = (androidx.databinding.ViewDataBinding.safeUnbox(storyCount)) + ("/");


                    // read (storyCount + "/") + (1000)
                    storyCountCharSequenceAppend002F1000 = storyCountCharSequenceAppend002F1000 + (java.lang.Integer.valueOf(1000));
        }
        // safeUnbox turns a null imageVisible into false.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(imageVisible)
                    imageVisibleBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(imageVisible);
        }
        // gender 0 selects the boy pair, 1 the girl pair and 2 the other pair. Null unboxes to 0,
        // so it selects boy, and any other number, such as 5, leaves all three pairs unselected.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(gender) == 1
                    genderFlag0 = (androidx.databinding.ViewDataBinding.safeUnbox(gender)) == (1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gender) == 0
                    genderFlag1 = (androidx.databinding.ViewDataBinding.safeUnbox(gender)) == (0);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gender) == 2
                    genderFlag2 = (androidx.databinding.ViewDataBinding.safeUnbox(gender)) == (2);
        }
        // Runs for the prompt bit or the full bit (mask 0x18). A promptCount of 12 gives "12/100",
        // and null gives "0/100".
        if ((dirtyFlags & 0x18L) != 0) {



                    // read promptCount + "/"
                    promptCountCharSequenceAppend002F100 = (androidx.databinding.ViewDataBinding.safeUnbox(promptCount)) + ("/");


                    // read (promptCount + "/") + (100)
                    promptCountCharSequenceAppend002F100 = promptCountCharSequenceAppend002F100 + (java.lang.Integer.valueOf(100));
        }
        // This second set of checks uses the same masks as the blocks above and applies the values
        // they computed, so no view is touched unless its variable's bit or 0x10 is set.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.bindVisible(this.picImage, imageVisibleBooleanTrue);
        }
        // Each option's background and label receive the same flag, so they switch together. At
        // most one pair is selected, because gender can equal only one of 0, 1 or 2.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.bindSelected(this.boyBackground, genderFlag1);
            ViewBindingAdapter.bindSelected(this.boyLabel, genderFlag1);
            ViewBindingAdapter.bindSelected(this.girlBackground, genderFlag0);
            ViewBindingAdapter.bindSelected(this.girlLabel, genderFlag0);
            ViewBindingAdapter.bindSelected(this.otherBackground, genderFlag2);
            ViewBindingAdapter.bindSelected(this.otherLabel, genderFlag2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // promptCountText is slot 8 and storyCountText is slot 9, so keep the two counters
            // apart when editing.
            BindingAdapters.bindText(this.promptCountText, promptCountCharSequenceAppend002F100);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.bindText(this.storyCountText, storyCountCharSequenceAppend002F1000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyCount
        flag 1 (0x2L): imageVisible
        flag 2 (0x4L): gender
        flag 3 (0x8L): promptCount
        flag 4 (0x10L): null
    flag mapping end*/
}
