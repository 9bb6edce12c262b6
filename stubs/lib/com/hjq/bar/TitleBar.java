// Stand-in for getActivity's TitleBar (com.hjq.bar.TitleBar): a bar with a left (back), centred
// title and right TextView, set from the TitleBar attrs (src/main/res/values/lib_titlebar.xml);
// clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvoro.pic_repair.R;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftView = newText(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = newText(Gravity.CENTER, 0);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = newText(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));

        // Only the attributes read below are honoured in this stub; the library's TitleBar also
        // reads style and background attributes such as barStyle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        setTitle(a.getText(R.styleable.TitleBar_title));
        titleView.setTextColor(a.getColor(R.styleable.TitleBar_titleColor, Color.parseColor("#222222")));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_titleSize, sp(18)));
        setLeftTitle(a.getText(R.styleable.TitleBar_leftTitle));
        leftView.setTextColor(a.getColor(R.styleable.TitleBar_leftTitleColor, Color.parseColor("#666666")));
        // Without leftIcon this stub falls back to the AppCompat back arrow, while the library
        // uses its own back arrow drawable, chosen by the bar style.
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_leftIcon, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        rightView.setTextColor(a.getColor(R.styleable.TitleBar_rightTitleColor, Color.parseColor("#666666")));
        setRightIcon(a.getResourceId(R.styleable.TitleBar_rightIcon, 0));
        lineView.setVisibility(a.getBoolean(R.styleable.TitleBar_lineVisible, true) ? VISIBLE : GONE);
        a.recycle();

        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView newText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) { return setTitle(getResources().getString(id)); }

    public CharSequence getTitle() { return titleView.getText(); }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon(id), null, null, null);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon(id), null);
        return this;
    }

    public TextView getLeftView() { return leftView; }

    public TextView getTitleView() { return titleView; }

    public TextView getRightView() { return rightView; }

    private Drawable icon(int id) { return id == 0 ? null : ContextCompat.getDrawable(getContext(), id); }

    private int dp(float v) { return (int) (v * getResources().getDisplayMetrics().density + 0.5f); }

    private float sp(float v) { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics()); }
}
