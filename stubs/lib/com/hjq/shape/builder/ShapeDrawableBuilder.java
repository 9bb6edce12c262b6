// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder): turns a view's shape_*
// attributes into its background, a GradientDrawable (per state in a StateListDrawable) with
// shape type, size, corner radii, solid colour or gradient, stroke and ring sizes. The shadow and
// line-gravity attributes are accepted and not drawn.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hjq.shape.R;
import com.hjq.shape.styleable.IShapeDrawableStyleable;

import ui.shape.attrs.ShapeTextViewAttrs;
import ui.shape.attrs.ShapeViewAttrs;

/**
 * Builds a view's background from its shape attributes at inflation. init picks the styleable set
 * by view kind. apply leaves any view with no colour attribute as it is. Otherwise it builds one
 * GradientDrawable for each state that sets a colour, plus the normal one, and wraps them in a
 * StateListDrawable when any state is set.
 */
public final class ShapeDrawableBuilder {
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.TL_BR, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.BL_TR};

    private ShapeDrawableBuilder() {}

    /** Reads the ShapeView (or, for text views, ShapeTextView) attributes of a view being inflated. */
    public static void init(View view, AttributeSet attrs, int defStyleAttr) {
        boolean text = view instanceof TextView;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                text ? R.styleable.ShapeTextView : R.styleable.ShapeView, defStyleAttr, 0);
        if (text) {
            ShapeTextViewAttrs s = new ShapeTextViewAttrs();
            apply(view, a, s);
            TextColorBuilder.apply((TextView) view, a, s);
        } else {
            apply(view, a, new ShapeViewAttrs());
        }
        a.recycle();
    }

    public static void apply(View view, TypedArray a, IShapeDrawableStyleable s) {
        int[] colorIndexes = {s.getSolidColorIndex(), s.getSolidGradientStartColorIndex(), s.getStrokeColorIndex(),
                s.getSolidPressedColorIndex(), s.getSolidDisabledColorIndex(), s.getSolidFocusedColorIndex(),
                s.getSolidSelectedColorIndex(), s.getStrokePressedColorIndex(), s.getStrokeDisabledColorIndex(),
                s.getStrokeFocusedColorIndex(), s.getStrokeSelectedColorIndex()};
        boolean any = false;
        for (int i : colorIndexes) any |= a.hasValue(i);
        if (!any) return;
        int solid = a.getColor(s.getSolidColorIndex(), Color.TRANSPARENT);
        int stroke = a.getColor(s.getStrokeColorIndex(), Color.TRANSPARENT);
        int[][] states = {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled},
                {android.R.attr.state_focused}, {android.R.attr.state_selected}};
        int[][] stateColors = {{s.getSolidPressedColorIndex(), s.getStrokePressedColorIndex()},
                {s.getSolidDisabledColorIndex(), s.getStrokeDisabledColorIndex()},
                {s.getSolidFocusedColorIndex(), s.getStrokeFocusedColorIndex()},
                {s.getSolidSelectedColorIndex(), s.getStrokeSelectedColorIndex()}};
        StateListDrawable list = new StateListDrawable();
        boolean stateful = false;
        for (int i = 0; i < states.length; i++) {
            if (!a.hasValue(stateColors[i][0]) && !a.hasValue(stateColors[i][1])) continue;
            list.addState(states[i], shape(view.getContext(), a, s,
                    a.getColor(stateColors[i][0], solid), a.getColor(stateColors[i][1], stroke), false));
            stateful = true;
        }
        GradientDrawable normal = shape(view.getContext(), a, s, solid, stroke, true);
        Drawable background = normal;
        if (stateful) {
            list.addState(new int[0], normal);
            background = list;
        }
        view.setBackground(background);
    }

    private static GradientDrawable shape(Context context, TypedArray a, IShapeDrawableStyleable s, int solid,
                                          int stroke, boolean gradient) {
        GradientDrawable d = new GradientDrawable();
        int type = a.getInt(s.getShapeTypeIndex(), GradientDrawable.RECTANGLE);
        d.setShape(type);
        int width = a.getDimensionPixelSize(s.getWidthIndex(), -1), height = a.getDimensionPixelSize(s.getHeightIndex(), -1);
        if (width != -1 || height != -1) d.setSize(width, height);
        float r = a.getDimension(s.getRadiusIndex(), 0);
        float tl = a.getDimension(s.getRadiusInTopLeftIndex(), r), tr = a.getDimension(s.getRadiusInTopRightIndex(), r);
        float bl = a.getDimension(s.getRadiusInBottomLeftIndex(), r), br = a.getDimension(s.getRadiusInBottomRightIndex(), r);
        d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        if (gradient && a.hasValue(s.getSolidGradientStartColorIndex()) && a.hasValue(s.getSolidGradientEndColorIndex())) {
            int start = a.getColor(s.getSolidGradientStartColorIndex(), solid), end = a.getColor(s.getSolidGradientEndColorIndex(), solid);
            d.setColors(a.hasValue(s.getSolidGradientCenterColorIndex())
                    ? new int[]{start, a.getColor(s.getSolidGradientCenterColorIndex(), start), end} : new int[]{start, end});
            d.setOrientation(ORIENTATIONS[a.getInt(s.getSolidGradientOrientationIndex(), 0) % ORIENTATIONS.length]);
            d.setGradientType(a.getInt(s.getSolidGradientTypeIndex(), GradientDrawable.LINEAR_GRADIENT));
            d.setGradientRadius(a.getDimension(s.getSolidGradientRadiusIndex(), 0));
            d.setGradientCenter(a.getFloat(s.getSolidGradientCenterXIndex(), 0.5f), a.getFloat(s.getSolidGradientCenterYIndex(), 0.5f));
        } else {
            d.setColor(solid);
        }
        // The stroke is always one plain colour here, since the stroke gradient attributes are
        // never read, whereas ShapeView can draw a gradient stroke.
        int strokeSize = a.getDimensionPixelSize(s.getStrokeSizeIndex(), 0);
        if (strokeSize > 0) {
            d.setStroke(strokeSize, stroke, a.getDimension(s.getStrokeDashSizeIndex(), 0), a.getDimension(s.getStrokeDashGapIndex(), 0));
        }
        if (type == GradientDrawable.RING) {
            if (a.hasValue(s.getRingInnerRadiusSizeIndex())) d.setInnerRadius(a.getDimensionPixelSize(s.getRingInnerRadiusSizeIndex(), 0));
            if (a.hasValue(s.getRingInnerRadiusRatioIndex())) d.setInnerRadiusRatio(a.getFloat(s.getRingInnerRadiusRatioIndex(), 3f));
            if (a.hasValue(s.getRingThicknessSizeIndex())) d.setThickness(a.getDimensionPixelSize(s.getRingThicknessSizeIndex(), 0));
            if (a.hasValue(s.getRingThicknessRatioIndex())) d.setThicknessRatio(a.getFloat(s.getRingThicknessRatioIndex(), 9f));
        }
        return d;
    }
}
