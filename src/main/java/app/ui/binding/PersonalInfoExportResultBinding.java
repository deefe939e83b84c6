package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class PersonalInfoExportResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExportResultClose;

    @NonNull
    public final TextView tvExportRecord;

    @NonNull
    public final ImageView ivExportResultLogo;

    @NonNull
    public final TextView tvExportResultTitle;

    @NonNull
    public final TextView tvExportResultContent;

    @NonNull
    public final TextView tvExportImageUrl;

    @NonNull
    public final TextView tvConfirmOrReexport;

    public PersonalInfoExportResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExportResultClose, @NonNull TextView tvExportRecord, @NonNull ImageView ivExportResultLogo, @NonNull TextView tvExportResultTitle, @NonNull TextView tvExportResultContent, @NonNull TextView tvExportImageUrl, @NonNull TextView tvConfirmOrReexport) {
        this.rootView = rootView;
        this.ivExportResultClose = ivExportResultClose;
        this.tvExportRecord = tvExportRecord;
        this.ivExportResultLogo = ivExportResultLogo;
        this.tvExportResultTitle = tvExportResultTitle;
        this.tvExportResultContent = tvExportResultContent;
        this.tvExportImageUrl = tvExportImageUrl;
        this.tvConfirmOrReexport = tvConfirmOrReexport;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInfoExportResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalInfoExportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.personal_info_export_result_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInfoExportResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_export_result_close;
            ImageView ivExportResultClose = ViewBindings.findChildViewById(rootView, id);
            if (ivExportResultClose == null) {
                break missingId;
            }
            id = R.id.tv_export_record;
            TextView tvExportRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvExportRecord == null) {
                break missingId;
            }
            id = R.id.iv_export_result_logo;
            ImageView ivExportResultLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivExportResultLogo == null) {
                break missingId;
            }
            id = R.id.tv_export_result_title;
            TextView tvExportResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExportResultTitle == null) {
                break missingId;
            }
            id = R.id.tv_export_result_content;
            TextView tvExportResultContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExportResultContent == null) {
                break missingId;
            }
            id = R.id.tv_export_image_url;
            TextView tvExportImageUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvExportImageUrl == null) {
                break missingId;
            }
            id = R.id.tv_confirm_or_reexport;
            TextView tvConfirmOrReexport = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmOrReexport == null) {
                break missingId;
            }
            return new PersonalInfoExportResultBinding((ConstraintLayout) rootView, ivExportResultClose, tvExportRecord, ivExportResultLogo, tvExportResultTitle, tvExportResultContent, tvExportImageUrl, tvConfirmOrReexport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
