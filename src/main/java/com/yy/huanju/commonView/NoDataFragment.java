/*
 * Empty-state placeholder that shows an icon and a tip string, and on tap either shows the network
 * toast or forwards to the load listener, as the network error page does. The icon and tip
 * resource ids come from saved state first, then arguments, then fixed defaults, and any id of
 * zero or below also falls back to the default. The resolved ids are saved again so recreation
 * shows the same ones. An optional background colour resource is read only from the arguments,
 * which the framework keeps across recreation.
 */
package com.yy.huanju.commonView;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import dora.voice.changer.R;

import app.net.info.NetworkUtils2;
public class NoDataFragment extends AbsStatusFragment {
    private static final String BACKGROUND_COLOR = "background_color";

    private static final String DRAWABLE_PARAM = "DRAWABLE_PARAM";
    private static final String TIP_PARAM = "TIP_PARAM";
    private int mDrawable;
    private int mTip;
    private View.OnClickListener mSelfListener = new View.OnClickListener() {
        public void onClick(View view) {
            Activity activity = NoDataFragment.this.getActivity();
            if (!NetworkUtils2.isNetworkAvailable(activity)) {
                NoDataFragment.this.checkNetToast();
            } else if (NoDataFragment.this.mLoadListener != null) {
                NoDataFragment.this.mLoadListener.onClick(view);
            }
        }
    };

    public static NoDataFragment newInstance() {
        return new NoDataFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        Activity activity = getActivity();
        inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.jl, container, false);
        view.setOnClickListener(mSelfListener);
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {
            // Saved state wins over arguments, so ids resolved on first creation are reused after
            // recreation.
            mTip = savedInstanceState.getInt(TIP_PARAM, R.string.b30);
            mDrawable = savedInstanceState.getInt(DRAWABLE_PARAM, R.drawable.b67);
        } else if (bundle != null) {
            mTip = bundle.getInt(TIP_PARAM, R.string.b30);
            mDrawable = bundle.getInt(DRAWABLE_PARAM, R.drawable.b67);
        } else {
            mTip = R.string.b30;
            mDrawable = R.drawable.b67;
        }
        // Catches ids stored as 0 or below, for example from newInstance(0, 0, 0), which getInt
        // would otherwise return as they are.
        if (mTip <= 0) {
            mTip = R.string.b30;
        }
        if (mDrawable <= 0) {
            mDrawable = R.drawable.b67;
        }
        if (bundle != null) {
            int color = bundle.getInt(BACKGROUND_COLOR, 0);
            // 0 means no colour was given, so the layout's own background stays. Any other value
            // is resolved as a colour resource through the container's context.
            if (color != 0) {
                view.setBackgroundColor(ContextCompat.getColor(container.getContext(), color));
            }
        }
        ((ImageView) view.findViewById(R.id.no_data_icon)).setImageDrawable(getResources().getDrawable(mDrawable));
        ((TextView) view.findViewById(R.id.no_data_text)).setText(getString(mTip));
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TIP_PARAM, mTip);
        outState.putInt(DRAWABLE_PARAM, mDrawable);
    }

    /**
     * Packs the three ids into the arguments. Pass 0 for drawable or tip to get the defaults, and
     * 0 for colorRes to keep the layout background.
     */
    public static NoDataFragment newInstance(int drawable, int tip, @ColorRes int colorRes) {
        Bundle bundle = new Bundle(3);
        bundle.putInt(TIP_PARAM, tip);
        bundle.putInt(DRAWABLE_PARAM, drawable);
        bundle.putInt(BACKGROUND_COLOR, colorRes);
        NoDataFragment fragment = new NoDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
