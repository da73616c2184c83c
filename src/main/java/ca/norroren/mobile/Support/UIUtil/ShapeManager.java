/*
 * Builds a rounded drawable that fades from a start color at the top to an end color at the
 * bottom, both given as color strings.
 */
package ca.norroren.mobile.Support.UIUtil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeManager {

    public static GradientDrawable piggy_gradient_background (String start_color_string,
                                                              String end_color_string,
                                                              int cornerRadius){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot read.
        int startColor = Color.parseColor(start_color_string);
        int endColor = Color.parseColor(end_color_string);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {startColor,endColor});
        // The radius is in pixels and applies to all four corners.
        gd.setCornerRadius(cornerRadius);
        return gd;
    }
}
