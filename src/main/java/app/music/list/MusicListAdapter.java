/*
 * A ListView adapter over MusicListItem rows. Each row shows "title·artist", an album line, an
 * mm:ss duration, a cover image and the item's selected state. When filterKeyword is set, its
 * first match is shown in red in the title, or in the artist when the title is empty, and
 * separately in the album. Row clicks go through ItemClickListener to the OnSelectChangedListener,
 * and the operate button carries its row position as a tag.
 */
package app.music.list;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;

public class MusicListAdapter extends BaseAdapter {
    /**
     * Opaque red in ARGB form (0xFFFF0000).
     */
    private static final int HIGHLIGHT_COLOR = -65536;
    public Context context;
    public BitmapDrawable defaultCover;
    /**
     * The keyword is tested against lowercased text, so it matches only if it is itself lowercase;
     * null or empty turns highlighting off.
     */
    public String filterKeyword;
    public List<MusicListItem> items;
    public OnSelectChangedListener listener;

    public interface OnSelectChangedListener {
        void onSelectChanged(View view, int i, MusicListItem item);
    }

    public static class ViewHolder {
        public ImageView cover;
        public TextView operateButton;
        public ConstraintLayout root;
        public TextView timeView;
        public TextView titleView;
        public TextView albumView;

        public ViewHolder() {
        }
    }

    public MusicListAdapter(Context context) {
        this.context = context;
        // The cast requires this resource to be a bitmap drawable.
        this.defaultCover = (BitmapDrawable) context.getResources().getDrawable(R.drawable.a92);
        setItems(null);
    }

    /**
     * The caller's list is held by reference, and null becomes an empty list so getCount never
     * meets null. Callers must trigger a refresh themselves.
     */
    public void setItems(List<MusicListItem> list) {
        this.items = list;
        if (list == null) {
            this.items = new ArrayList();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an out-of-range position instead of throwing; ItemClickListener relies
        // on this.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        String timeText;
        // Inflates and caches child views only for a new row; a recycled row reuses the ViewHolder
        // stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.lc, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.root = (ConstraintLayout) view.findViewById(R.id.cl_item_room);
            viewHolder.cover = (ImageView) view.findViewById(R.id.music_item_album);
            viewHolder.operateButton = (TextView) view.findViewById(R.id.music_item_operate_btn);
            viewHolder.titleView = (TextView) view.findViewById(R.id.music_item_music_label);
            viewHolder.albumView = (TextView) view.findViewById(R.id.music_item_artist);
            viewHolder.timeView = (TextView) view.findViewById(R.id.music_item_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MusicInfo musicInfo = ((MusicListItem) getItem(position)).delegate;
        boolean hasKeyword = !TextUtils.isEmpty(this.filterKeyword);
        String separator = "\u00b7";
        // The title is highlighted only when the title is non-empty and contains the keyword;
        // every other case falls into the branches below.
        if (!hasKeyword || TextUtils.isEmpty(musicInfo.title) || !musicInfo.title.toLowerCase().contains(this.filterKeyword)) {
            // With no title, the string resource ay7 stands in for the title, followed by the
            // artist when there is one.
            if (TextUtils.isEmpty(musicInfo.title)) {
                if (!hasKeyword || TextUtils.isEmpty(musicInfo.artist) || !musicInfo.artist.toLowerCase().contains(this.filterKeyword)) {
                    if (TextUtils.isEmpty(musicInfo.artist)) {
                        viewHolder.titleView.setText(AppUtils2.getString(R.string.ay7));
                    } else {
                        viewHolder.titleView.setText(new StringBuilder().append(AppUtils2.getString(R.string.ay7)).append(separator).append(musicInfo.artist).toString());
                    }
                } else {
                    // No title: highlight the keyword inside the artist part after the placeholder prefix.
                    String prefix = AppUtils2.getString(R.string.ay7) + separator;
                    int indexOf = musicInfo.artist.toLowerCase().indexOf(this.filterKeyword);
                    // The artist's match offset is moved past the prefix. With a 3-character
                    // prefix and a match at index 2 of the artist, the span starts at 5 and ends
                    // at 5 plus the keyword length.
                    int start = indexOf + prefix.length();
                    SpannableStringBuilder artistBuilder = new SpannableStringBuilder(new StringBuilder(prefix).append(musicInfo.artist).toString());
                    // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    artistBuilder.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, this.filterKeyword.length() + start, 33);
                    viewHolder.titleView.setText(artistBuilder);
                }
            } else if (TextUtils.isEmpty(musicInfo.artist)) {
                viewHolder.titleView.setText(musicInfo.title);
            } else {
                viewHolder.titleView.setText(new StringBuilder().append(musicInfo.title).append(separator).append(musicInfo.artist).toString());
            }
        } else {
            SpannableStringBuilder titleBuilder = new SpannableStringBuilder(musicInfo.title);
            int titleIndex = musicInfo.title.toLowerCase().indexOf(this.filterKeyword);
            titleBuilder.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), titleIndex, this.filterKeyword.length() + titleIndex, 33);
            if (!TextUtils.isEmpty(musicInfo.artist)) {
                titleBuilder.append(separator);
                titleBuilder.append(musicInfo.artist);
            }
            viewHolder.titleView.setText(titleBuilder);
        }
        // The album is checked on its own; an empty album shows the ay5 string and is never
        // highlighted.
        if (!hasKeyword || TextUtils.isEmpty(musicInfo.album) || !musicInfo.album.toLowerCase().contains(this.filterKeyword)) {
            if (TextUtils.isEmpty(musicInfo.album)) {
                viewHolder.albumView.setText(AppUtils2.getString(R.string.ay5));
            } else {
                viewHolder.albumView.setText(musicInfo.album);
            }
        } else {
            SpannableStringBuilder albumBuilder = new SpannableStringBuilder(musicInfo.album);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(HIGHLIGHT_COLOR);
            int albumIndex = musicInfo.album.toLowerCase().indexOf(this.filterKeyword);
            albumBuilder.setSpan(foregroundColorSpan, albumIndex, this.filterKeyword.length() + albumIndex, 33);
            viewHolder.albumView.setText(albumBuilder);
        }
        // Integer division drops the sub-second part. For example, 185000 ms gives 185 s, which is
        // 3 min 5 s and shows as "03:05". Hours are not split out, so 65 minutes shows as "65:00".
        long totalSeconds = (long) (musicInfo.duration / 1000);
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        // Each part gets a leading zero when it is below 10, giving two digits up to 99 minutes.
        if (minutes < 10) {
            if (seconds < 10) {
                timeText = "0" + minutes + ":0" + seconds;
            } else {
                timeText = "0" + minutes + ":" + seconds;
            }
        } else if (seconds < 10) {
            timeText = minutes + ":0" + seconds;
        } else {
            timeText = minutes + ":" + seconds;
        }
        viewHolder.timeView.setText(timeText);
        ImageView imageView = viewHolder.cover;
        Drawable drawable = musicInfo.albumArt;
        // With no album art, the image is cleared so a recycled row does not keep the previous
        // track's art showing over the default background.
        if (drawable == null) {
            imageView.setBackgroundDrawable(this.defaultCover);
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageDrawable(drawable);
        }
        viewHolder.operateButton.setSelected(((MusicListItem) getItem(position)).selected);
        // A fresh listener is attached on every bind so a recycled row reports its current
        // position, not the one it was first bound to.
        viewHolder.root.setOnClickListener(new ItemClickListener(this, position));
        viewHolder.operateButton.setTag(Integer.valueOf(position));
        return view;
    }
}
