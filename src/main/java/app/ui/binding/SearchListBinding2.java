/*
 * Holds a search screen's views under a RelativeLayout root: a search input, a keyword history
 * list, a pull-to-refresh result list, tabs, a top bar, and several icons and texts. It is built
 * only through the sixteen-argument constructor. Some views are exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText searchInput;

    /** The fragment reads searchInput as etKeywordInput and refreshListView as musicListView. */
    @NonNull
    public final EditText etKeywordInput;

    @NonNull
    public final PullToRefreshListView musicListView;

    @NonNull
    public final ImageView ivKeywordClear;

    @NonNull
    public final FrameLayout keywordHistoryLayout;

    /**
     * layer0 and layer1 receive the divider and divider1 arguments as plain Views.
     */
    @NonNull
    public final View layer0;

    @NonNull
    public final View layer1;

    @NonNull
    public final RelativeLayout layoutSearchResult;

    @NonNull
    public final ListView listKeywordHistory;

    @NonNull
    public final PullToRefreshListView refreshListView;

    @NonNull
    public final ImageView searchBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DefaultRightTopBar topBar;

    @NonNull
    public final ImageView tvClearInputHistory;

    @NonNull
    public final TextView tvSearch;

    /**
     * Parameter names differ from field names. searchEdit fills both searchInput and
     * etKeywordInput, and listView fills both musicListView and refreshListView. filter becomes
     * searchBack, divider2 becomes tabLayout, and topBar1 becomes tvClearInputHistory. mask and
     * followList are not stored.
     */
    public SearchListBinding2(@NonNull RelativeLayout rootView, @NonNull EditText searchEdit,
            @NonNull FrameLayout mask, @NonNull ImageView clear, @NonNull FrameLayout frame, @NonNull View divider,
            @NonNull View divider1, @NonNull RelativeLayout layout, @NonNull ListView listView2, @NonNull PullToRefreshListView listView,
            @NonNull ImageView filter, @NonNull TabLayout divider2, @NonNull RelativeLayout followList, @NonNull DefaultRightTopBar top,
            @NonNull ImageView topBar1, @NonNull TextView text) {
        this.rootView = rootView;
        this.searchInput = searchEdit;
        this.etKeywordInput = searchEdit;
        this.musicListView = listView;
        this.ivKeywordClear = clear;
        this.keywordHistoryLayout = frame;
        this.layer0 = divider;
        this.layer1 = divider1;
        this.layoutSearchResult = layout;
        this.listKeywordHistory = listView2;
        this.refreshListView = listView;
        this.searchBack = filter;
        this.tabLayout = divider2;
        this.topBar = top;
        this.tvClearInputHistory = topBar1;
        this.tvSearch = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
