// Stand-in for ShapeView's ITextColorStyleable (com.hjq.shape.styleable): the index of each text
// colour attribute within a view's styleable array (implemented by ui.shape.attrs.ShapeTextViewAttrs).
package com.hjq.shape.styleable;

public interface ITextColorStyleable {
    int getTextCenterColorIndex();
    int getTextColorIndex();
    int getTextDisabledColorIndex();
    int getTextEndColorIndex();
    int getTextFocusedColorIndex();
    int getTextGradientOrientationIndex();
    int getTextPressedColorIndex();
    int getTextSelectedColorIndex();
    int getTextStartColorIndex();
    int getTextStrokeColorIndex();
    int getTextStrokeSizeIndex();
}
