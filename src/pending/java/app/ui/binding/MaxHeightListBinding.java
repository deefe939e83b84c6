package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView;

/**
 * Only some arguments become fields. The header text, the top icon, the empty stub, the top and
 * bottom icons and the count icon are all left out.
 */
public final class MaxHeightListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group groupOne;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final MaxHeightRecyclerView listView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final TextView countText;

    /**
     * The empty view stub is passed but not held. Once inflated it leaves the hierarchy, so
     * keeping it would serve no purpose after that.
     */
    public MaxHeightListBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView headerText,
        @NonNull Group groupOne,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ImageView iconTop,
        @NonNull ViewStub emptyStub,
        @NonNull Group groupTwo,
        @NonNull MaxHeightRecyclerView listView,
        @NonNull ImageView topIcon,
        @NonNull ImageView bottomIcon,
        @NonNull View divider,
        @NonNull ImageView iconView,
        @NonNull ConstraintLayout footerLayout,
        @NonNull HelloImageView coverImage,
        @NonNull ImageView countIcon,
        @NonNull TextView countText
    ) {
        // The fields hold the two groups, the max-height list, the footer views and the texts.
        this.root = root;
        this.groupOne = groupOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupTwo = groupTwo;
        this.listView = listView;
        this.divider = divider;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.coverImage = coverImage;
        this.countText = countText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root constraint layout.
        return root;
    }

}
