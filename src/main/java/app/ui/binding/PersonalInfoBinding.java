/*
 * Binds a screen of eleven PersonalInfoManagementItemView rows plus a title and a subtitle under a
 * RelativeLayout root. The one-argument inflate delegates to the three-argument form with no
 * parent; that form inflates the layout and hands the root to bind. bind checks seventeen child
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * binding exists only when every checked view was present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.settings.view.PersonalInfoManagementItemView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Each item field takes its view from the id with the matching word, e.g. itemFirst from
 * R.id.item_first and itemEleventh from R.id.item_eleventh; the fields are declared out of numeric
 * order, so match them by name rather than by position.
 */
public final class PersonalInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final PersonalInfoManagementItemView itemFifth;
    @NonNull
    public final PersonalInfoManagementItemView itemFirst;
    @NonNull
    public final PersonalInfoManagementItemView itemFourth;
    @NonNull
    public final PersonalInfoManagementItemView itemNinth;
    @NonNull
    public final PersonalInfoManagementItemView itemSecond;
    @NonNull
    public final PersonalInfoManagementItemView itemSeventh;
    @NonNull
    public final PersonalInfoManagementItemView itemSixth;
    @NonNull
    public final PersonalInfoManagementItemView itemTenth;
    @NonNull
    public final PersonalInfoManagementItemView itemThird;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final PersonalInfoManagementItemView itemEleventh;
    @NonNull
    public final PersonalInfoManagementItemView itemEighth;

    /**
     * The constructor takes the seventeen found views in the same order that bind looks them up;
     * swapping two same-typed arguments, such as two item views, compiles but puts the wrong row
     * in a field.
     */
    public PersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull PersonalInfoManagementItemView itemFirst, @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout constraintLayout, @NonNull Space space, @NonNull PersonalInfoManagementItemView itemSecond, @NonNull PersonalInfoManagementItemView itemThird, @NonNull PersonalInfoManagementItemView itemFourth, @NonNull PersonalInfoManagementItemView itemFifth, @NonNull PersonalInfoManagementItemView itemSixth, @NonNull PersonalInfoManagementItemView itemSeventh, @NonNull PersonalInfoManagementItemView itemEighth, @NonNull PersonalInfoManagementItemView itemNinth, @NonNull PersonalInfoManagementItemView itemTenth, @NonNull PersonalInfoManagementItemView itemEleventh, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.itemFirst = itemFirst;
        this.linearContainer = linearContainer;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.itemSixth = itemSixth;
        this.itemSeventh = itemSeventh;
        this.itemEighth = itemEighth;
        this.itemNinth = itemNinth;
        this.itemTenth = itemTenth;
        this.itemEleventh = itemEleventh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Gives a detached view: there is no parent and no attach, so the caller must add getRoot() to
     * a hierarchy itself.
     */
    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the inflated view rather than
        // parent, while a non-null parent still supplies layout params. When attachToParent is
        // true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.personal_info_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing view throws only once the root is already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static PersonalInfoBinding bind(@NonNull View rootView) {
        // id holds the id under check; when a lookup returns null, the break leaves the labelled
        // block with id still naming that view. Example: with both item_third and title_text
        // absent, the checks stop at item_third and the message names item_third only.
        int id;
        missingId: {
            id = R.id.frame_layout;
            // Each lookup result is an inferred generic type, so a view with the right id but a
            // different class throws ClassCastException at the assignment instead of being
            // reported as missing.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.item_first;
            PersonalInfoManagementItemView itemFirst = ViewBindings.findChildViewById(rootView, id);
            if (itemFirst == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.item_second;
            PersonalInfoManagementItemView itemSecond = ViewBindings.findChildViewById(rootView, id);
            if (itemSecond == null) {
                break missingId;
            }
            id = R.id.item_third;
            PersonalInfoManagementItemView itemThird = ViewBindings.findChildViewById(rootView, id);
            if (itemThird == null) {
                break missingId;
            }
            id = R.id.item_fourth;
            PersonalInfoManagementItemView itemFourth = ViewBindings.findChildViewById(rootView, id);
            if (itemFourth == null) {
                break missingId;
            }
            id = R.id.item_fifth;
            PersonalInfoManagementItemView itemFifth = ViewBindings.findChildViewById(rootView, id);
            if (itemFifth == null) {
                break missingId;
            }
            id = R.id.item_sixth;
            PersonalInfoManagementItemView itemSixth = ViewBindings.findChildViewById(rootView, id);
            if (itemSixth == null) {
                break missingId;
            }
            id = R.id.item_seventh;
            PersonalInfoManagementItemView itemSeventh = ViewBindings.findChildViewById(rootView, id);
            if (itemSeventh == null) {
                break missingId;
            }
            id = R.id.item_eighth;
            PersonalInfoManagementItemView itemEighth = ViewBindings.findChildViewById(rootView, id);
            if (itemEighth == null) {
                break missingId;
            }
            id = R.id.item_ninth;
            PersonalInfoManagementItemView itemNinth = ViewBindings.findChildViewById(rootView, id);
            if (itemNinth == null) {
                break missingId;
            }
            id = R.id.item_tenth;
            PersonalInfoManagementItemView itemTenth = ViewBindings.findChildViewById(rootView, id);
            if (itemTenth == null) {
                break missingId;
            }
            id = R.id.item_eleventh;
            PersonalInfoManagementItemView itemEleventh = ViewBindings.findChildViewById(rootView, id);
            if (itemEleventh == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException, after all the lookups have passed.
            return new PersonalInfoBinding((RelativeLayout) rootView, frameLayout, itemFirst, linearContainer, constraintLayout, space, itemSecond, itemThird, itemFourth, itemFifth, itemSixth, itemSeventh, itemEighth, itemNinth, itemTenth, itemEleventh, titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads like "Missing required view with ID: package:id/item_third".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
