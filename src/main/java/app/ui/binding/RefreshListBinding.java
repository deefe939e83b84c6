package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a list page with SmartRefreshLayout.
 * Contains a RecyclerView and an empty-state group.
 */
public final class RefreshListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * refreshFooter is accepted but not stored. The parameter names differ from the field names:
     * bgImage, emptyTips, recyclerView and smartRefresh fill backgroundImage, emptyText, listView
     * and refreshLayout.
     */
    public RefreshListBinding(@NonNull ConstraintLayout root,
                         @NonNull ImageView bgImage,
                         @NonNull Group emptyGroup,
                         @NonNull TextView emptyTips,
                         @NonNull RecyclerView recyclerView,
                         @NonNull ClassicsFooter refreshFooter,
                         @NonNull SmartRefreshLayout smartRefresh) {
        this.root = root;
        this.backgroundImage = bgImage;
        // Views referenced by emptyGroup are shown or hidden together through the Group. The
        // RecyclerView is held on its own field.
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyTips;
        this.listView = recyclerView;
        this.refreshLayout = smartRefresh;
    }

    /**
     * Returns the root ConstraintLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
