package com.draravik.ktv.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.ktv.view.KtvBindFragment;

import app.ktv.presenter.KtvPayPresenter;

import dora.voice.changer.R;

/**
 * The KTV bind screen: a scanned KTV code or pay link (intent extra "ktv_url") opened in
 * KtvBindFragment, which reads the link from this activity's intent and closes it when done.
 */
public class KtvBindActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            KtvBindFragment fragment = new KtvBindFragment();
            // the page's pay links go through this presenter (KtvBindFragment.handleKtv)
            fragment.setPresenter(new KtvPayPresenter(fragment, this));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, fragment)
                    .commitAllowingStateLoss();
        } else if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof KtvBindFragment) {
            KtvBindFragment fragment = (KtvBindFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            fragment.setPresenter(new KtvPayPresenter(fragment, this));
        }
    }
}
