package ca.norroren.mobile.Support.UIUtil;

/**
 * Shared text spacing values. lineSpacingMutiplier is the only one that can change at run time.
 */
public class UIParameters {
    public static float lineSpacingMutiplier = 0.8f;
    public static final float linespacing = 0f;
    public static final float letterspacing = 0f;
    
}
