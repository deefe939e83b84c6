/*
 * Inflates or binds a page layout holding two recommendation lists, a title text, a room sort tab,
 * a switch view, two icons, a pull-to-refresh container with its header, and a banner. inflate
 * creates the tree and passes it to bind. bind looks up fourteen children in a fixed order, stops
 * at the first one missing and throws with its resource name. On success the constructor stores
 * twelve child views plus the root, mapping its generic parameter names onto fields named after
 * the layout IDs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.mainpage.view.MainPageRoomSortView;
import com.yy.huanju.pribezo.view.PribeZoSwitchView;
import com.yy.huanju.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class MainPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.no_recommend_data_view; it reaches the constructor as the contentLayout
     * argument.
     */
    @NonNull
    public final ConstraintLayout noRecommendDataView;

    @NonNull
    public final RecyclerView recommendIxriLioList;

    @NonNull
    public final RecyclerView recommendVoiceList;

    @NonNull
    public final TextView recommendIxriLioTitle;

    @NonNull
    public final MainPageRoomSortView voiceCategoryTab;

    @NonNull
    public final PribeZoSwitchView pribeZoSwitch;

    @NonNull
    public final ImageView ixriLioCollection;

    @NonNull
    public final ImageView ixriLioSearch;

    @NonNull
    public final SmartRefreshLayout ixriLioSrl;

    @NonNull
    public final ClassicsHeader ixriLioSrlHeader;

    @NonNull
    public final Banner ixriLioTabBanner;

    @NonNull
    public final TextView ixriLioTitle;

    /**
     * Parameter order mirrors the lookup order in bind. backBtn and back must be present for bind
     * to succeed but are not stored, so they only count as required children of the layout.
     */
    public MainPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
            @NonNull TextView back, @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView topList, @NonNull RecyclerView bottomList,
            @NonNull TextView tipText, @NonNull MainPageRoomSortView roomSortView,
            @NonNull PribeZoSwitchView floatSwitchView, @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ClassicsHeader refreshHeader, @NonNull Banner banner,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        // Each assignment renames a positional argument. For example, topList comes from
        // recommend_ixri_lio_list and bottomList from recommend_voice_list, so reordering the two
        // RecyclerView arguments would swap which list each field holds.
        this.noRecommendDataView = contentLayout;
        this.recommendIxriLioList = topList;
        this.recommendVoiceList = bottomList;
        this.recommendIxriLioTitle = tipText;
        this.voiceCategoryTab = roomSortView;
        this.pribeZoSwitch = floatSwitchView;
        this.ixriLioCollection = iconLeft;
        this.ixriLioSearch = iconRight;
        this.ixriLioSrl = refreshLayout;
        this.ixriLioSrlHeader = refreshHeader;
        this.ixriLioTabBanner = banner;
        this.ixriLioTitle = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so no parent supplies layout params for the
     * root.
     */
    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the page root that bind casts. When
        // attaching is asked for, it is done afterwards with addView.
        View root = inflater.inflate(R.layout.ixri_lio_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so the shared throw after the block reports the
        // first missing child.
        int id;
        missingId: {
            // Each lookup must succeed before the next is tried. A layout lacking both back_btn
            // and ixri_lio_title therefore reports only back_btn.
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.no_recommend_data_view;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recommend_ixri_lio_list;
            RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
            if (topList == null) {
                break missingId;
            }
            id = R.id.recommend_voice_list;
            RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
            if (bottomList == null) {
                break missingId;
            }
            id = R.id.recommend_ixri_lio_title;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.voice_category_tab;
            MainPageRoomSortView roomSortView = ViewBindings.findChildViewById(rootView, id);
            if (roomSortView == null) {
                break missingId;
            }
            id = R.id.pribe_zo_switch;
            PribeZoSwitchView floatSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (floatSwitchView == null) {
                break missingId;
            }
            id = R.id.ixri_lio_collection;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }
            id = R.id.ixri_lio_search;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }
            // These typed lookups rely on the generic return of findChildViewById. A view with
            // this ID but a different class fails with ClassCastException at the assignment, not
            // with the missing-view message.
            id = R.id.ixri_lio_srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.ixri_lio_srl_header;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }
            id = R.id.ixri_lio_tab_banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.ixri_lio_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after all fourteen lookups succeed. The root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new MainPageBinding((ConstraintLayout) rootView, backBtn, back, contentLayout, topList, bottomList, tipText, roomSortView, floatSwitchView, iconLeft, iconRight, refreshLayout, refreshHeader, banner, titleText);
        }
        // For example, if voice_category_tab is absent, the first six lookups pass, id is
        // R.id.voice_category_tab, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
