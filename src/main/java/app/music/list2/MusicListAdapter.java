/*
 * Adapter for a list of tracks. Each row view is inflated once, tagged with a holder from
 * ProtoHelper.createHolder, and then filled on every bind by ProtoHelper.bindItemView. The item
 * type chosen at construction applies to every row and decides whether a long press opens the
 * report popup.
 */
package app.music.list2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;

import java.util.LinkedList;
import java.util.List;

public class MusicListAdapter extends BaseAdapter {
    public Context context;
    public final int itemType;
    /**
     * Id of the playing track, passed to every row bind; it stays -1 until it is set.
     */
    public long playingId = -1;
    public List<MusicInfoEntity> songs = new LinkedList();

    public MusicListAdapter(Context context, int itemType) {
        this.context = context;
        this.itemType = itemType;
    }

    /**
     * Appends a page of tracks. A null or empty page leaves the list unchanged and triggers no
     * redraw.
     */
    public void appendSongs(List<MusicInfoEntity> list) {
        if (list != null && !list.isEmpty()) {
            this.songs.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list object itself, not a copy. A null list is ignored and the old list
     * stays.
     */
    public void setSongs(List<MusicInfoEntity> list) {
        if (list != null) {
            this.songs = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.songs.size();
    }

    @Override
    public Object getItem(int position) {
        return this.songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.a0m, viewGroup, false);
            view.setTag(ProtoHelper.createHolder(view, this.itemType));
        }
        MusicInfoEntity musicInfoEntity = (MusicInfoEntity) this.songs.get(position);
        // A fresh bean is made on every bind, and mask 8 zeroes clickType. For example, item type
        // 2 at position 3 of 10 gives itemType 2, pos 3, total 10, clickType 0.
        MusicStatBean musicStatBean = new MusicStatBean(this.itemType, position, this.songs.size(), 0, 8);
        // Rows of type 0 get no long-press listener here.
        if (this.itemType != 0) {
            view.setOnLongClickListener(new ReportLongClickListener(this, musicInfoEntity, musicStatBean));
        }
        ProtoHelper.bindItemView(this.context, view, musicStatBean, musicInfoEntity, this.playingId, null);
        return view;
    }
}
