package com.yy.huanju.commonView;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dora.voice.changer.R;

import app.net.info.NetworkUtils2;

/**
 * Status page asking to load again: a tip and a retry button; 0 keeps the layout's own text.
 * The retry follows NetworkErrorFragment: with no network it only shows the network toast.
 */
public class ReloadFragment extends AbsStatusFragment {
    private static final String TIP_PARAM = "TIP_PARAM";
    private static final String BTN_PARAM = "BTN_PARAM";

    private final View.OnClickListener mSelfListener = new View.OnClickListener() {
        public void onClick(View view) {
            Activity activity = ReloadFragment.this.getActivity();
            if (!NetworkUtils2.isNetworkAvailable(activity)) {
                ReloadFragment.this.checkNetToast();
            } else if (ReloadFragment.this.mLoadListener != null) {
                ReloadFragment.this.mLoadListener.onClick(view);
            }
        }
    };

    public static ReloadFragment newInstance(int tipRes, int btnTxt) {
        ReloadFragment ins = new ReloadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TIP_PARAM, tipRes);
        bundle.putInt(BTN_PARAM, btnTxt);
        ins.setArguments(bundle);
        return ins;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_status_reload, container, false);
        Bundle bundle = getArguments();
        int tip = bundle != null ? bundle.getInt(TIP_PARAM, 0) : 0;
        int btn = bundle != null ? bundle.getInt(BTN_PARAM, 0) : 0;
        if (tip > 0) {
            ((TextView) view.findViewById(R.id.tv_reload_tip)).setText(tip);
        }
        TextView button = view.findViewById(R.id.btn_reload);
        if (btn > 0) {
            button.setText(btn);
        }
        button.setOnClickListener(mSelfListener);
        return view;
    }
}
