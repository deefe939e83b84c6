/*
 * Binds a chat history screen whose root is a RelativeLayout. bind looks up eleven children in a
 * fixed order, including an included header that is itself bound through DualProgressBinding, and
 * builds the binding only when all are present. Any missing id breaks out to a single throw that
 * names it. The fields keep the list, the refresh layout, the header binding and a few icons; the
 * notification promote view, text, leading icon and offline views are required by bind but not
 * held in fields.
 */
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
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ChatHistoryBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView relationRedStar;

    /**
     * A binding of the included header layout, built by bind from the view found at
     * header_include, not the raw view.
     */
    @NonNull
    public final DualProgressBinding headerInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments map to fields in order except relationRedStar, which receives secondIcon; the
     * promote view, text, leadingIcon, offlineTv and mLlOfflineMsg have no field.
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
        this.relationRedStar = secondIcon;
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChatHistoryBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw after the block can name whichever view was
        // missing.
        int id;
        // Each break jumps to the throw below; passing every check reaches the return, so the
        // throw runs only when a lookup came back null.
        missingId: {
            id = R.id.chat_history_enable_notification_promote;
            ChatHistoryEnableNotificationPromote chatHistoryEnableNotificationPromote = ViewBindings.findChildViewById(rootView, id);
            if (chatHistoryEnableNotificationPromote == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.leading_icon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }
            id = R.id.second_layout;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.relation_red_star;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.header_include;
            // Looked up as a plain View because it is the root of an included layout; its own
            // children are resolved by the nested bind next.
            View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (headerIncludeView == null) {
                break missingId;
            }
            // Any exception from DualProgressBinding.bind propagates straight out of this method,
            // not through the missing-id message, and the remaining lookups never run.
            DualProgressBinding headerInclude = DualProgressBinding.bind(headerIncludeView);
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
            id = R.id.offline_tv;
            TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
            if (offlineTv == null) {
                break missingId;
            }
            id = R.id.m_ll_offline_msg;
            LinearLayout mLlOfflineMsg = ViewBindings.findChildViewById(rootView, id);
            if (mLlOfflineMsg == null) {
                break missingId;
            }
            // Requires the root to be a RelativeLayout; another root type throws
            // ClassCastException even after all lookups succeed.
            return new ChatHistoryBinding((RelativeLayout) rootView, chatHistoryEnableNotificationPromote, text, leadingIcon, secondLayout, firstIcon, secondIcon, headerInclude, recyclerView, refreshLayout, offlineTv, mLlOfflineMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names only the first missing view in lookup order; e.g. with text and offline_tv both
        // absent, the message names text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
