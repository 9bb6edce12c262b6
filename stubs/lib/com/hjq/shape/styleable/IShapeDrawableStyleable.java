// Stand-in for ShapeView's IShapeDrawableStyleable (com.hjq.shape.styleable): the index of each
// shape attribute within a view's styleable array (implemented by ui.shape.attrs).
package com.hjq.shape.styleable;

/**
 * Gives the index of each shape attribute in a view's styleable array, so one builder can read the
 * same attributes from different styleable sets.
 */
public interface IShapeDrawableStyleable {
    int getHeightIndex();
    int getLineGravityIndex();
    int getRadiusInBottomLeftIndex();
    int getRadiusInBottomRightIndex();
    int getRadiusInTopLeftIndex();
    int getRadiusInTopRightIndex();
    int getRadiusIndex();
    int getRingInnerRadiusRatioIndex();
    int getRingInnerRadiusSizeIndex();
    int getRingThicknessRatioIndex();
    int getRingThicknessSizeIndex();
    int getShadowColorIndex();
    int getShadowOffsetXIndex();
    int getShadowOffsetYIndex();
    int getShadowSizeIndex();
    int getShapeTypeIndex();
    int getSolidColorIndex();
    int getSolidDisabledColorIndex();
    int getSolidFocusedColorIndex();
    int getSolidGradientCenterColorIndex();
    int getSolidGradientCenterXIndex();
    int getSolidGradientCenterYIndex();
    int getSolidGradientEndColorIndex();
    int getSolidGradientOrientationIndex();
    int getSolidGradientRadiusIndex();
    int getSolidGradientStartColorIndex();
    int getSolidGradientTypeIndex();
    int getSolidPressedColorIndex();
    int getSolidSelectedColorIndex();
    int getStrokeColorIndex();
    int getStrokeDashGapIndex();
    int getStrokeDashSizeIndex();
    int getStrokeDisabledColorIndex();
    int getStrokeFocusedColorIndex();
    int getStrokeGradientCenterColorIndex();
    int getStrokeGradientColorIndex();
    int getStrokeGradientOrientationIndex();
    int getStrokeGradientStartColorIndex();
    int getStrokePressedColorIndex();
    int getStrokeSelectedColorIndex();
    int getStrokeSizeIndex();
    int getWidthIndex();
}
