/*
 * Binds a team-success layout: a ConstraintLayout root with a guideline, two image views and six
 * RalvolorTeamSuccessUserView views exposed as userOne to userSix. inflate creates the view tree
 * and passes its root to bind. bind resolves every id in order and then either builds the binding
 * or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yy.huanju.ralvolor.view.RalvolorTeamSuccessUserView;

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
     * The arguments come in the order bind resolves them. userOne to userSix go into the matching
     * fields, and nothing is checked for null here.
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

    /** Inflates res/layout/ralvolor_team_success_binding.xml under parent (added to it when attachToParent) and binds it. */
    @NonNull
    public static RalvolorTeamSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's own
        // root rather than parent. If parent is given, it still supplies layout parameters to that
        // root. Attaching later with addView lets bind always work on the new root.
        View root = inflater.inflate(dora.voice.changer.R.layout.ralvolor_team_success_binding, parent, false);
        // parent is dereferenced when attaching, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of a ralvolor_team_success_binding.xml root; every view is required. */
    @NonNull
    public static RalvolorTeamSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that is absent. For
        // example, if user_one to user_five exist but user_six does not, the throw reports the
        // user_six resource name.
        missingId: {
            id = dora.voice.changer.R.id.guideline;
            // findChildViewById searches the descendants of rootView and gives null when none has
            // the id. A match of another class throws ClassCastException on this assignment.
            Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.image_view;
            ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.image_view2;
            ImageView imageView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.user_one;
            RalvolorTeamSuccessUserView userOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userOne == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.user_two;
            RalvolorTeamSuccessUserView userTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userTwo == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.user_three;
            RalvolorTeamSuccessUserView userThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userThree == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.user_four;
            RalvolorTeamSuccessUserView userFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userFour == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.user_five;
            RalvolorTeamSuccessUserView userFive = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userFive == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.user_six;
            RalvolorTeamSuccessUserView userSix = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userSix == null) {
                break missingId;
            }
            // This line runs only after all nine lookups succeed, and the cast requires the root
            // itself to be a ConstraintLayout.
            return new RalvolorTeamSuccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideline, imageView, imageView2, userOne, userTwo, userThree, userFour, userFive, userSix);
        }
        // getResourceName produces the package:id/name form of the id. It throws
        // Resources.NotFoundException instead if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
