/*
 * Forwards a tap on a timbre card to the adapter's view model as onTimbreItemClick, using the
 * position captured when the card was bound; the adapter is not asked for a current position.
 */
package app.voicechanger.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TimbreClickListener implements View.OnClickListener {

    public final TimbreAdapter adapter;

    public final int position;

    public TimbreClickListener(TimbreAdapter timbreAdapter, int i) {
        this.adapter = timbreAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TimbreAdapter timbreAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(timbreAdapter, "this$0");
        timbreAdapter.viewModel.onTimbreItemClick(i);
    }
}
