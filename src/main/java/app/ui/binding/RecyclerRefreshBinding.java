package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for a layout with a title, an action button and a refreshable list.
 */
public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Only the views with fields are kept; the second text view argument is not stored.
     */
    public RecyclerRefreshBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull TextView textView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View view, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        // The recycler view is expected to sit inside refreshLayout, which provides
        // pull-to-refresh for it.
        this.recyclerView = recyclerView;
        this.actionButton = button;
        this.titleText = textView;
        this.refreshLayout = smartRefreshLayout;
        this.divider = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Root of the layout; every other field is a view inside it.
        return rootView;
    }
}
