package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.chat.view.ChatHistoryEnableNotificationPromote;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the chat history screen. headerInclude is a nested DualProgressBinding, not a View, so its
 * views are reached through that binding.
 */
public final class ChatHistoryBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final DualProgressBinding headerInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The notification promote view, text, leadingIcon, offlineTv and mLlOfflineMsg are accepted
     * but not stored. Only the seven assigned fields can be reached from this binding.
     */
    public ChatHistoryBinding(@NonNull RelativeLayout root,
            @NonNull ChatHistoryEnableNotificationPromote chatHistoryEnableNotificationPromote,
            @NonNull TextView text, @NonNull ImageView leadingIcon,
            @NonNull RelativeLayout secondLayout, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull DualProgressBinding headerInclude,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView offlineTv, @NonNull LinearLayout mLlOfflineMsg) {
        this.root = root;
        this.secondLayout = secondLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
