/*
 * Inflates a relation-choosing dialog and binds its close control, relation list, confirm text and
 * two user views. A single inflate method does both jobs. It inflates the layout resource and
 * optionally adds the root to a parent. It then walks eight lookups nested inside one another,
 * building the binding when all succeed and otherwise throwing with the name of the first missing
 * id. There is no separate bind, so an existing tree can only be wrapped by calling the
 * constructor directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.ralvolor.view.RalvolorRelationUserView;

import dora.voice.changer.R;

public final class RalvolorRelationDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View btnClose;

    @NonNull
    public final RecyclerView rvRelation;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RalvolorRelationUserView firstRelationView;

    @NonNull
    public final RalvolorRelationUserView secondRelationView;
    /**
     * Set to root itself, so both fields name the one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout chooseRelationContainer;

    /**
     * guideline, backgroundImage and tvTitle are required by inflate but not stored; closeView
     * becomes btnClose, relationList rvRelation, okText btnConfirm, and the left and right user
     * views firstRelationView and secondRelationView.
     */
    public RalvolorRelationDialogBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
            @NonNull ImageView backgroundImage, @NonNull View closeView, @NonNull RecyclerView relationList,
            @NonNull TextView okText, @NonNull TextView tvTitle,
            @NonNull RalvolorRelationUserView leftUserView,
            @NonNull RalvolorRelationUserView rightUserView) {
        this.root = root;
        this.btnClose = closeView;
        this.rvRelation = relationList;
        this.btnConfirm = okText;
        this.firstRelationView = leftUserView;
        this.secondRelationView = rightUserView;
        this.chooseRelationContainer = root;
    }

    @NonNull
    public static RalvolorRelationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the dialog root itself comes back; parent, when given, only
        // supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.t8, parent, false);
        // attachToParent requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // The block is left either by the break when relationRecyclerView is missing or by any
        // failed nested check falling past its end; both paths reach the throw.
        missingId: {
            id = R.id.glCenter;
            // findChildViewById gives null when nothing below the root has this id, and the
            // explicit cast passes null through to the check.
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (guideline != null) {
                id = R.id.ivBg;
                ImageView backgroundImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (backgroundImage != null) {
                    id = R.id.ivClose;
                    View closeView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (closeView != null) {
                        id = R.id.relationRecyclerView;
                        RecyclerView relationList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (relationList == null) {
                            break missingId;
                        }
                        id = R.id.tvOk;
                        TextView okText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (okText != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (tvTitle != null) {
                                id = R.id.userView1;
                                RalvolorRelationUserView leftUserView = (RalvolorRelationUserView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (leftUserView != null) {
                                    id = R.id.userView2;
                                    RalvolorRelationUserView rightUserView = (RalvolorRelationUserView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (rightUserView != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // must be a ConstraintLayout or the cast throws
                                        // ClassCastException.
                                        return new RalvolorRelationDialogBinding((ConstraintLayout) root,
                                                guideline,
                                                backgroundImage,
                                                closeView,
                                                relationList,
                                                okText,
                                                tvTitle,
                                                leftUserView,
                                                rightUserView
                                                );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        // Names the first missing view, e.g. ivClose when it and tvOk are both absent, because the
        // nesting stops at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
