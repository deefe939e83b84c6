/*
 * Holds a refreshable list layout under a FrameLayout root: a classic refresh header, the
 * SmartRefreshLayout around it, a RecyclerView and an empty-state text. It has no bind or inflate,
 * so the caller passes views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class RefreshHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ClassicsHeader headerGameRoom;

    @NonNull
    public final SmartRefreshLayout rrlGameRoom;

    @NonNull
    public final RecyclerView rvGameRoom;

    @NonNull
    public final TextView tvRoomEmpty;

    /**
     * Arguments become fields one to one under other names: header to headerGameRoom,
     * refreshLayout to rrlGameRoom, recyclerView to rvGameRoom, emptyText to tvRoomEmpty.
     */
    public RefreshHeaderBinding(@NonNull FrameLayout root,
            @NonNull ClassicsHeader header,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText) {
        this.root = root;
        this.headerGameRoom = header;
        this.rrlGameRoom = refreshLayout;
        this.rvGameRoom = recyclerView;
        this.tvRoomEmpty = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
