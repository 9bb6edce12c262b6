/*
 * Maps each shape and text styling attribute of ShapeTextView to its position in the generated
 * ShapeTextView styleable array. Every getter returns a single R constant and there are no fields,
 * so each call returns the same number. The class only pairs an interface method with the constant
 * of the same attribute name. The compiler checks that each method exists, not that it returns the
 * matching constant.
 */
package ui.shape.attrs;

import com.hjq.shape.R;

import com.hjq.shape.styleable.IShapeDrawableStyleable;
import com.hjq.shape.styleable.ITextColorStyleable;

/**
 * Implementing both interfaces lets one instance be passed wherever either the drawable attribute
 * set or the text color attribute set is asked for.
 */
public final class ShapeTextViewAttrs implements IShapeDrawableStyleable, ITextColorStyleable {

    /**
     * Getter order here has no effect, because callers ask for each attribute by method, not by
     * position. When IShapeDrawableStyleable gains a method, add it here and in ShapeViewAttrs, or neither
     * class compiles.
     */
    @Override
    public int getStrokeGradientColorIndex() {
        // Because all getters return int, putting the stroke's start color constant here, say,
        // would still compile; the swap would show only as the wrong attribute read at runtime.
        return R.styleable.ShapeTextView_shape_strokeGradientColor;
    }

    @Override
    public int getSolidGradientCenterXIndex() {
        // Center X and center Y of the solid gradient are separate attributes;
        // getSolidGradientCenterYIndex gives the Y one.
        return R.styleable.ShapeTextView_shape_solidGradientCenterX;
    }

