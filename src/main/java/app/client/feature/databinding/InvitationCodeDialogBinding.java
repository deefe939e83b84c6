package app.client.feature.databinding;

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
 * Binding of the invitation code dialog: the code input with its clear button, the tips link, and the cancel and
 * confirm buttons.
 */
public final class InvitationCodeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView invitationCodeTips;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    public InvitationCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull ImageView ivClear, @NonNull TextView invitationCodeTips, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivClear = ivClear;
        this.invitationCodeTips = invitationCodeTips;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invitation_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitationCodeDialogBinding bind(@NonNull View rootView) {
        return new InvitationCodeDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.et_content),
                rootView.findViewById(R.id.iv_clear), rootView.findViewById(R.id.invitation_code_tips),
                rootView.findViewById(R.id.tv_cancel), rootView.findViewById(R.id.tv_confirm));
    }
}
