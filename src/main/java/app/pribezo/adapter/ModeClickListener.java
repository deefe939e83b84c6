/*
 * Click handler that keeps a CollectVoiceAdapter and the row position it was built with, and on
 * click asks that adapter's view model to prepare audio playback for that position.
 */
package app.pribezo.adapter;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {

    public final CollectVoiceAdapter adapter;
    public final int position;

    public ModeClickListener(CollectVoiceAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        CollectVoiceAdapter adapter2 = this.adapter;
        // The position is the value captured at construction, not the row's current adapter
        // position.
        int position2 = this.position;
        adapter2.viewModel.preparePlayAudio(position2);
    }
}
