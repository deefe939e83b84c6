/*
 * Touch handler on a row's play control that passes the row's holder to the adapter's selection
 * listener as soon as a finger goes down.
 */
package app.music.sort;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemTouchListener implements android.view.View.OnTouchListener {
    public final MusicListAdapter adapter;
    public final MusicListAdapter.MusicItemViewHolder holder;

    public MusicItemTouchListener(MusicListAdapter musicListAdapter, MusicListAdapter.MusicItemViewHolder musicItemViewHolder) {
        this.adapter = musicListAdapter;
        this.holder = musicItemViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MusicListAdapter musicListAdapter = this.adapter;
        MusicListAdapter.MusicItemViewHolder musicItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(musicListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(musicItemViewHolder, "$holder");
        // 0 is MotionEvent.ACTION_DOWN; every later event, such as move, up or cancel, returns
        // false and goes to the view's own handling.
        if (motionEvent.getActionMasked() != 0) {
            return false;
        }
        MusicListAdapter.OnMusicSelectedListener onMusicSelectedListener = musicListAdapter.listener;
        if (onMusicSelectedListener != null) {
            onMusicSelectedListener.onItemSelected(musicItemViewHolder);
            return true;
        }
        // Returning true for the down event, even without a listener, claims the gesture, so later
        // events in it still reach this view.
        return true;
    }
}
