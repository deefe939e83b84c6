package com.yy.huanju.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.commonView.BaseFragment;

/**
 * "My gifts" page: shows the received gifts, or the sent ones when the "action" argument is 1.
 */
public class GiftFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(android.R.id.widget_frame);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            byte methodType = args != null && args.getInt("action", 0) == 1
                    ? GiftRevAndSendFragment.GIFT_SEND : GiftRevAndSendFragment.GIFT_RECEIVE;
            getChildFragmentManager().beginTransaction()
                    .add(root.getId(), GiftRevAndSendFragment.newInstance(methodType))
                    .commitAllowingStateLoss();
        }
        return root;
    }
}
