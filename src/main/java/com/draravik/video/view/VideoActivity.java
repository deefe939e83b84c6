package com.draravik.video.view;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.video.view.VideoPageComponent;

import app.ui.binding.ConstraintImageBinding;
import dora.voice.changer.R;
import service.plugin.Plugin;

/**
 * The video page VideoUtilsKt.startVideoActivity opens with the "video_params" extra. VideoPageComponent
 * hosts the detail fragment in video_detail_container and drives the back button; the components of the
 * fragment read the extra from this activity's intent. No layout of its own stands in the program, so the
 * root, the fragment container, the header and the back button are built here.
 */
public final class VideoActivity extends BaseActivity<Plugin> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = new ConstraintLayout(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.video_detail_container);
        root.addView(container, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout header = new FrameLayout(this);
        root.addView(header, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView back = new ImageView(this); // the back button: a 40dp placeholder square, as it has no art
        int backSize = Math.round(40 * getResources().getDisplayMetrics().density);
        back.setBackgroundColor(0xFF5C6BC0);
        back.setContentDescription(getString(R.string.rest_back));
        root.addView(back, new ConstraintLayout.LayoutParams(backSize, backSize));
        setContentView(root);
        new VideoPageComponent(new ConstraintImageBinding(root, back, header), this).attach();
    }
}
