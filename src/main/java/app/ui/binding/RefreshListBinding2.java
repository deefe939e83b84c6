/*
 * Binds a pull-to-refresh list screen: a RecyclerView inside a SmartRefreshLayout, plus an
 * empty-state layout with an icon, text and a button. Both inflate overloads end in bind, which
 * requires six children and throws naming the first absent one. The constructor exposes the list,
 * the refresh layout, the empty layout and the button under collect-voice field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView collectVoiceList;
    @NonNull
    public final SmartRefreshLayout collectVoiceSrl;
    @NonNull
    public final ConstraintLayout noCollectVoiceView;
    @NonNull
    public final Button toListenBtn;

    public RefreshListBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull ImageView emptyIcon,
        @NonNull TextView emptyText,
        @NonNull ConstraintLayout emptyLayout,
        @NonNull Button retryButton
    ) {
        this.rootView = rootView;
        // recycler_view becomes collectVoiceList, refresh_layout becomes collectVoiceSrl,
        // empty_layout becomes noCollectVoiceView and retry_button becomes toListenBtn.
        this.collectVoiceList = recyclerView;
        this.collectVoiceSrl = refreshLayout;
        this.noCollectVoiceView = emptyLayout;
        this.toListenBtn = retryButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's own layout_ attributes from the
     * XML are not applied. The caller sets layout params, or the container that later adds the
     * view supplies defaults.
     */
    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so the parent only provides layout
        // params. The add happens next, and it requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.refresh_list_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        // id is reassigned before every lookup. After a break it names the first absent view among
        // recycler_view, refresh_layout, empty_icon, empty_text, empty_layout and retry_button,
        // checked in that order.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.retry_button;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new RefreshListBinding2((ConstraintLayout) rootView, recyclerView, refreshLayout, emptyIcon, emptyText, emptyLayout, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
