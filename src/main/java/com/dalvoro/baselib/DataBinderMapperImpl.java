/*
 * Maps layout resource ids and root-view tags to generated binding classes for Android data
 * binding. The static layoutCodes table gives the crash-screen layout the code 1. The single-view
 * getDataBinder looks a layout id up there, checks the root view's tag, and builds an
 * ActivityCrashBindingImpl only when the tag matches exactly. getLayoutId goes the other way, from
 * tag to layout id, through a nested holder whose table is built on first access.
 * collectDependencies returns two further mappers for the framework to use alongside this one.
 */
package com.dalvoro.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.databinding.ActivityCrashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to internal code; an id not stored here reads back as 0, which both
     * getDataBinder methods treat as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutCodes;

    private static abstract class LayoutIdLookup {
        /**
         * Keyed by the tag string expected on a layout's root view; the HashMap is filled in this
         * nested class's static block, so it is only built when getLayoutId first touches it.
         */
        static final HashMap layoutIdsByTag;

        private LayoutIdLookup() {
        }

        static {
            HashMap hashMap = new HashMap(1);
            layoutIdsByTag = hashMap;
            hashMap.put("layout/activity_crash_0", Integer.valueOf(R.layout.activity_crash));
        }
    }

    private static abstract class BrIdLookup {
        static final SparseArray brNames = new SparseArray(1);

        private BrIdLookup() {
        }

        static {
            // Only id 0 is named, as "_all"; convertBrIdToString returns null for any other id.
            brNames.put(0, "_all");
        }
    }

    public DataBinderMapperImpl() {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutCodes = sparseIntArray;
        sparseIntArray.put(R.layout.activity_crash, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List collectDependencies() {
        // Initial capacity 2 matches the two mappers added below.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for an unknown id, so such a layout skips the block and
        // gets null.
        int i2 = layoutCodes.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (i2 == 1) {
                // A known layout whose tag is anything other than this exact string throws rather
                // than falling through to null.
                if ("layout/activity_crash_0".equals(tag)) {
                    return new ActivityCrashBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view; it
        // throws only when a known layout's first view has no tag, and it never builds a binding.
        if (viewArr == null || viewArr.length == 0 || layoutCodes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // Null and unknown tags both yield 0.
        if (str == null || (num = (Integer) LayoutIdLookup.layoutIdsByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return (String) BrIdLookup.brNames.get(i);
    }
}
