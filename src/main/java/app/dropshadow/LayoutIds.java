package app.dropshadow;

/**
 * Layout resource ids of the drop shadow screen and its colour rows.
 */
public final class LayoutIds {
	public static final int drop_shadow_activity = R.layout.drop_shadow_activity;
	public static final int drop_shadow_bg_color_adapter = R.layout.drop_shadow_bg_color_adapter;
	public static final int drop_shadow_bg_gradient_adapter = R.layout.drop_shadow_bg_gradient_adapter;
}
