/*
 * Groups the views of a panel under a root ConstraintLayout: three ImageTextButton views, two
 * texts, and two RecyclerView lists, each paired with its own SmartRefreshLayout. Instances come
 * only from the constructor, with views the caller has found. The fields are final, so each
 * binding keeps the same view objects for its lifetime. The named getters give a second way to
 * reach those same fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.ImageTextButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DualRefreshBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageTextButton firstButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageTextButton secondButton;

    @NonNull
    public final ImageTextButton thirdButton;

    @NonNull
    public final TextView emptyText;

    /**
     * The getters pair listOne with refreshOne and listTwo with refreshTwo, so code using the
     * getters keeps that pairing.
     */
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final SmartRefreshLayout refreshOne;

    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final SmartRefreshLayout refreshTwo;

    /**
     * Every argument is stored as given, with no check that the views share the root or come from
     * one layout.
     */
    public DualRefreshBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageTextButton firstButton,
        @NonNull TextView titleText,
        @NonNull ImageTextButton secondButton,
        @NonNull ImageTextButton thirdButton,
        @NonNull TextView emptyText,
        @NonNull RecyclerView listOne,
        @NonNull SmartRefreshLayout refreshOne,
        @NonNull RecyclerView listTwo,
        @NonNull SmartRefreshLayout refreshTwo
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.emptyText = emptyText;
        this.listOne = listOne;
        this.refreshOne = refreshOne;
        this.listTwo = listTwo;
        this.refreshTwo = refreshTwo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The room-lock privacy panel's names for these views: list one the members, list two the white list. */
    public ImageTextButton getUnlockModeButton() { return firstButton; }
    /**
     * Each getter returns a stored field directly without any lookup, so it hands back the same
     * object as reading that field.
     */
    public ImageTextButton getLockChatRoomButton() { return secondButton; }
    public ImageTextButton getLockToggleView() { return secondButton; }
    public ImageTextButton getEnableLockButton() { return thirdButton; }
    public TextView getTitleView() { return emptyText; }
    public TextView getUserCountView() { return titleText; }
    public RecyclerView getUserList() { return listOne; }
    public SmartRefreshLayout getUserListRefreshLayout() { return refreshOne; }
    public RecyclerView getWhiteList() { return listTwo; }
    public SmartRefreshLayout getWhiteListRefreshLayout() { return refreshTwo; }

}
