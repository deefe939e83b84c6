package com.draravik.ktv.view;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.ktv.view.KtvFragment;

import dora.voice.changer.R;

/**
 * The "My KTV" screen: a toolbar over KtvFragment, the KTV web page. The fragment puts its scan
 * action and web back button on this activity's toolbar.
 */
public class MyKtvActivity extends BaseActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, new KtvFragment())
                    .commitAllowingStateLoss();
        }
    }

    /** The toolbar KtvFragment shows its menu and back button on. */
    public Toolbar getToolbar() {
        return toolbar;
    }
}
