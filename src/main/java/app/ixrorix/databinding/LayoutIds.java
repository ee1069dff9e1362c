package app.ixrorix.databinding;

import com.example.ratiocrop.R;

/**
 * Layout resource ids of this module, as the build assigned them.
 */
public final class LayoutIds {

	public static final int activity_ratio_crop = R.layout.activity_ratio_crop;

	public static final int ratio_crop_adapter = R.layout.ratio_crop_adapter;

}
