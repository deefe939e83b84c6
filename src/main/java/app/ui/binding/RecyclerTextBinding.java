/*
 * Binds a ConstraintLayout holding an icon, a RecyclerView and three texts. Either overload of
 * inflate builds the recycler_text_binding tree and passes its root to bind. bind finds five ids
 * in a fixed order and throws, naming the first missing one. The binding keeps the icon, the list
 * and the title text as final fields next to the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    /**
     * headerText, titleText and footerText are all TextView, so their order in bind's constructor
     * call is the only thing that puts the title_text view into the titleText field.
     */
    public RecyclerTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconView,
        @NonNull RecyclerView listView,
        @NonNull TextView headerText,
        @NonNull TextView titleText,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no
     * parent-built LayoutParams.
     */
    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; with attachToParent true the root is added below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_text_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the exception after the block names the missing view.
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            return new RecyclerTextBinding((ConstraintLayout) rootView, iconView, listView, headerText, titleText, footerText);
        }
        // For example, with footer_text missing, the four earlier lookups pass and the message
        // ends in id/footer_text. Separately, the cast at the return needs a ConstraintLayout
        // root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
