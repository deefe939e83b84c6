package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

/**
 * Binding of the invitation code page: the code input, its clear button and the next button.
 */
public final class InvitationCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvIntro;

    public InvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull ImageView ivClear, @NonNull TextView tvNext, @NonNull TextView tvSkip, @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivClear = ivClear;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
        this.tvIntro = tvIntro;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invitation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitationCodeBinding bind(@NonNull View rootView) {
        return new InvitationCodeBinding((LinearLayout) rootView, rootView.findViewById(R.id.et_content),
                rootView.findViewById(R.id.iv_clear), rootView.findViewById(R.id.tv_next),
                rootView.findViewById(R.id.tv_skip), rootView.findViewById(R.id.tv_intro));
    }
}
