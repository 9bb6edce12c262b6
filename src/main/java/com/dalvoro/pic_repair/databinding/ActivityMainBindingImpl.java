/*
 * Shows and hides the icon and label views of a bottom bar according to one integer page index.
 * The constructor collects the layout's views into a 14-slot array through mapBindings and the
 * static id table, passes most of them to the superclass, keeps four itself, and calls
 * invalidateAll so a first binding pass runs. setPageIndex, or setVariable with id 3, stores the
 * index and sets a dirty bit. executeBindings then reads and clears the bits under the object's
 * lock and compares the index with 0 to 3 to decide which pair of views gets true.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import viewadapter.ViewBindingAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids go into slots 9 through 13 of the bindings array, and mapBindings fills the
        // lower slots from the layout itself. The slot numbers here must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.v_pager, 9);
        sViewsWithIds.put(R.id.v_action_role, 10);
        sViewsWithIds.put(R.id.v_action_secret, 11);
        sViewsWithIds.put(R.id.v_action_chat, 12);
        sViewsWithIds.put(R.id.v_action_mine, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView tab0Icon;
    @NonNull
    private final android.widget.TextView tab0Label;
    @NonNull
    private final android.widget.ImageView tab2Icon;
    @NonNull
    private final android.widget.TextView tab2Label;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalvoro.pic_repair.widget.NoScrollViewPager) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The four tab views kept here can only be reached through this class. Each view's tag is
        // cleared once the view has been located.
        this.tab0Icon = (android.widget.ImageView) bindings[1];
        this.tab0Icon.setTag(null);
        this.tab0Label = (android.widget.TextView) bindings[2];
        this.tab0Label.setTag(null);
        this.tab2Icon = (android.widget.ImageView) bindings[5];
        this.tab2Icon.setTag(null);
        this.tab2Label = (android.widget.TextView) bindings[6];
        this.tab2Label.setTag(null);
        this.tabIconOne.setTag(null);
        this.tabIconTwo.setTag(null);
        this.bottomBar.setTag(null);
        this.tabLabelOne.setTag(null);
        this.tabLabelTwo.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets the initial
        // dirty bit, so the first executeBindings applies visibility even if setPageIndex is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits. It falls inside the 0x3 mask that
                // executeBindings tests, so a full pass follows.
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
        // Only id 3 is accepted. Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new value.
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // The flags are copied and zeroed under the lock. A setter that runs during the pass
        // therefore marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageIndex = mPageIndex;
        int pageIndexR0R1 = 0;
        boolean viewVisibleInt0 = false;
        boolean viewVisibleInt2 = false;
        boolean viewVisibleInt1 = false;
        boolean viewVisibleInt3 = false;

        // safeUnbox turns a null index into 0, so null shows the tab0 views. For example,
        // pageIndex 3 makes only viewVisibleInt3 true, and an index such as 5 leaves all four
        // flags false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(pageIndex)
                    pageIndexR0R1 = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);


                    // read safeUnbox(pageIndex) == 0
                    viewVisibleInt0 = (pageIndexR0R1) == (0);
                    // read safeUnbox(pageIndex) == 2
                    viewVisibleInt2 = (pageIndexR0R1) == (2);
                    // read safeUnbox(pageIndex) == 1
                    viewVisibleInt1 = (pageIndexR0R1) == (1);
                    // read safeUnbox(pageIndex) == 3
                    viewVisibleInt3 = (pageIndexR0R1) == (3);
        }
        // This uses the same mask as the read step, so the views are touched only when the index
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setVisible(this.tab0Icon, viewVisibleInt0);
            ViewBindingAdapter.setVisible(this.tab0Label, viewVisibleInt0);
            ViewBindingAdapter.setVisible(this.tab2Icon, viewVisibleInt2);
            ViewBindingAdapter.setVisible(this.tab2Label, viewVisibleInt2);
            // Index 3 drives tabIconOne and tabLabelOne, and index 1 drives tabIconTwo and
            // tabLabelTwo.
            ViewBindingAdapter.setVisible(this.tabIconOne, viewVisibleInt3);
            ViewBindingAdapter.setVisible(this.tabIconTwo, viewVisibleInt1);
            ViewBindingAdapter.setVisible(this.tabLabelOne, viewVisibleInt3);
            ViewBindingAdapter.setVisible(this.tabLabelTwo, viewVisibleInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
