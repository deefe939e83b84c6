/*
 * Click handler that keeps a TimbreAdapter and the row position it was built with, and on click
 * passes that position to the adapter view model's onTimbreItemClick.
 */
package app.pribezo.adapter;

import android.view.View;

public final class TimbreItemClickListener implements View.OnClickListener {

    public final TimbreAdapter adapter;
    public final int position;

    public TimbreItemClickListener(TimbreAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        TimbreAdapter adapter2 = this.adapter;
        int position2 = this.position;
        // The position is the value captured at construction, not the row's current adapter
        // position.
        adapter2.viewModel.onTimbreItemClick(position2);
    }
}
