/*
 * Gives, for a plain ShapeView, the position of each shape drawable attribute in the generated
 * ShapeView styleable array: solid and stroke colors per state, gradients, corners, ring, shadow,
 * dash and size. Each getter returns one R constant and the class has no fields, so every call
 * gives the same number and one instance can be reused.
 */
package ui.shape.attrs;

import com.hjq.shape.R;

import com.hjq.shape.styleable.IShapeDrawableStyleable;

/**
 * Same role as ShapeTextViewAttrs, but indexing into the ShapeView styleable, and implementing
 * only IShapeDrawableStyleable, so it has no text color, text gradient or text stroke getters. Each value must
 * be a ShapeView_* constant. A ShapeTextView_* index would read the slot that position holds in
 * the other array, and the two arrays need not line up.
 */
public final class ShapeViewAttrs implements IShapeDrawableStyleable {

    /**
     * Getter order is irrelevant; callers go by method. Every IShapeDrawableStyleable method needs an override
     * here, pointing at the matching shape_* attribute name.
     */
    @Override
    public int getStrokeGradientColorIndex() {
        // With every getter typed int, the compiler accepts any R.styleable constant here; a swap
        // between two getters would show only as the wrong attribute read at runtime.
        return R.styleable.ShapeView_shape_strokeGradientColor;
    }

    @Override
    public int getSolidGradientCenterXIndex() {
        // Center X pairs with getSolidGradientCenterYIndex further down; each axis reads its own
        // attribute.
        return R.styleable.ShapeView_shape_solidGradientCenterX;
    }

    @Override
    public int getStrokeSelectedColorIndex() {
        return R.styleable.ShapeView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidGradientStartColorIndex() {
        // Start, center and end colors of the solid gradient come from three getters, each tied to
        // one attribute.
        return R.styleable.ShapeView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientOrientationIndex() {
        return R.styleable.ShapeView_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientCenterColorIndex() {
        return R.styleable.ShapeView_shape_solidGradientCenterColor;
    }

    @Override
    public int getStrokeDashGapIndex() {
        // Gap and getStrokeDashSizeIndex together describe the stroke's dash, but they stay
        // separate attributes.
        return R.styleable.ShapeView_shape_strokeDashGap;
    }

    @Override
    public int getShadowSizeIndex() {
        return R.styleable.ShapeView_shape_shadowSize;
    }

    @Override
    public int getShapeTypeIndex() {
        return R.styleable.ShapeView_shape_type;
    }

    @Override
    public int getSolidFocusedColorIndex() {
        return R.styleable.ShapeView_shape_solidFocusedColor;
    }

    @Override
    public int getWidthIndex() {
        // Width and height are separate attributes, read through getWidthIndex and getHeightIndex.
        return R.styleable.ShapeView_shape_width;
    }

    @Override
    public int getRingThicknessSizeIndex() {
        // Ring thickness comes as a size here and as a ratio in getRingThicknessRatioIndex: two
        // attributes with two constants.
        return R.styleable.ShapeView_shape_ringThicknessSize;
    }

    @Override
    public int getLineGravityIndex() {
        return R.styleable.ShapeView_shape_lineGravity;
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return R.styleable.ShapeView_shape_solidDisabledColor;
    }

    @Override
    public int getStrokeGradientStartColorIndex() {
        return R.styleable.ShapeView_shape_strokeGradientStartColor;
    }

    @Override
    public int getRadiusInBottomLeftIndex() {
        // Each of the four corner getters names its own corner's attribute, apart from the single
        // shape_radius one in getRadiusIndex.
        return R.styleable.ShapeView_shape_radiusInBottomLeft;
    }

    @Override
    public int getRingThicknessRatioIndex() {
        return R.styleable.ShapeView_shape_ringThicknessRatio;
    }

    @Override
    public int getStrokeColorIndex() {
        return R.styleable.ShapeView_shape_strokeColor;
    }

    @Override
    public int getShadowOffsetXIndex() {
        // Shadow size, color and the two offsets are four distinct attributes, each with its own
        // getter.
        return R.styleable.ShapeView_shape_shadowOffsetX;
    }

    @Override
    public int getStrokeDashSizeIndex() {
        return R.styleable.ShapeView_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInBottomRightIndex() {
        return R.styleable.ShapeView_shape_radiusInBottomRight;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return R.styleable.ShapeView_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidGradientTypeIndex() {
        // Gradient type and gradient radius are separate attributes; getSolidGradientRadiusIndex
        // returns the radius one.
        return R.styleable.ShapeView_shape_solidGradientType;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return R.styleable.ShapeView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return R.styleable.ShapeView_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientCenterYIndex() {
        return R.styleable.ShapeView_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return R.styleable.ShapeView_shape_shadowOffsetY;
    }

    @Override
    public int getStrokeGradientCenterColorIndex() {
        return R.styleable.ShapeView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidGradientRadiusIndex() {
        return R.styleable.ShapeView_shape_solidGradientRadius;
    }

    @Override
    public int getSolidSelectedColorIndex() {
        return R.styleable.ShapeView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientEndColorIndex() {
        return R.styleable.ShapeView_shape_solidGradientEndColor;
    }

    @Override
    public int getHeightIndex() {
        return R.styleable.ShapeView_shape_height;
    }

    @Override
    public int getSolidPressedColorIndex() {
        // Solid color has a plain value and pressed, focused, selected and disabled variants, each
        // read through a separate getter; the stroke colors follow the same pattern.
        return R.styleable.ShapeView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusIndex() {
        return R.styleable.ShapeView_shape_radius;
    }

    @Override
    public int getStrokeSizeIndex() {
        return R.styleable.ShapeView_shape_strokeSize;
    }

    @Override
    public int getRingInnerRadiusRatioIndex() {
        // Inner radius, like ring thickness, comes as a ratio here and as a size in
        // getRingInnerRadiusSizeIndex.
        return R.styleable.ShapeView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getShadowColorIndex() {
        return R.styleable.ShapeView_shape_shadowColor;
    }

    @Override
    public int getStrokeGradientOrientationIndex() {
        // Stroke gradient orientation is distinct from the solid one in
        // getSolidGradientOrientationIndex, so the two gradients are configured apart.
        return R.styleable.ShapeView_shape_strokeGradientOrientation;
    }

    @Override
    public int getSolidColorIndex() {
        return R.styleable.ShapeView_shape_solidColor;
    }

    @Override
    public int getRingInnerRadiusSizeIndex() {
        return R.styleable.ShapeView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRadiusInTopRightIndex() {
        return R.styleable.ShapeView_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInTopLeftIndex() {
        return R.styleable.ShapeView_shape_radiusInTopLeft;
    }
}
