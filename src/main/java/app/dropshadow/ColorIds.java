package app.dropshadow;

/**
 * Colour resource ids the drop shadow screen reads.
 */
public final class ColorIds {
	public static final int themeIconTextColor = R.color.themeIconTextColor;
	public static final int themeSelectionColor = R.color.themeSelectionColor;
}
