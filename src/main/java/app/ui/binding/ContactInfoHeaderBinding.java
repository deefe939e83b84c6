package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.solritix.view.SolriTixNameplateView;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;
import dora.voice.changer.R;

/**
 * Binding of the contact page header: avatar and its boxes, name, id, intro, fans, tags, icons, nameplate and the go-to-room button.
 */
public final class ContactInfoHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloAvatar header;

    @NonNull
    public final HelloImageView staticAvatarBox;

    @NonNull
    public final BigoSvgaView dynamicAvatarBox;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView sexAgeConstellation;

    @NonNull
    public final TextView helloIdTv;

    @NonNull
    public final ImageView helloIdCopyIv;

    @NonNull
    public final HelloImageView userAccountTypeIcon;

    @NonNull
    public final MoeNewTag moeNewTag;

    @NonNull
    public final ImageVarifyStatus imageVarifyStatus;

    @NonNull
    public final TextView contactIntro;

    @NonNull
    public final View fansGroup;

    @NonNull
    public final TextView fansNum;

    @NonNull
    public final View fansNumRedStar;

    @NonNull
    public final View tagInfoRl;

    @NonNull
    public final View tagEmpty;

    @NonNull
    public final TagFlowLayout tagList;

    @NonNull
    public final RecyclerView iconListRv;

    @NonNull
    public final SolriTixNameplateView solriTixNameplate;

    @NonNull
    public final View solriTixJoined;

    @NonNull
    public final ImageView contactGotoRoomBg;

    @NonNull
    public final TextView contactGotoRoom;

    @NonNull
    public final HelloImageView contactGoToRoomIcon;

    public ContactInfoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar header, @NonNull HelloImageView staticAvatarBox, @NonNull BigoSvgaView dynamicAvatarBox, @NonNull TextView contactName, @NonNull TextView sexAgeConstellation, @NonNull TextView helloIdTv, @NonNull ImageView helloIdCopyIv, @NonNull HelloImageView userAccountTypeIcon, @NonNull ImageView moeNewTag, @NonNull ImageView imageVarifyStatus, @NonNull TextView contactIntro, @NonNull View fansGroup, @NonNull TextView fansNum, @NonNull View fansNumRedStar, @NonNull View tagInfoRl, @NonNull View tagEmpty, @NonNull TagFlowLayout tagList, @NonNull RecyclerView iconListRv, @NonNull SolriTixNameplateView solriTixNameplate, @NonNull View solriTixJoined, @NonNull ImageView contactGotoRoomBg, @NonNull TextView contactGotoRoom, @NonNull HelloImageView contactGoToRoomIcon) {
        this.rootView = rootView;
        this.header = header;
        this.staticAvatarBox = staticAvatarBox;
        this.dynamicAvatarBox = dynamicAvatarBox;
        this.contactName = contactName;
        this.sexAgeConstellation = sexAgeConstellation;
        this.helloIdTv = helloIdTv;
        this.helloIdCopyIv = helloIdCopyIv;
        this.userAccountTypeIcon = userAccountTypeIcon;
        this.moeNewTag = new MoeNewTag(moeNewTag);
        this.imageVarifyStatus = new ImageVarifyStatus(imageVarifyStatus);
        this.contactIntro = contactIntro;
        this.fansGroup = fansGroup;
        this.fansNum = fansNum;
        this.fansNumRedStar = fansNumRedStar;
        this.tagInfoRl = tagInfoRl;
        this.tagEmpty = tagEmpty;
        this.tagList = tagList;
        this.iconListRv = iconListRv;
        this.solriTixNameplate = solriTixNameplate;
        this.solriTixJoined = solriTixJoined;
        this.contactGotoRoomBg = contactGotoRoomBg;
        this.contactGotoRoom = contactGotoRoom;
        this.contactGoToRoomIcon = contactGoToRoomIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactInfoHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            HelloAvatar header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.static_avatar_box;
            HelloImageView staticAvatarBox = ViewBindings.findChildViewById(rootView, id);
            if (staticAvatarBox == null) {
                break missingId;
            }
            id = R.id.dynamic_avatar_box;
            BigoSvgaView dynamicAvatarBox = ViewBindings.findChildViewById(rootView, id);
            if (dynamicAvatarBox == null) {
                break missingId;
            }
            id = R.id.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }
            id = R.id.sex_age_constellation;
            TextView sexAgeConstellation = ViewBindings.findChildViewById(rootView, id);
            if (sexAgeConstellation == null) {
                break missingId;
            }
            id = R.id.hello_id_tv;
            TextView helloIdTv = ViewBindings.findChildViewById(rootView, id);
            if (helloIdTv == null) {
                break missingId;
            }
            id = R.id.hello_id_copy_iv;
            ImageView helloIdCopyIv = ViewBindings.findChildViewById(rootView, id);
            if (helloIdCopyIv == null) {
                break missingId;
            }
            id = R.id.user_account_type_icon;
            HelloImageView userAccountTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (userAccountTypeIcon == null) {
                break missingId;
            }
            id = R.id.moe_new_tag;
            ImageView moeNewTag = ViewBindings.findChildViewById(rootView, id);
            if (moeNewTag == null) {
                break missingId;
            }
            id = R.id.image_varify_status;
            ImageView imageVarifyStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageVarifyStatus == null) {
                break missingId;
            }
            id = R.id.contact_intro;
            TextView contactIntro = ViewBindings.findChildViewById(rootView, id);
            if (contactIntro == null) {
                break missingId;
            }
            id = R.id.fans_group;
            View fansGroup = ViewBindings.findChildViewById(rootView, id);
            if (fansGroup == null) {
                break missingId;
            }
            id = R.id.fans_num;
            TextView fansNum = ViewBindings.findChildViewById(rootView, id);
            if (fansNum == null) {
                break missingId;
            }
            id = R.id.fans_num_red_star;
            View fansNumRedStar = ViewBindings.findChildViewById(rootView, id);
            if (fansNumRedStar == null) {
                break missingId;
            }
            id = R.id.tag_info_rl;
            View tagInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (tagInfoRl == null) {
                break missingId;
            }
            id = R.id.tag_empty;
            View tagEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tagEmpty == null) {
                break missingId;
            }
            id = R.id.tag_list;
            TagFlowLayout tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }
            id = R.id.icon_list_rv;
            RecyclerView iconListRv = ViewBindings.findChildViewById(rootView, id);
            if (iconListRv == null) {
                break missingId;
            }
            id = R.id.solri_tix_nameplate;
            SolriTixNameplateView solriTixNameplate = ViewBindings.findChildViewById(rootView, id);
            if (solriTixNameplate == null) {
                break missingId;
            }
            id = R.id.solri_tix_joined;
            View solriTixJoined = ViewBindings.findChildViewById(rootView, id);
            if (solriTixJoined == null) {
                break missingId;
            }
            id = R.id.contact_goto_room_bg;
            ImageView contactGotoRoomBg = ViewBindings.findChildViewById(rootView, id);
            if (contactGotoRoomBg == null) {
                break missingId;
            }
            id = R.id.contact_goto_room;
            TextView contactGotoRoom = ViewBindings.findChildViewById(rootView, id);
            if (contactGotoRoom == null) {
                break missingId;
            }
            id = R.id.contact_go_to_room_icon;
            HelloImageView contactGoToRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactGoToRoomIcon == null) {
                break missingId;
            }
            return new ContactInfoHeaderBinding((ConstraintLayout) rootView, header, staticAvatarBox, dynamicAvatarBox, contactName, sexAgeConstellation, helloIdTv, helloIdCopyIv, userAccountTypeIcon, moeNewTag, imageVarifyStatus, contactIntro, fansGroup, fansNum, fansNumRedStar, tagInfoRl, tagEmpty, tagList, iconListRv, solriTixNameplate, solriTixJoined, contactGotoRoomBg, contactGotoRoom, contactGoToRoomIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The included layout, holding one view of the same name. */
    public static final class MoeNewTag {
        @NonNull
        public final ImageView moeNewTag;

        public MoeNewTag(@NonNull ImageView moeNewTag) {
            this.moeNewTag = moeNewTag;
        }
    }

    /** The included layout, holding one view of the same name. */
    public static final class ImageVarifyStatus {
        @NonNull
        public final ImageView imageVarifyStatus;

        public ImageVarifyStatus(@NonNull ImageView imageVarifyStatus) {
            this.imageVarifyStatus = imageVarifyStatus;
        }
    }
}
