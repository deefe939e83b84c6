/*
 * RecyclerView adapter that shows music entities as cards, each with a title, an optional type
 * tag, a duration and an uploader line. onCreateViewHolder inflates each card, and the holder
 * looks up its child views once. onBindViewHolder fills those views from the entity at the
 * position, then attaches touch and long-press listeners that hand the holder to the single
 * OnMusicSelectedListener. The entity list is kept as passed in, so the item count follows the
 * caller's list.
 */
package app.music.sort;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import dora.voice.changer.R;

import java.util.List;

import app.ui.binding.MusicItemBinding;

import app.music.info.MusicInfoEntity;


import app.apm.util.AppUtils2;

import androidx.viewbinding.ViewBindings;

import app.AppUtils;

@Metadata
public final class MusicListAdapter extends RecyclerView.Adapter {

    /**
     * Optional; when null, touches and long presses are still consumed, but nothing is notified.
     */
    public OnMusicSelectedListener listener;

    /**
     * Held by reference, so when the caller changes the list, it must call a notify method before
     * the view updates.
     */
    public final List<MusicInfoEntity> entities;

    @Metadata
    public static final class MusicItemViewHolder extends RecyclerView.ViewHolder {
        public final MusicItemBinding binding;

        public MusicItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            CardView cardView = (CardView) itemView;
            // missingId follows each lookup, so the exception below names the first child view
            // that is not found.
            int missingId = R.id.play_controller;
            ImageView playController = (ImageView) ViewBindings.findChildViewById(itemView, R.id.play_controller);
            if (playController != null) {
                missingId = R.id.tv_music_name;
                TextView musicName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_music_name);
                if (musicName != null) {
                    missingId = R.id.tv_music_type;
                    TextView musicType = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_music_type);
                    if (musicType != null) {
                        missingId = R.id.tv_size_and_author;
                        TextView sizeAndAuthor = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_size_and_author);
                        if (sizeAndAuthor != null) {
                            missingId = R.id.tv_uploader_name;
                            TextView uploaderName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_uploader_name);
                            if (uploaderName != null) {
                                // The card is passed twice, once as the binding root and once as
                                // its cardView field.
                                MusicItemBinding bind = new MusicItemBinding(cardView, cardView, playController,
                                        musicName, musicType, sizeAndAuthor, uploaderName);
                                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                this.binding = bind;
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Metadata
    public interface OnMusicSelectedListener {
        /**
         * Receives the holder, through which the receiver can reach the bound views and the
         * holder's adapter position.
         */
        void onItemSelected(MusicItemViewHolder holder);
    }

    public MusicListAdapter(List<? extends MusicInfoEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // Unchecked cast from the wildcard list; the adapter only reads from it.
        this.entities = (List<MusicInfoEntity>) entities;
    }

    @Override
    public int getItemCount() {
        return this.entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MusicItemViewHolder holder = (MusicItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        MusicInfoEntity data = this.entities.get(position);
        // A null title is shown as an empty string.
        String string = data.title;
        if (string == null) {
            string = "";
        }
        String artist = data.singer;
        // When the singer is to be shown, the title and artist are put through a format string;
        // otherwise only the title is shown.
        if (AppUtils.shouldShowSinger(data)) {
            TextView textView = holder.binding.tvMusicName;
            String formattedString = AppUtils2.getFormattedString(R.string.ayb, string, artist);
            textView.setText(formattedString);
        } else {
            holder.binding.tvMusicName.setText(string);
        }
        // Hidden on every bind because holders are reused and may still show the tag from an
        // earlier item.
        holder.binding.tvMusicType.setVisibility(View.GONE);
        int type = data.type;
        // The type tag appears only for music that is not local and whose type is 1.
        if (!AppUtils.isLocalMusic(data) && type == 1) {
            holder.binding.tvMusicType.setText(R.string.az2);
            holder.binding.tvMusicType.setVisibility(View.VISIBLE);
        }
        TextView textView2 = holder.binding.tvSizeAndAuthor;
        long length = data.length;
        long j = length * 1000 / 1000;
        // Example: a length of 125 gives 2 minutes and 5 seconds, shown as 02:05; minutes are
        // padded only up to two digits, so 600 seconds shows 10:00.
        int minutes = (int) (j / 60);
        int seconds = (int) (j % 60);
        String durationStr = ((minutes >= 10 ? minutes + ":" : "0" + minutes + ':') + (seconds >= 10 ? seconds : "0" + seconds));
        textView2.setText(durationStr);
        int uploadUid = data.uploadUid;
        String uploaderName = data.uploadUserName;
        if (uploaderName == null) {
            uploaderName = "";
        }

        // Local music with a file path always gets the fixed local label, replacing any stored
        // uploader name.
        if (AppUtils.isLocalMusic(data) && !TextUtils.isEmpty(data.path)) {
            uploaderName = AppUtils2.getString(R.string.ay6);
        }

        // An empty name, whether stored empty or null, falls back to a default string.
        if (TextUtils.isEmpty(uploaderName)) {
            uploaderName = AppUtils2.getString(R.string.az1);
        }

        String displayName = AppUtils2.getFormattedString(R.string.az4, uploaderName);
        Intrinsics.checkNotNullExpressionValue(displayName, "getString(R.string.music\u2026oader_name, uploaderName)");
        if (uploadUid == 0 && TextUtils.isEmpty(uploaderName)) {
            holder.binding.tvUploaderName.setText("");
        } else {
            holder.binding.tvUploaderName.setText(displayName);
        }

        // Listeners are replaced on every bind and capture the holder rather than a position, so
        // the receiver reads the current item through the holder.
        holder.binding.playController.setOnTouchListener(new MusicItemTouchListener(this, holder));
        holder.binding.cardView.setOnLongClickListener(new MusicItemLongClickListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes parent only for layout params, with attachToRoot false, because RecyclerView
        // attaches the item view itself.
        View v = LayoutInflater.from(AppUtils2.getContext()).inflate(R.layout.a0l, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "from(AppUtils2.getContext\u2026sort_item, parent, false)");
        return new MusicItemViewHolder(v);
    }
}
