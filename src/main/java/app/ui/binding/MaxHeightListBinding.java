/*
 * Binds a layout with a header text, two ConstraintLayout Group helpers, title texts, a
 * MaxHeightRecyclerView list, several icons, a ViewStub, and a footer with a cover image and a
 * count text. bind walks an id array in a loop and fills a parallel View array, then casts each
 * slot to the type the constructor expects at that position.
 */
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
     * The sixteen view parameters after root follow the same order as the ids array in bind, which
     * is what lets bind pass views[0] to views[15] straight through.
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
        return root;
    }


    /** Binds the views of the result dialog layout (a22); a missing view throws, naming its id. */
    @NonNull
    public static MaxHeightListBinding bind(@NonNull View rootView) {
        // Each id's position is its contract with the casts below: ids[7] is list_view and
        // views[7] is cast to MaxHeightRecyclerView. Reordering this array without reordering the
        // casts breaks bind at run time with ClassCastException, or wires views into the wrong
        // fields.
        int[] ids = {dora.voice.changer.R.id.header_text, dora.voice.changer.R.id.group_one, dora.voice.changer.R.id.title_text,
                dora.voice.changer.R.id.subtitle_text, dora.voice.changer.R.id.icon_top, dora.voice.changer.R.id.empty_stub,
                dora.voice.changer.R.id.group_two, dora.voice.changer.R.id.list_view, dora.voice.changer.R.id.top_icon,
                dora.voice.changer.R.id.bottom_icon, dora.voice.changer.R.id.divider, dora.voice.changer.R.id.icon_view,
                dora.voice.changer.R.id.footer_layout, dora.voice.changer.R.id.cover_image, dora.voice.changer.R.id.count_icon,
                dora.voice.changer.R.id.count_text};
        // views has one slot per id, here 16, and the loop fills the slots in id order.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // empty_stub is looked up as a ViewStub. Once a ViewStub is inflated it removes itself
            // from the tree, so bind has to run before the stub is inflated or this lookup returns
            // null.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop throws at the first missing id and checks no further. For example, with
            // group_two absent, slots 0 to 5 are filled, the message names group_two, and the
            // later ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast matches a constructor parameter type, and views[10] goes in uncast because the
        // divider parameter is a plain View. The root must be a ConstraintLayout.
        return new MaxHeightListBinding((ConstraintLayout) rootView, (TextView) views[0], (Group) views[1], (TextView) views[2],
                (TextView) views[3], (ImageView) views[4], (ViewStub) views[5], (Group) views[6], (MaxHeightRecyclerView) views[7],
                (ImageView) views[8], (ImageView) views[9], views[10], (ImageView) views[11], (ConstraintLayout) views[12],
                (HelloImageView) views[13], (ImageView) views[14], (TextView) views[15]);
    }
}
