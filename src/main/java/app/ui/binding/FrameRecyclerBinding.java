package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the frame root and the list; empty-state and progress views are accepted but
 * dropped.
 */
public final class FrameRecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Five of the seven arguments are unused, though all must be non-null.
     */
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
}
