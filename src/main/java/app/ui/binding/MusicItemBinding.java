package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MusicItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView playController;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicType;

    @NonNull
    public final TextView tvSizeAndAuthor;

    @NonNull
    public final TextView tvUploaderName;

    public MusicItemBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull ImageView playController, @NonNull TextView tvMusicName, @NonNull TextView tvMusicType, @NonNull TextView tvSizeAndAuthor, @NonNull TextView tvUploaderName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.playController = playController;
        this.tvMusicName = tvMusicName;
        this.tvMusicType = tvMusicType;
        this.tvSizeAndAuthor = tvSizeAndAuthor;
        this.tvUploaderName = tvUploaderName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
