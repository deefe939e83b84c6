/*
 * Binds a layout with a FrameLayout root that holds a RecyclerView plus five more children that
 * are looked up but not kept. inflate builds the view tree from the frame_recycler_binding layout
 * resource, optionally adds it to a parent, and then hands it to bind. bind checks every child id
 * in order and throws, naming the first one that is missing. Afterwards only the frame and the
 * RecyclerView are reachable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FrameRecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout frameRoot,
            @NonNull RecyclerView recyclerView, @NonNull ImageView unusedEmpty,
            @NonNull LinearLayout unusedEmptyContainer,
            @NonNull ProgressBar unusedProgress, @NonNull TextView unusedTitle,
            @NonNull TextView unusedHint) {
        this.frameRoot = frameRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameRoot;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // parent, which bind needs; attaching is done by hand in the next step. A non-null parent
        // still lets the root take its layout params.
        View root = inflater.inflate(R.layout.frame_recycler_binding, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.unused_empty;
            ImageView unusedEmpty = ViewBindings.findChildViewById(rootView, id);
            if (unusedEmpty == null) {
                break missingId;
            }
            id = R.id.unused_empty_container;
            LinearLayout unusedEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (unusedEmptyContainer == null) {
                break missingId;
            }
            id = R.id.unused_progress;
            ProgressBar unusedProgress = ViewBindings.findChildViewById(rootView, id);
            if (unusedProgress == null) {
                break missingId;
            }
            id = R.id.unused_title;
            TextView unusedTitle = ViewBindings.findChildViewById(rootView, id);
            if (unusedTitle == null) {
                break missingId;
            }
            id = R.id.unused_hint;
            TextView unusedHint = ViewBindings.findChildViewById(rootView, id);
            if (unusedHint == null) {
                break missingId;
            }
            // All six children exist here. The root must be a FrameLayout, or the cast throws
            // ClassCastException.
            return new FrameRecyclerBinding((FrameLayout) rootView, recyclerView, unusedEmpty, unusedEmptyContainer, unusedProgress, unusedTitle, unusedHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
