package com.draravik.musicplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.music.list.MusicInfo;
import app.music.list.MusicListItem;
import dora.voice.changer.R;

/**
 * The rows of PlayMusicActivity's play queue, in the item layout of the add-music list: title,
 * artist and length, the playing row marked as selected, and an operate button that hands its
 * row to the listener (the screen removes that track from the queue).
 */
public class MusicQueueAdapter extends BaseAdapter {

    public interface OnOperateBtnClickListener {
        void onOperateBtnClick(View v, int position, MusicListItem item);
    }

    public Context context;
    public LayoutInflater inflater;
    public OnOperateBtnClickListener listener;
    public List<MusicListItem> items = new ArrayList<>();
    /** The row of the track the service plays, or -1 for none. */
    public int selectedPosition = -1;

    public MusicQueueAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.lc, parent, false);
        }
        final MusicListItem item = items.get(position);
        MusicInfo info = item.delegate;
        ((TextView) view.findViewById(R.id.music_item_music_label)).setText(info.title);
        ((TextView) view.findViewById(R.id.music_item_artist)).setText(info.artist);
        // The length is in milliseconds, e.g. 215400 is shown as 03:35.
        long seconds = info.duration / 1000;
        ((TextView) view.findViewById(R.id.music_item_time)).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        view.setSelected(position == selectedPosition);
        view.findViewById(R.id.music_item_operate_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOperateBtnClick(v, position, item);
            }
        });
        return view;
    }
}
