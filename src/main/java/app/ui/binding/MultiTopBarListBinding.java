/*
 * Builds or wraps the switch_account layout and resolves a RecyclerView, a text view and a
 * MultiTopBar into accountList, editBtn and topBar. Both inflate overloads end in bind. bind looks
 * up account_list, edit_btn and top_bar in that order and throws a NullPointerException naming the
 * first one missing. The constructor receives the children in that same order after the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.topbar.MultiTopBar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Root: ConstraintLayout
 * Children: first -> RecyclerView; second -> TextView; third -> MultiTopBar
 */
public final class MultiTopBarListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final TextView editBtn;

    @NonNull
    public final MultiTopBar topBar;

    public MultiTopBarListBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final RecyclerView recyclerView,
                                  @NonNull final TextView textView,
                                  @NonNull final MultiTopBar topBar) {
        this.root = root;
        // The constructor parameters have generic names; recyclerView becomes accountList and
        // textView becomes editBtn.
        this.accountList = recyclerView;
        this.editBtn = textView;
        this.topBar = topBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MultiTopBarListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiTopBarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the inflater compute layout params;
        // attaching happens only through the addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.switch_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiTopBarListBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup so the throw after the labelled block can report
        // which child was missing.
        int id;
        missingId: {
            id = R.id.account_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.edit_btn;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.top_bar;
            MultiTopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The cast requires the root of switch_account to be a ConstraintLayout.
            return new MultiTopBarListBinding((ConstraintLayout) rootView, recyclerView, textView, topBar);
        }
        // For example, if account_list is found but edit_btn is not, id stays at R.id.edit_btn and
        // the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
