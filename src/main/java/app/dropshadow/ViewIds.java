/*
 * Gives each view of the drop shadow layout an int constant, copied from the id of the same name,
 * so other code can read every id through one class. The fields hold no logic and, being final,
 * are never reassigned.
 */
package app.dropshadow;

/**
 * View ids of the drop shadow screen's layout.
 */
public final class ViewIds {
	/**
	 * Ordered by name: the header ids, the parent and drop_shadow ids, one cl_sub_ block per panel
	 * with its controls, then option icons, footer icons and ad_layout.
	 */
	public static final int cl_header = R.id.cl_header;
	public static final int title = R.id.title;
	public static final int cl_parent = R.id.cl_parent;
	public static final int drop_shadow = R.id.drop_shadow;
	public static final int cl_sub_bg = R.id.cl_sub_bg;
	public static final int rv_bg_color = R.id.rv_bg_color;
	public static final int rv_bg_gradient = R.id.rv_bg_gradient;
	public static final int iv_bg_image = R.id.iv_bg_image;
	public static final int cl_sub_shadow = R.id.cl_sub_shadow;
	public static final int cl_sub_shadow_blur = R.id.cl_sub_shadow_blur;
	/**
	 * Each seek_bar_ id is followed by a tv_ id that shares its middle name part: blur, x, y,
	 * opacity and scale.
	 */
	public static final int seek_bar_blur = R.id.seek_bar_blur;
	public static final int tv_blur_size = R.id.tv_blur_size;
	public static final int cl_sub_shadow_style = R.id.cl_sub_shadow_style;
	public static final int icon_bottom_left = R.id.icon_bottom_left;
	public static final int icon_left_top = R.id.icon_left_top;
	public static final int icon_center = R.id.icon_center;
	public static final int icon_top_right = R.id.icon_top_right;
	public static final int icon_right_bottom = R.id.icon_right_bottom;
	public static final int cl_sub_shadow_direction = R.id.cl_sub_shadow_direction;
	public static final int seek_bar_x = R.id.seek_bar_x;
	public static final int tv_x_value = R.id.tv_x_value;
	public static final int seek_bar_y = R.id.seek_bar_y;
	public static final int tv_y_value = R.id.tv_y_value;
	public static final int cl_sub_shadow_opacity = R.id.cl_sub_shadow_opacity;
	public static final int seek_bar_opacity = R.id.seek_bar_opacity;
	public static final int tv_opacity_size = R.id.tv_opacity_size;
	public static final int cl_sub_shadow_color = R.id.cl_sub_shadow_color;
	public static final int rv_shadow_color = R.id.rv_shadow_color;
	public static final int cl_shadow_options = R.id.cl_shadow_options;
	/**
	 * These five icon ids share name parts with the cl_sub_shadow_ blocks above: blur, style,
	 * direction, opacity and color.
	 */
	public static final int icon_blur = R.id.icon_blur;
	public static final int icon_style = R.id.icon_style;
	public static final int icon_direction = R.id.icon_direction;
	public static final int icon_opacity = R.id.icon_opacity;
	public static final int icon_color = R.id.icon_color;
	public static final int cl_sub_scale = R.id.cl_sub_scale;
	public static final int rv_border_color = R.id.rv_border_color;
	public static final int seek_bar_scale = R.id.seek_bar_scale;
	public static final int tv_scale_size = R.id.tv_scale_size;
	public static final int cl_sub_filter = R.id.cl_sub_filter;
	public static final int rv_filter = R.id.rv_filter;
	public static final int cl_footer = R.id.cl_footer;
	public static final int icon_background = R.id.icon_background;
	/**
	 * icon_shadow, icon_scale and icon_filter share name parts with cl_sub_shadow, cl_sub_scale
	 * and cl_sub_filter.
	 */
	public static final int icon_shadow = R.id.icon_shadow;
	public static final int icon_scale = R.id.icon_scale;
	public static final int icon_filter = R.id.icon_filter;
	public static final int ad_layout = R.id.ad_layout;
}
