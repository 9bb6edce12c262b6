// Stand-in for ShapeView's TextColorBuilder (com.hjq.shape.builder): the text colour per state
// from the shape_text* attributes, and a linear text gradient from shape_textStartColor to
// shape_textEndColor; the text stroke attributes are accepted and not drawn.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.hjq.shape.styleable.ITextColorStyleable;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets a ColorStateList from the per-state text colours, and redraws a start-to-end text shader on
 * every layout change.
 */
public final class TextColorBuilder {
    private TextColorBuilder() {}

    public static void apply(TextView view, TypedArray a, ITextColorStyleable s) {
        int normal = a.getColor(s.getTextColorIndex(), view.getCurrentTextColor());
        int[][] states = {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled},
                {android.R.attr.state_focused}, {android.R.attr.state_selected}};
        int[] indexes = {s.getTextPressedColorIndex(), s.getTextDisabledColorIndex(),
                s.getTextFocusedColorIndex(), s.getTextSelectedColorIndex()};
        List<int[]> stateList = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            if (!a.hasValue(indexes[i])) continue;
            stateList.add(states[i]);
            colors.add(a.getColor(indexes[i], normal));
        }
        if (!stateList.isEmpty() || a.hasValue(s.getTextColorIndex())) {
            stateList.add(new int[0]);
            colors.add(normal);
            int[] c = new int[colors.size()];
            for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
            view.setTextColor(new ColorStateList(stateList.toArray(new int[0][]), c));
        }
        // The center colour attribute is never read, so the gradient always has two colours,
        // unlike ShapeView's text gradient, which can take a center colour.
        if (a.hasValue(s.getTextStartColorIndex()) && a.hasValue(s.getTextEndColorIndex())) {
            int start = a.getColor(s.getTextStartColorIndex(), normal), end = a.getColor(s.getTextEndColorIndex(), normal);
            boolean vertical = a.getInt(s.getTextGradientOrientationIndex(), 0) / 2 == 1;
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> view.getPaint().setShader(
                    new LinearGradient(0, 0, vertical ? 0 : r - l, vertical ? b - t : 0, start, end, Shader.TileMode.CLAMP)));
        }
    }
}
