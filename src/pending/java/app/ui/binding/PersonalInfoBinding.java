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

/**
 * Holds typed references to the views of one personal info screen layout, taken as found and never
 * looked up again.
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
     * The frame layout, constraint layout, space and eleven item views are all required, but the
     * frame, constraint and space arguments are dropped and not kept as fields.
     */
    public PersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull PersonalInfoManagementItemView itemFirst, @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout constraintLayout, @NonNull Space space, @NonNull PersonalInfoManagementItemView itemSecond, @NonNull PersonalInfoManagementItemView itemThird, @NonNull PersonalInfoManagementItemView itemFourth, @NonNull PersonalInfoManagementItemView itemFifth, @NonNull PersonalInfoManagementItemView itemSixth, @NonNull PersonalInfoManagementItemView itemSeventh, @NonNull PersonalInfoManagementItemView itemEighth, @NonNull PersonalInfoManagementItemView itemNinth, @NonNull PersonalInfoManagementItemView itemTenth, @NonNull PersonalInfoManagementItemView itemEleventh, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        // Only the root is returned by getRoot; every other field is for callers that fill or
        // listen to a specific row.
        this.rootView = rootView;
        // Item fields are assigned in the order the constructor lists them, which differs from the
        // order the fields are declared.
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
}
