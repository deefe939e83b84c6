package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.web.LightWebView;

/**
 * Buttons and layout are renamed on storage, so field names do not match argument names.
 */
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

    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull Button headerLayout,
                           @NonNull Button headerImage, @NonNull LinearLayout inputLayout,
                           @NonNull LightWebView webView) {
        this.rootView = rootView;
        // firstButton takes the headerLayout argument and secondButton takes headerImage, both
        // typed as Button.
        this.firstButton = headerLayout;
        this.secondButton = headerImage;
        // contentLayout is the inputLayout argument.
        this.contentLayout = inputLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
