/*
 * View binding for the playlist_dialog layout: a ConstraintLayout with a background view, a Group,
 * an owner view, a playlist RecyclerView and a singers view. inflate creates the layout and hands
 * the root to bind. bind looks up nine children by id and passes them all to the constructor,
 * which exposes six fields, with getRoot returning the root layout. A missing child makes bind
 * throw a NullPointerException naming that id.
 */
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
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class PlaylistBinding implements ViewBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final Group group;
    @NonNull
    public final PlaylistOwnerView playlistOwner;
    @NonNull
    public final RecyclerView rvPlaylist;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SingersOnJaldevikView singers;

    /**
     * Arguments are positional. The first ConstraintLayout is the root and constraintLayout2 is a
     * child found by id, so the order used in bind must match this signature exactly.
     */
    public PlaylistBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout2, @NonNull Group group2, @NonNull ImageView imageView, @NonNull PlaylistOwnerView playlistOwnerView, @NonNull RecyclerView recyclerView2, @NonNull SingersOnJaldevikView singersOnJaldevikView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.group = group2;
        this.playlistOwner = playlistOwnerView;
        this.rvPlaylist = recyclerView2;
        this.singers = singersOnJaldevikView;
        this.bgView = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. The root is added to it afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.playlist_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistBinding bind(@NonNull View rootView) {
        int id;
        // All nine lookups are required: a layout lacking any of them, including barrier,
        // image_view or text_view, fails to bind.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = R.id.group;
            // Group is a ConstraintLayout helper that controls the visibility of the views it
            // references; it is found by id like any other child.
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.playlist_owner;
            PlaylistOwnerView playlistOwnerView = ViewBindings.findChildViewById(rootView, id);
            if (playlistOwnerView == null) {
                break missingId;
            }
            id = R.id.rv_playlist;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = R.id.singers;
            SingersOnJaldevikView singersOnJaldevikView = ViewBindings.findChildViewById(rootView, id);
            if (singersOnJaldevikView == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // bg_view is checked last. When several ids are missing, the message names the first
            // in this order, so a missing barrier is reported before a missing bg_view.
            id = R.id.bg_view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // The cast requires playlist_dialog's root element to be a ConstraintLayout.
            return new PlaylistBinding((ConstraintLayout) rootView, barrier, constraintLayout2, group2, imageView, playlistOwnerView, recyclerView2, singersOnJaldevikView, textView, view);
        }
        // getResourceName turns the int id into a resource name, so the message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
