/*
 * Wraps a LinearLayout root holding two Buttons, an inner LinearLayout and a LightWebView. inflate
 * builds the tree from the web_view_binding layout, attaches it to parent on request and hands it
 * to bind. bind finds the four children by id and either returns the binding or throws naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.web.LightWebView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LightWebView webView;

    /**
     * Parameter names differ from ids: headerLayout is the first_button Button, headerImage the
     * second_button Button, and inputLayout the content_layout container.
     */
    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull Button headerLayout,
                           @NonNull Button headerImage, @NonNull LinearLayout inputLayout,
                           @NonNull LightWebView webView) {
        this.rootView = rootView;
        this.firstButton = headerLayout;
        this.secondButton = headerImage;
        this.contentLayout = inputLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation. Attaching is done by hand below and
        // needs parent non-null; a failed bind then leaves the root attached.
        View root = inflater.inflate(R.layout.web_view_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is first_button, second_button, content_layout, web_view. id always
            // holds the current one, so the message after the block names the one that failed.
            id = R.id.first_button;
            Button headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.second_button;
            Button headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.web_view;
            LightWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root, or it throws ClassCastException.
            return new WebViewBinding((LinearLayout) rootView, headerLayout, headerImage, inputLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
