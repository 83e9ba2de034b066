// Stand-in for the hjq Shape library's ShapeDrawableBuilder: no registry here serves it. Written from
// the app's calls. Builds a view's background GradientDrawable from the shape_* attributes declared in
// the app's res/values/libs.xml (the stand-in has no resources of its own) and from setters.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

public class ShapeDrawableBuilder {

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor;
    private int[] gradientColors;
    private int angle;
    private float radius;
    private int strokeColor;
    private int strokeWidth;
    private final boolean styled;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeDrawableBuilder);
        styled = a.getIndexCount() > 0;
        shape = a.getInt(R.styleable.ShapeDrawableBuilder_shape_type, 0) == 1
                ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        solidColor = a.getColor(R.styleable.ShapeDrawableBuilder_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeDrawableBuilder_shape_startColor)
                && a.hasValue(R.styleable.ShapeDrawableBuilder_shape_endColor)) {
            gradientColors = new int[]{
                    a.getColor(R.styleable.ShapeDrawableBuilder_shape_startColor, 0),
                    a.getColor(R.styleable.ShapeDrawableBuilder_shape_endColor, 0)};
        }
        angle = a.getInt(R.styleable.ShapeDrawableBuilder_shape_angle, 0);
        radius = a.getDimension(R.styleable.ShapeDrawableBuilder_shape_radius, 0);
        strokeColor = a.getColor(R.styleable.ShapeDrawableBuilder_shape_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeDrawableBuilder_shape_strokeWidth, 0);
        a.recycle();
    }

    /** Whether the view's XML set any shape_* attribute (else its own background is kept). */
    public boolean isStyled() {
        return styled;
    }

    /** A flat fill; drops any gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** A gradient fill through the given colours (at least two), in the shape_angle direction. */
    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        gradientColors = colors == null || colors.length < 2 ? null : colors.clone();
        return this;
    }

    /** The background these settings describe. */
    public GradientDrawable buildDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientColors != null) {
            drawable.setOrientation(orientation(angle));
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        if (shape == GradientDrawable.RECTANGLE && radius > 0) {
            drawable.setCornerRadius(radius);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /** Puts the built drawable in as the view's background. */
    public void intoBackground() {
        view.setBackground(buildDrawable());
    }

    private static GradientDrawable.Orientation orientation(int degrees) {
        switch (((degrees % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
