package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the privacy settings page: the switch rows with their buttons and divider lines,
 * and the entries to the black list, permission and personal info pages.
 */
public final class PrivacySettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnNearbyDisable;

    @NonNull
    public final ImageView btnRemark;

    @NonNull
    public final ImageView btnSolriTixJoinedEntrance;

    @NonNull
    public final ImageView btnStealth;

    @NonNull
    public final View dividingLineBlackList;

    @NonNull
    public final View dividingLineNearbyDisableLayout;

    @NonNull
    public final View dividingLinePersonalInfoManagement;

    @NonNull
    public final View dividingLineRemarkLayout;

    @NonNull
    public final View dividingLineSolriTix;

    @NonNull
    public final RelativeLayout nearbyDisableLayout;

    @NonNull
    public final RelativeLayout remarkLayout;

    @NonNull
    public final RelativeLayout solriTixJoinedEntranceLayout;

    @NonNull
    public final RelativeLayout stealthOnlineLayout;

    @NonNull
    public final TextView tvAppPermissionExplain;

    @NonNull
    public final TextView tvBlackList;

    @NonNull
    public final TextView tvPersonalInfoManagement;

    @NonNull
    public final TextView tvRecommendSwitch;

    @NonNull
    public final TextView tvSystemPermissionSetting;

    @NonNull
    public final TextView tvVisitorModeTopMargin;

    public PrivacySettingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnNearbyDisable,
            @NonNull ImageView btnRemark,
            @NonNull ImageView btnSolriTixJoinedEntrance,
            @NonNull ImageView btnStealth,
            @NonNull View dividingLineBlackList,
            @NonNull View dividingLineNearbyDisableLayout,
            @NonNull View dividingLinePersonalInfoManagement,
            @NonNull View dividingLineRemarkLayout,
            @NonNull View dividingLineSolriTix,
            @NonNull RelativeLayout nearbyDisableLayout,
            @NonNull RelativeLayout remarkLayout,
            @NonNull RelativeLayout solriTixJoinedEntranceLayout,
            @NonNull RelativeLayout stealthOnlineLayout,
            @NonNull TextView tvAppPermissionExplain,
            @NonNull TextView tvBlackList,
            @NonNull TextView tvPersonalInfoManagement,
            @NonNull TextView tvRecommendSwitch,
            @NonNull TextView tvSystemPermissionSetting,
            @NonNull TextView tvVisitorModeTopMargin) {
        this.rootView = rootView;
        this.btnNearbyDisable = btnNearbyDisable;
        this.btnRemark = btnRemark;
        this.btnSolriTixJoinedEntrance = btnSolriTixJoinedEntrance;
        this.btnStealth = btnStealth;
        this.dividingLineBlackList = dividingLineBlackList;
        this.dividingLineNearbyDisableLayout = dividingLineNearbyDisableLayout;
        this.dividingLinePersonalInfoManagement = dividingLinePersonalInfoManagement;
        this.dividingLineRemarkLayout = dividingLineRemarkLayout;
        this.dividingLineSolriTix = dividingLineSolriTix;
        this.nearbyDisableLayout = nearbyDisableLayout;
        this.remarkLayout = remarkLayout;
        this.solriTixJoinedEntranceLayout = solriTixJoinedEntranceLayout;
        this.stealthOnlineLayout = stealthOnlineLayout;
        this.tvAppPermissionExplain = tvAppPermissionExplain;
        this.tvBlackList = tvBlackList;
        this.tvPersonalInfoManagement = tvPersonalInfoManagement;
        this.tvRecommendSwitch = tvRecommendSwitch;
        this.tvSystemPermissionSetting = tvSystemPermissionSetting;
        this.tvVisitorModeTopMargin = tvVisitorModeTopMargin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_nearby_disable;
            ImageView btnNearbyDisable = ViewBindings.findChildViewById(rootView, id);
            if (btnNearbyDisable == null) {
                break missingId;
            }
            id = R.id.btn_remark;
            ImageView btnRemark = ViewBindings.findChildViewById(rootView, id);
            if (btnRemark == null) {
                break missingId;
            }
            id = R.id.btn_guard_group_joined_entrance;
            ImageView btnSolriTixJoinedEntrance = ViewBindings.findChildViewById(rootView, id);
            if (btnSolriTixJoinedEntrance == null) {
                break missingId;
            }
            id = R.id.btn_stealth;
            ImageView btnStealth = ViewBindings.findChildViewById(rootView, id);
            if (btnStealth == null) {
                break missingId;
            }
            id = R.id.dividing_line_black_list;
            View dividingLineBlackList = ViewBindings.findChildViewById(rootView, id);
            if (dividingLineBlackList == null) {
                break missingId;
            }
            id = R.id.dividing_line_nearby_disable_layout;
            View dividingLineNearbyDisableLayout = ViewBindings.findChildViewById(rootView, id);
            if (dividingLineNearbyDisableLayout == null) {
                break missingId;
            }
            id = R.id.dividing_line_personal_info_management;
            View dividingLinePersonalInfoManagement = ViewBindings.findChildViewById(rootView, id);
            if (dividingLinePersonalInfoManagement == null) {
                break missingId;
            }
            id = R.id.dividing_line_remark_layout;
            View dividingLineRemarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (dividingLineRemarkLayout == null) {
                break missingId;
            }
            id = R.id.dividing_line_solri_tix;
            View dividingLineSolriTix = ViewBindings.findChildViewById(rootView, id);
            if (dividingLineSolriTix == null) {
                break missingId;
            }
            id = R.id.nearby_disable_layout;
            RelativeLayout nearbyDisableLayout = ViewBindings.findChildViewById(rootView, id);
            if (nearbyDisableLayout == null) {
                break missingId;
            }
            id = R.id.remark_layout;
            RelativeLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }
            id = R.id.solri_tix_joined_entrance_layout;
            RelativeLayout solriTixJoinedEntranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (solriTixJoinedEntranceLayout == null) {
                break missingId;
            }
            id = R.id.stealth_online_layout;
            RelativeLayout stealthOnlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (stealthOnlineLayout == null) {
                break missingId;
            }
            id = R.id.tv_app_permission_explain;
            TextView tvAppPermissionExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvAppPermissionExplain == null) {
                break missingId;
            }
            id = R.id.tv_black_list;
            TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackList == null) {
                break missingId;
            }
            id = R.id.tv_personal_info_management;
            TextView tvPersonalInfoManagement = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalInfoManagement == null) {
                break missingId;
            }
            id = R.id.tv_recommend_switch;
            TextView tvRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendSwitch == null) {
                break missingId;
            }
            id = R.id.tv_system_permission_setting;
            TextView tvSystemPermissionSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemPermissionSetting == null) {
                break missingId;
            }
            id = R.id.tv_visitor_mode_top_margin;
            TextView tvVisitorModeTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorModeTopMargin == null) {
                break missingId;
            }
            return new PrivacySettingBinding((FrameLayout) rootView, btnNearbyDisable, btnRemark, btnSolriTixJoinedEntrance, btnStealth, dividingLineBlackList, dividingLineNearbyDisableLayout, dividingLinePersonalInfoManagement, dividingLineRemarkLayout, dividingLineSolriTix, nearbyDisableLayout, remarkLayout, solriTixJoinedEntranceLayout, stealthOnlineLayout, tvAppPermissionExplain, tvBlackList, tvPersonalInfoManagement, tvRecommendSwitch, tvSystemPermissionSetting, tvVisitorModeTopMargin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
