package com.yy.huanju.commonView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dora.voice.changer.R;

/**
 * Status page shown while loading: a progress bar with an optional tip and icon (0 for none).
 */
public class LoadingFragment extends AbsStatusFragment {
    private static final String TIP_PARAM = "TIP_PARAM";
    private static final String ICON_PARAM = "ICON_PARAM";

    public static LoadingFragment newInstance(int tipRes, int icon) {
        LoadingFragment ins = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TIP_PARAM, tipRes);
        bundle.putInt(ICON_PARAM, icon);
        ins.setArguments(bundle);
        return ins;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_status_loading, container, false);
        Bundle bundle = getArguments();
        int tip = bundle != null ? bundle.getInt(TIP_PARAM, 0) : 0;
        int icon = bundle != null ? bundle.getInt(ICON_PARAM, 0) : 0;
        if (tip > 0) {
            ((TextView) view.findViewById(R.id.tv_loading_tip)).setText(tip);
        }
        if (icon > 0) {
            ImageView iconView = view.findViewById(R.id.iv_loading_icon);
            iconView.setImageResource(icon);
            iconView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