    @Override
    public int getStrokeSelectedColorIndex() {
        return R.styleable.ShapeTextView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidGradientStartColorIndex() {
        return R.styleable.ShapeTextView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientOrientationIndex() {
        return R.styleable.ShapeTextView_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientCenterColorIndex() {
        return R.styleable.ShapeTextView_shape_solidGradientCenterColor;
    }

    /**
     * This getter and the other shape_text* getters satisfy ITextColorStyleable, which ShapeViewAttrs
     * does not implement. They cover text color, its pressed, focused, selected and disabled
     * states, the text gradient, and the text stroke. Keep them pointing at ShapeTextView_*
     * entries like the rest.
     */
    @Override
    public int getTextStrokeColorIndex() {
        return R.styleable.ShapeTextView_shape_textStrokeColor;
    }

    @Override
    public int getStrokeDashGapIndex() {
        // Dash gap and dash size (getStrokeDashSizeIndex) are two attributes of the stroke's dash
        // pattern and keep two constants.
        return R.styleable.ShapeTextView_shape_strokeDashGap;
    }

    @Override
    public int getTextPressedColorIndex() {
        return R.styleable.ShapeTextView_shape_textPressedColor;
    }

    @Override
    public int getShadowSizeIndex() {
        return R.styleable.ShapeTextView_shape_shadowSize;
    }

    @Override
    public int getShapeTypeIndex() {
        return R.styleable.ShapeTextView_shape_type;
    }

    @Override
    public int getTextColorIndex() {
        return R.styleable.ShapeTextView_shape_textColor;
    }

    @Override
    public int getSolidFocusedColorIndex() {
        return R.styleable.ShapeTextView_shape_solidFocusedColor;
    }

    @Override
    public int getWidthIndex() {
        // Width and height come from two attributes, shape_width here and shape_height in
        // getHeightIndex.
        return R.styleable.ShapeTextView_shape_width;
    }

    @Override
    public int getRingThicknessSizeIndex() {
        // Ring thickness is read as a size here and as a ratio in getRingThicknessRatioIndex; they
        // are different attributes.
        return R.styleable.ShapeTextView_shape_ringThicknessSize;
    }

    @Override
    public int getLineGravityIndex() {
        return R.styleable.ShapeTextView_shape_lineGravity;
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return R.styleable.ShapeTextView_shape_solidDisabledColor;
    }

    @Override
    public int getStrokeGradientStartColorIndex() {
        return R.styleable.ShapeTextView_shape_strokeGradientStartColor;
    }

    @Override
    public int getTextEndColorIndex() {
        return R.styleable.ShapeTextView_shape_textEndColor;
    }

    @Override
    public int getRadiusInBottomLeftIndex() {
        // Each corner getter names its own corner; shape_radius, in getRadiusIndex, is a further
        // attribute beside the four.
        return R.styleable.ShapeTextView_shape_radiusInBottomLeft;
    }

    @Override
    public int getRingThicknessRatioIndex() {
        return R.styleable.ShapeTextView_shape_ringThicknessRatio;
    }

    @Override
    public int getStrokeColorIndex() {
        return R.styleable.ShapeTextView_shape_strokeColor;
    }

    @Override
    public int getShadowOffsetXIndex() {
        // Shadow size, color and the two offsets are four attributes, with one getter each.
        return R.styleable.ShapeTextView_shape_shadowOffsetX;
    }

    @Override
    public int getStrokeDashSizeIndex() {
        return R.styleable.ShapeTextView_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInBottomRightIndex() {
        return R.styleable.ShapeTextView_shape_radiusInBottomRight;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return R.styleable.ShapeTextView_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidGradientTypeIndex() {
        // Gradient type and gradient radius are separate attributes; getSolidGradientRadiusIndex
        // gives the radius one.
        return R.styleable.ShapeTextView_shape_solidGradientType;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return R.styleable.ShapeTextView_shape_strokePressedColor;
    }

    @Override
    public int getTextFocusedColorIndex() {
        return R.styleable.ShapeTextView_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return R.styleable.ShapeTextView_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientCenterYIndex() {
        return R.styleable.ShapeTextView_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return R.styleable.ShapeTextView_shape_shadowOffsetY;
    }

    @Override
    public int getStrokeGradientCenterColorIndex() {
        return R.styleable.ShapeTextView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidGradientRadiusIndex() {
        return R.styleable.ShapeTextView_shape_solidGradientRadius;
    }

    @Override
    public int getSolidSelectedColorIndex() {
        return R.styleable.ShapeTextView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientEndColorIndex() {
        return R.styleable.ShapeTextView_shape_solidGradientEndColor;
    }

    @Override
    public int getTextDisabledColorIndex() {
        return R.styleable.ShapeTextView_shape_textDisabledColor;
    }

    @Override
    public int getHeightIndex() {
        return R.styleable.ShapeTextView_shape_height;
    }

    @Override
    public int getSolidPressedColorIndex() {
        // Solid and stroke colors each have a plain value plus pressed, focused, selected and
        // disabled variants, with one getter per variant.
        return R.styleable.ShapeTextView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusIndex() {
        return R.styleable.ShapeTextView_shape_radius;
    }

    @Override
    public int getStrokeSizeIndex() {
        return R.styleable.ShapeTextView_shape_strokeSize;
    }

    @Override
    public int getTextGradientOrientationIndex() {
        // Text gradient orientation is a separate attribute from the solid and stroke gradient
        // orientations.
        return R.styleable.ShapeTextView_shape_textGradientOrientation;
    }

    @Override
    public int getRingInnerRadiusRatioIndex() {
        // Inner radius, like thickness, has a ratio form here and a size form in
        // getRingInnerRadiusSizeIndex.
        return R.styleable.ShapeTextView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getShadowColorIndex() {
        return R.styleable.ShapeTextView_shape_shadowColor;
    }

    @Override
    public int getStrokeGradientOrientationIndex() {
        return R.styleable.ShapeTextView_shape_strokeGradientOrientation;
    }

    @Override
    public int getSolidColorIndex() {
        return R.styleable.ShapeTextView_shape_solidColor;
    }

    @Override
    public int getTextStrokeSizeIndex() {
        // Paired with getTextStrokeColorIndex; both name shape_textStroke* attributes of this
        // array.
        return R.styleable.ShapeTextView_shape_textStrokeSize;
    }

    @Override
    public int getTextCenterColorIndex() {
        // Start, center and end text gradient colors have one getter each; pointing two of them at
        // one constant would make both read the same attribute.
        return R.styleable.ShapeTextView_shape_textCenterColor;
    }

    @Override
    public int getTextStartColorIndex() {
        return R.styleable.ShapeTextView_shape_textStartColor;
    }

    @Override
    public int getRingInnerRadiusSizeIndex() {
        return R.styleable.ShapeTextView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRadiusInTopRightIndex() {
        return R.styleable.ShapeTextView_shape_radiusInTopRight;
    }

    @Override
    public int getTextSelectedColorIndex() {
        return R.styleable.ShapeTextView_shape_textSelectedColor;
    }

    @Override
    public int getRadiusInTopLeftIndex() {
        // Removing any getter breaks compilation while either interface still declares it, so
        // dropping an attribute means editing the interface too.
        return R.styleable.ShapeTextView_shape_radiusInTopLeft;
    }
}
