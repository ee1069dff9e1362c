/*
 * Stores one item's position as the adapter's selection and redraws every item so the tint moves.
 * It then passes that position's ratio pair to onSelectionChange.
 */
package app.ixrorix.databinding;

import android.view.View;

public class RatioClickListener implements View.OnClickListener {

	public final RatioAdapter adapter;
	public final int position;

	public RatioClickListener(RatioAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		adapter.selectedPosition = position;
		adapter.notifyDataSetChanged();

		// p re-reads the field just written, so it equals position. Clicking the first item calls
		// onSelectionChange(0, 0, 0).
		int p = adapter.selectedPosition;
		int ratioX = adapter.aspectRatios[p][0];
		int ratioY = adapter.aspectRatios[p][1];

		adapter.onSelectionChange(p, ratioX, ratioY);

	}

}
