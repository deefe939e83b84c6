/*
 * Binds a dialog layout made of a header image and several text views inside a constraint layout.
 * inflate builds the layout with no parent, looks up each child by id in a fixed order and passes
 * all six to the constructor. The constructor stores them under their field names and also under
 * alias names. Any missing child stops the chain and raises a NullPointerException carrying that
 * child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView ivHeader;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvRealNameAuth;

    @NonNull
    public final TextView tvSubMessage;

    /** The same views under the names the real-name dialog reads. */
    public final HelloImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvConfirm;

    public DialogBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView hello_image_view, @NonNull TextView group_title, @NonNull TextView group_panel, @NonNull TextView group_title_warn, @NonNull TextView group_dropview, @NonNull TextView group_propview) {
        this.rootView = rootView;
        this.root = rootView;
        this.ivHeader = hello_image_view;
        this.tvCancel = group_panel;
        this.tvMessage = group_title_warn;
        this.tvRealNameAuth = group_dropview;
        this.tvSubMessage = group_propview;
        // ivIcon is the same object as ivHeader, tvContent the same as tvMessage and tvConfirm the
        // same as tvRealNameAuth, so code using either name acts on one widget.
        this.ivIcon = hello_image_view;
        this.tvContent = group_title_warn;
        this.tvConfirm = group_dropview;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent gives the root no layout params from a container; the
        // caller sets them when it adds the view somewhere.
        View rootView = inflater.inflate(R.layout.we, null, false);
        // i is overwritten before each lookup, so on failure it holds the id of the first child
        // that came back null, and the message names that one.
        int i = R.id.iv_header;
        HelloImageView hello_image_view = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (hello_image_view != null) {
            // The title id comes from the androidx.media R class rather than the app's own R, so
            // the search uses whatever value that class assigns.
            i = androidx.media.R.id.title;
            TextView group_title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (group_title != null) {
                i = R.id.tvCancel;
                TextView group_panel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (group_panel != null) {
                    i = R.id.tvMessage;
                    TextView group_title_warn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (group_title_warn != null) {
                        i = R.id.tvRealNameAuth;
                        TextView group_dropview = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                        if (group_dropview != null) {
                            i = R.id.tvSubMessage;
                            TextView group_propview = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                            if (group_propview != null) {
                                return new DialogBinding((ConstraintLayout) rootView, hello_image_view, group_title, group_panel, group_title_warn, group_dropview, group_propview);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
