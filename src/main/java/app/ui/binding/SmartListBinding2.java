/*
 * Holds a list screen's views under a ConstraintLayout root: an action text and button, a
 * subtitle, a Group, a refresh layout, a search view, a top bar, a RecyclerView and an empty text
 * view. There is no lookup code here. The caller passes every view to the constructor and reads
 * the public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CommonSearchView;
import com.yy.huanju.widget.ImageTextButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

public final class SmartListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final ImageTextButton actionButton;

    @NonNull
    public final TextView subtitleText;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing it
     * affects all of them together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommonSearchView searchView;

    @NonNull
    public final DefaultRightTopBar topBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * The refresh footer and header arguments are accepted but not stored, so this binding has no
     * fields for them. All other arguments are stored under their own names.
     */
    public SmartListBinding2(@NonNull ConstraintLayout rootView,
            @NonNull TextView action,
            @NonNull ImageTextButton actionButton,
            @NonNull TextView subtitleText,
            @NonNull ClassicsFooter footer,
            @NonNull ClassicsHeader header,
            @NonNull Group group,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CommonSearchView searchView,
            @NonNull DefaultRightTopBar topBar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.action = action;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.group = group;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
