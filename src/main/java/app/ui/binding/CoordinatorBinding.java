/*
 * Holds typed references to the views of a screen with a CoordinatorLayout root: an app bar, a
 * title container with icons and text, an image, a refresh layout around a RecyclerView, and
 * several labels and icons. The constructor copies the view arguments into final fields, and
 * getRoot returns the coordinator so callers can attach or show the whole tree. No lookup happens
 * in this class, so whoever constructs it must already have found each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.yy.huanju.image.HelloImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CoordinatorBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ConstraintLayout containerTwo;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Nineteen views are accepted and eighteen are stored; upgradeContainer, the LinearLayout, is
     * the only one not kept. The field names are generic, so the parameter order tells which view
     * a field holds: for example, imageOne is backIcon and imageFour is closeIcon.
     */
    public CoordinatorBinding(@NonNull CoordinatorLayout coordinatorRoot,
            @NonNull ImageView backIcon, @NonNull ImageView shareIcon,
            @NonNull ImageView moreIcon, @NonNull TextView titleText,
            @NonNull ConstraintLayout titleContainer, @NonNull HelloImageView cardImage,
            @NonNull AppBarLayout appBar, @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout dialogContainer, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView sendText,
            @NonNull TextView dailySendText, @NonNull View lineView, @NonNull LinearLayout upgradeContainer,
            @NonNull ImageView infoIcon, @NonNull TextView amountText, @NonNull TextView hintText) {
        this.coordinatorRoot = coordinatorRoot;
        this.imageOne = backIcon;
        this.imageTwo = shareIcon;
        this.imageThree = moreIcon;
        this.textOne = titleText;
        this.containerLayout = titleContainer;
        this.avatarImage = cardImage;
        this.appBar = appBar;
        this.imageFour = closeIcon;
        this.containerTwo = dialogContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // textTwo and textThree take sendText and dailySendText in that order, and later textFour
        // and textFive take amountText and hintText.
        this.textTwo = sendText;
        this.textThree = dailySendText;
        this.divider = lineView;
        this.imageFive = infoIcon;
        this.textFour = amountText;
        this.textFive = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorRoot;
    }
}
