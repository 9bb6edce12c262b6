/*
 * Holds typed references to the seven views of activity_gift_rank and gives the static entry
 * points that wrap or create a view tree for that layout. Each field is final and set once in the
 * protected constructor, in the order a subclass passes the views. The bind overloads work on a
 * tree that is already inflated, while inflate builds one first. Both pass
 * R.layout.activity_gift_rank and a component to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvoro.pic_repair.R;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_gift_rank: the two avatars, the friend count and the ranking list.
 * Instances come from ActivityGiftRankBindingImpl.
 */
public abstract class ActivityGiftRankBinding extends ViewDataBinding {

    /**
     * Comes from the view with id v_status and is typed as a plain View, so size or visibility can
     * be set without a cast.
     */
    public final View statusView;

    public final TitleBar vBar;

    public final RecyclerView vList;

    public final ImageView vUserHeader;

    public final ImageView vAiHeader;

    /**
     * Comes from v_friend_num; rankDesImage below comes from v_rank_des.
     */
    public final TextView friendNumText;

    public final ImageView rankDesImage;

    protected ActivityGiftRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View statusView,
            TitleBar vBar,
            RecyclerView vList,
            ImageView vUserHeader,
            ImageView vAiHeader,
            TextView friendNumText,
            ImageView rankDesImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.vBar = vBar;
        this.vList = vList;
        this.vUserHeader = vUserHeader;
        this.vAiHeader = vAiHeader;
        this.friendNumText = friendNumText;
        this.rankDesImage = rankDesImage;
    }

    public static ActivityGiftRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityGiftRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGiftRankBinding) ViewDataBinding.bind(component, view, R.layout.activity_gift_rank);
    }

    @NonNull
    public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and the caller must place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityGiftRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_rank, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
