package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;

/**
 * A view binding class.
 */
public final class RelativeAvatarBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * The root here is a RelativeLayout, unlike most bindings in this package.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * The two TextView arguments share one type; order decides firstTextView and secondTextView.
     */
    public RelativeAvatarBinding2(@NonNull RelativeLayout rootView, @NonNull HelloAvatar avatar, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
