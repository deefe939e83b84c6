/*
 * Click handler that keeps a MyRecordAdapter and the row position it was built with, and on click
 * asks that adapter's view model to prepare audio playback for that position.
 */
package app.pribezo.adapter;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {

    public final MyRecordAdapter adapter;
    public final int position;

    public SettingClickListener(MyRecordAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        MyRecordAdapter adapter2 = this.adapter;
        int position2 = this.position;
        // The position is the value captured at construction, not the row's current adapter
        // position.
        adapter2.viewModel.preparePlayAudio(position2);
    }
}
