/*
 * Holds a label and three text inputs under a ConstraintLayout root, and exposes the same views
 * again under a second set of names for callers that read them that way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditTextsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;
    /**
     * The four fields from here are aliases, not extra views: editScore is secondInput,
     * editVersion is thirdInput, editId is firstInput and confirmScore is label. Setting text
     * through either name therefore changes the same widget.
     */
    public final EditText editScore;
    public final EditText editVersion;
    public final EditText editId;
    public final TextView confirmScore;

    public EditTextsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
                             @NonNull EditText firstInput, @NonNull EditText secondInput,
                             @NonNull EditText thirdInput, @NonNull TextView extraLabel1,
                             @NonNull TextView extraLabel2, @NonNull TextView extraLabel3,
                             @NonNull TextView extraLabel4) {
        this.rootView = rootView;
        this.label = label;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.editScore = secondInput;
        this.editVersion = thirdInput;
        this.editId = firstInput;
        this.confirmScore = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
