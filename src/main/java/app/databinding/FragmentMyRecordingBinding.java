package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.widget.CustomRotateView;

import dora.voice.changer.R;

/**
 * The my-recordings page (fragment_my_recording): the refreshable recording list, the loading
 * icon, and the empty / network-error view with its icon, tips and button.
 */
public final class FragmentMyRecordingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SmartRefreshLayout myRecordingListSrl;
    @NonNull
    public final RecyclerView myRecordingList;
    @NonNull
    public final LinearLayout specialCaseViewContainer;
    @NonNull
    public final ImageView specialCaseIcon;
    @NonNull
    public final TextView specialCaseTips;
    @NonNull
    public final TextView specialCaseBtn;
    @NonNull
    public final CustomRotateView loadingRecordingDataIcon;

    public FragmentMyRecordingBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout myRecordingListSrl,
            @NonNull RecyclerView myRecordingList, @NonNull LinearLayout specialCaseViewContainer,
            @NonNull ImageView specialCaseIcon, @NonNull TextView specialCaseTips, @NonNull TextView specialCaseBtn,
            @NonNull CustomRotateView loadingRecordingDataIcon) {
        this.rootView = rootView;
        this.myRecordingListSrl = myRecordingListSrl;
        this.myRecordingList = myRecordingList;
        this.specialCaseViewContainer = specialCaseViewContainer;
        this.specialCaseIcon = specialCaseIcon;
        this.specialCaseTips = specialCaseTips;
        this.specialCaseBtn = specialCaseBtn;
        this.loadingRecordingDataIcon = loadingRecordingDataIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyRecordingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.my_recording_list_srl;
            SmartRefreshLayout myRecordingListSrl = ViewBindings.findChildViewById(rootView, id);
            if (myRecordingListSrl == null) {
                break missingId;
            }
            id = R.id.my_recording_list;
            RecyclerView myRecordingList = ViewBindings.findChildViewById(rootView, id);
            if (myRecordingList == null) {
                break missingId;
            }
            id = R.id.special_case_view_container;
            LinearLayout specialCaseViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (specialCaseViewContainer == null) {
                break missingId;
            }
            id = R.id.special_case_icon;
            ImageView specialCaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (specialCaseIcon == null) {
                break missingId;
            }
            id = R.id.special_case_tips;
            TextView specialCaseTips = ViewBindings.findChildViewById(rootView, id);
            if (specialCaseTips == null) {
                break missingId;
            }
            id = R.id.special_case_btn;
            TextView specialCaseBtn = ViewBindings.findChildViewById(rootView, id);
            if (specialCaseBtn == null) {
                break missingId;
            }
            id = R.id.loading_recording_data_icon;
            CustomRotateView loadingRecordingDataIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingRecordingDataIcon == null) {
                break missingId;
            }
            return new FragmentMyRecordingBinding((ConstraintLayout) rootView, myRecordingListSrl, myRecordingList,
                    specialCaseViewContainer, specialCaseIcon, specialCaseTips, specialCaseBtn, loadingRecordingDataIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
