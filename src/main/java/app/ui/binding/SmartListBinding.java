/*
 * Binds a refreshable list page on a ConstraintLayout root. bind first requires four views
 * (icon_image, recycler_view, title_text and refresh_layout) and throws on the first absent one.
 * It then fills seven mutable fields through optional lookups, which leave a field null when its
 * id is not found. inflate builds the layout from smart_list_binding and goes through bind, so
 * both paths set the optional fields the same way.
 */
package app.ui.binding;

import android.view.View;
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
import androidx.constraintlayout.widget.Group;
import com.yy.huanju.widget.CommonSearchView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

public final class SmartListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /** The white list page's views around the list (AntiDisturbanceWhiteListFragment). */
    public DefaultRightTopBar topBar;
    /**
     * These seven fields are not final and may be null, so check each one before use.
     */
    public View addWhitelist;
    public CommonSearchView search;
    public TextView whitelistCount;
    public View batchManage;
    public Group notEmptyGroup;
    public View emptyHint;

    public SmartListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView titleText,
        @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root's XML layout_ attributes are not
     * applied.
     */
    @NonNull
    public static SmartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, parent must be non-null for the add
        // below.
        View root = inflater.inflate(R.layout.smart_list_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Only the four required views go through the constructor. The rest are assigned on
            // the new object before it is returned.
            SmartListBinding binding = new SmartListBinding((ConstraintLayout) rootView, iconImage, recyclerView, titleText, refreshLayout);
            // View.findViewById checks the root itself and all its descendants and returns null
            // when nothing matches. An absent id therefore leaves the field null instead of
            // throwing, but a view of another type still throws ClassCastException at this
            // assignment.
            binding.topBar = rootView.findViewById(R.id.top_bar);
            binding.addWhitelist = rootView.findViewById(R.id.add_whitelist);
            binding.search = rootView.findViewById(R.id.search);
            binding.whitelistCount = rootView.findViewById(R.id.whitelist_count);
            binding.batchManage = rootView.findViewById(R.id.batch_manage);
            binding.notEmptyGroup = rootView.findViewById(R.id.not_empty_group);
            binding.emptyHint = rootView.findViewById(R.id.empty_hint);
            return binding;
        }
        // Reached only for the four required ids; an absent optional view never leads here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
