/*
 * Network-error placeholder whose whole view is one click target. A tap shows the base class's
 * network toast while offline, and otherwise forwards the click to the load listener set on the
 * base fragment, if there is one.
 */
package com.yy.huanju.commonView;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dora.voice.changer.R;

import app.net.info.NetworkUtils2;
public class NetworkErrorFragment extends AbsStatusFragment {
    private View.OnClickListener mSelfListener = new View.OnClickListener() {
        public void onClick(View view) {
            Activity activity = NetworkErrorFragment.this.getActivity();
            if (!NetworkUtils2.isNetworkAvailable(activity)) {
                NetworkErrorFragment.this.checkNetToast();
            } else if (NetworkErrorFragment.this.mLoadListener != null) {
                NetworkErrorFragment.this.mLoadListener.onClick(view);
            }
        }
    };

    public static NetworkErrorFragment newInstance() {
        return new NetworkErrorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        Activity activity = getActivity();
        // The passed inflater is replaced by one built from the host activity. The view is not
        // attached to the container here, since the fragment manager adds it.
        inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.ji, container, false);
        view.setOnClickListener(mSelfListener);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
