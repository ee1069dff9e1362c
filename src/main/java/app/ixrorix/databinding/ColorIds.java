package app.ixrorix.databinding;

import com.example.ratiocrop.R;

/**
 * Colour resource ids that RatioAdapter tints its icons with.
 */
public final class ColorIds {

	public static final int themeIconTextColor = R.color.themeIconTextColor;

	public static final int themeSelectionColor = R.color.themeSelectionColor;

}
