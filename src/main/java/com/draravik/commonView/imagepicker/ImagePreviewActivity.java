package com.draravik.commonView.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.commonView.imagepicker.ImagePreviewFragment;
import com.yy.huanju.commonView.imagepicker.LocalMedia;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of the pictures ImageSelectorActivity hands over in its static mImageList, starting at
 * "position". The picture shown can be checked or unchecked under the same limits as the picker grid
 * ("maxSelectNum"; a GIF of 3 MB or more is refused for moments). The result carries the selection as
 * "outputList" and "isDone": true when the done button closed the preview, false when it was left with back.
 */
public class ImagePreviewActivity extends WhiteStatusBarActivity {

    private final List<LocalMedia> mImages = new ArrayList<>();
    private ArrayList<LocalMedia> mSelected = new ArrayList<>();
    private int maxSelectNum;
    private String fromSource;
    private int mCurrent;

    private TextView mIndexText;
    private ImageView mCheckView;
    private TextView mDoneText;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Intent intent = getIntent();
        ArrayList<LocalMedia> selected = (ArrayList<LocalMedia>) intent.getSerializableExtra("previewSelectList");
        if (selected != null) {
            mSelected = selected;
        }
        maxSelectNum = intent.getIntExtra("maxSelectNum", 9);
        fromSource = intent.getStringExtra("from_source");
        if (ImageSelectorActivity.mImageList != null) {
            mImages.addAll(ImageSelectorActivity.mImageList);
        }
        mCurrent = Math.max(0, Math.min(intent.getIntExtra("position", 0), mImages.size() - 1));

        mIndexText = findViewById(R.id.preview_index);
        mCheckView = findViewById(R.id.preview_check);
        mDoneText = findViewById(R.id.preview_done);
        findViewById(R.id.preview_back).setOnClickListener(v -> finishWithResult(false));
        mDoneText.setOnClickListener(v -> finishWithResult(true));
        mCheckView.setOnClickListener(v -> toggleCurrent());

        ViewPager pager = findViewById(R.id.preview_pager);
        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                refreshState();
            }
        });
        pager.setCurrentItem(mCurrent, false);
        refreshState();
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
    }

    private void toggleCurrent() {
        if (mCurrent < 0 || mCurrent >= mImages.size()) {
            return;
        }
        LocalMedia item = mImages.get(mCurrent);
        int index = indexOfSelected(item);
        if (index >= 0) {
            mSelected.remove(index);
        } else if (mSelected.size() >= maxSelectNum) {
            HelloToast.showToast(getString(R.string.ato, String.valueOf(maxSelectNum)), 0);
            return;
        } else if (TextUtils.equals(item.mimeType, "image/gif") && item.fileSize >= 3 * 1024 * 1024
                && TextUtils.equals(fromSource, "source_moment")) {
            HelloToast.showToast(getString(R.string.atn), 0);
            return;
        } else {
            mSelected.add(item);
        }
        refreshState();
    }

    /** Selection is matched by file path, as in the picker grid. */
    private int indexOfSelected(LocalMedia item) {
        for (int i = 0; i < mSelected.size(); i++) {
            if (TextUtils.equals(mSelected.get(i).getPath(), item.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void refreshState() {
        mIndexText.setText((mImages.isEmpty() ? 0 : mCurrent + 1) + "/" + mImages.size());
        boolean checked = mCurrent < mImages.size() && indexOfSelected(mImages.get(mCurrent)) >= 0;
        mCheckView.setSelected(checked);
        mCheckView.setImageResource(checked ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        mDoneText.setEnabled(!mSelected.isEmpty());
    }

    private void finishWithResult(boolean isDone) {
        Intent data = new Intent();
        data.putExtra("isDone", isDone);
        data.putExtra("outputList", mSelected);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A tap on the picture shows or hides the bars around it (back, index, check, done). */
    public void switchBarVisibility() {
        int visibility = mIndexText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        findViewById(R.id.preview_back).setVisibility(visibility);
        mIndexText.setVisibility(visibility);
        mCheckView.setVisibility(visibility);
        mDoneText.setVisibility(visibility);
    }

    /** One zoomable ImagePreviewFragment a picture. */
    private final class PreviewAdapter extends FragmentStatePagerAdapter {
        PreviewAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Fragment getItem(int position) {
            LocalMedia item = mImages.get(position);
            String uri = item.getUri();
            return ImagePreviewFragment.getInstance(uri != null ? uri : Uri.fromFile(new File(item.getPath())).toString());
        }
    }
}
