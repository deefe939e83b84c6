package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yy.huanju.ralvolor.view.RalvolorTeamSuccessUserView;

/**
 * Six user views are held as separate fields. The guideline and the two image views are passed in
 * for layout and then dropped.
 */
public final class RalvolorTeamSuccessBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RalvolorTeamSuccessUserView userOne;

    @NonNull
    public final RalvolorTeamSuccessUserView userTwo;

    @NonNull
    public final RalvolorTeamSuccessUserView userThree;

    @NonNull
    public final RalvolorTeamSuccessUserView userFour;

    @NonNull
    public final RalvolorTeamSuccessUserView userFive;

    @NonNull
    public final RalvolorTeamSuccessUserView userSix;

    /**
     * The six user views are stored in argument order, so userOne through userSix follow the order
     * the caller passes them.
     */
    public RalvolorTeamSuccessBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull RalvolorTeamSuccessUserView userOne,
            @NonNull RalvolorTeamSuccessUserView userTwo,
            @NonNull RalvolorTeamSuccessUserView userThree,
            @NonNull RalvolorTeamSuccessUserView userFour,
            @NonNull RalvolorTeamSuccessUserView userFive,
            @NonNull RalvolorTeamSuccessUserView userSix) {
        this.rootView = rootView;
        this.userOne = userOne;
        this.userTwo = userTwo;
        this.userThree = userThree;
        this.userFour = userFour;
        this.userFive = userFive;
        this.userSix = userSix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
