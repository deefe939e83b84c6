package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class PersonalInfoManagementItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView personalInfoTitle;

    @NonNull
    public final TextView personalInfoTextContent;

    @NonNull
    public final HelloImageView personalInfoAvatarContent;

    @NonNull
    public final VerifyStatusBinding personalInfoAvatarVerifyStatus;

    @NonNull
    public final TagFlowLayout personalInfoTagContent;

    public PersonalInfoManagementItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView personalInfoTitle, @NonNull TextView personalInfoTextContent, @NonNull HelloImageView personalInfoAvatarContent, @NonNull VerifyStatusBinding personalInfoAvatarVerifyStatus, @NonNull TagFlowLayout personalInfoTagContent) {
        this.rootView = rootView;
        this.personalInfoTitle = personalInfoTitle;
        this.personalInfoTextContent = personalInfoTextContent;
        this.personalInfoAvatarContent = personalInfoAvatarContent;
        this.personalInfoAvatarVerifyStatus = personalInfoAvatarVerifyStatus;
        this.personalInfoTagContent = personalInfoTagContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInfoManagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.personal_info_management_item_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInfoManagementItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.personal_info_title;
            TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoTitle == null) {
                break missingId;
            }
            id = R.id.personal_info_text_content;
            TextView personalInfoTextContent = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoTextContent == null) {
                break missingId;
            }
            id = R.id.personal_info_avatar_content;
            HelloImageView personalInfoAvatarContent = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoAvatarContent == null) {
                break missingId;
            }
            id = R.id.personal_info_avatar_verify_status;
            View personalInfoAvatarVerifyStatusView = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoAvatarVerifyStatusView == null) {
                break missingId;
            }
            VerifyStatusBinding personalInfoAvatarVerifyStatus = VerifyStatusBinding.bind(personalInfoAvatarVerifyStatusView);
            id = R.id.personal_info_tag_content;
            TagFlowLayout personalInfoTagContent = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoTagContent == null) {
                break missingId;
            }
            return new PersonalInfoManagementItemBinding((ConstraintLayout) rootView, personalInfoTitle, personalInfoTextContent, personalInfoAvatarContent, personalInfoAvatarVerifyStatus, personalInfoTagContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
