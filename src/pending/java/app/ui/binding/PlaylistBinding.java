package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.interaction.playlist.PlaylistOwnerView;
import com.yy.huanju.interaction.playlist.SingersOnJaldevikView;

/**
 * View binding for the playlist panel: owner, singers on mic seats and the song list.
 */
public final class PlaylistBinding implements ViewBinding {
    @NonNull
    public final View bgView;
    /**
     * Group that constraint layout uses to show or hide several views together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final PlaylistOwnerView ownerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SingersOnJaldevikView singersView;

    /**
     * Callers must pass views in this exact order; the barrier, inner layout, image view and text
     * view are only accepted, not stored.
     */
    public PlaylistBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout2, @NonNull Group group2, @NonNull ImageView imageView, @NonNull PlaylistOwnerView playlistOwnerView, @NonNull RecyclerView recyclerView2, @NonNull SingersOnJaldevikView singersOnJaldevikView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.group = group2;
        this.ownerView = playlistOwnerView;
        this.recyclerView = recyclerView2;
        this.singersView = singersOnJaldevikView;
        // The last argument becomes the background view.
        this.bgView = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Root of the inflated playlist layout.
        return rootView;
    }
}
