package app.shadow.ui;

import app.dropshadow.LayoutIds;

/**
 * Row layouts of the drop shadow screen's colour lists.
 */
public final class Layouts {
	public static final int drop_shadow_bg_color_adapter = LayoutIds.drop_shadow_bg_color_adapter;
	public static final int drop_shadow_bg_gradient_adapter = LayoutIds.drop_shadow_bg_gradient_adapter;
}
