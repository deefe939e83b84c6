package com.draravik.contact;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravik.search.SearchStrangerResultActivity;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.widget.textview.MultipleTextViewGroup;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog2.StrongPointDialog;
import app.ui.binding.TopBarBinding;

/**
 * Search strangers by condition: sex, age range, constellation and up to three strong points,
 * each "any" until chosen. Search opens SearchStrangerResultActivity with the chosen values
 * (sex 0, ages 0 and constellation -1 mean any; the strong points joined with "|").
 */
public class FindStrangerActivity extends WhiteStatusBarActivity implements View.OnClickListener,
        MultipleTextViewGroup.StrongPointClickListener {

    /** Age ranges of the age row, as {min, max} in the order of R.array.find_stranger_ages; 0 is no bound. */
    private static final int[][] AGE_RANGES = {{0, 0}, {18, 22}, {23, 26}, {27, 30}, {31, 35}, {36, 0}};

    public TopBarBinding mBinding;
    /** The strong points chosen in the dialog, shown in the strong-point group. */
    public final List<String> mSelectedStrongPoint = new ArrayList<>();
    /** mSelectedStrongPoint joined with "|", as the search sends it; "" for any. */
    public String mStrongPoint = "";
    private int mStrangeSex;
    private int mAgeIndex;
    private int mConstellationIndex = -1;
    private StrongPointDialog mStrongPointDialog;

    /** Lets StrongPointDialog write the confirmed choice back into the activity. */
    public static class StrongPointSelectionListener implements StrongPointDialog.StrongPointCallback {
        public final FindStrangerActivity activity;

        public StrongPointSelectionListener(FindStrangerActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_stranger);
        mBinding = new TopBarBinding((LinearLayout) findViewById(R.id.find_stranger_root),
                (Button) findViewById(R.id.btn_find_stranger_search),
                findViewById(R.id.find_stranger_divider_sex), findViewById(R.id.find_stranger_divider_age),
                findViewById(R.id.find_stranger_divider_constellation),
                (RelativeLayout) findViewById(R.id.rl_find_stranger_sex), (RelativeLayout) findViewById(R.id.rl_find_stranger_age),
                (RelativeLayout) findViewById(R.id.rl_find_stranger_constellation),
                (DefaultRightTopBar) findViewById(R.id.tb_topbar),
                (TextView) findViewById(R.id.tv_find_stranger_sex), (TextView) findViewById(R.id.tv_find_stranger_age),
                (TextView) findViewById(R.id.tv_find_stranger_constellation),
                (TextView) findViewById(R.id.tv_find_stranger_strong_point_label),
                (TextView) findViewById(R.id.tv_find_stranger_strong_point_tip),
                (MultipleTextViewGroup) findViewById(R.id.find_stranger_strong_point_group),
                (TextView) findViewById(R.id.tv_find_stranger_title));
        mBinding.topBar.setTitle(getString(R.string.find_stranger_title));
        mBinding.topBar.setTitleBold();
        mBinding.topBar.setShowConnectionEnabled(true);
        mBinding.topBar.setLeftClickListener(this);
        mBinding.firstLayout.setOnClickListener(this);
        mBinding.secondLayout.setOnClickListener(this);
        mBinding.thirdLayout.setOnClickListener(this);
        mBinding.actionButton.setOnClickListener(this);
        mBinding.textGroup.setEdit(true);
        mBinding.textGroup.setOnStrongPointClickListener(this);
        updateConditionTexts();
        List<String> none = new ArrayList<>();
        none.add(getString(R.string.bs5));
        mBinding.textGroup.setTextItems(none, null);
    }

    private void updateConditionTexts() {
        mBinding.firstText.setText(getResources().getStringArray(R.array.find_stranger_sexes)[mStrangeSex]);
        mBinding.secondText.setText(getResources().getStringArray(R.array.find_stranger_ages)[mAgeIndex]);
        // Index 0 of the list is "any", so constellation i is item i + 1.
        mBinding.thirdText.setText(getResources().getStringArray(R.array.find_stranger_constellations)[mConstellationIndex + 1]);
    }

    private void chooseFrom(int arrayRes, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setItems(arrayRes, listener).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_left) {
            finish();
        } else if (id == R.id.rl_find_stranger_sex) {
            chooseFrom(R.array.find_stranger_sexes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mStrangeSex = which;
                    updateConditionTexts();
                }
            });
        } else if (id == R.id.rl_find_stranger_age) {
            chooseFrom(R.array.find_stranger_ages, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mAgeIndex = which;
                    updateConditionTexts();
                }
            });
        } else if (id == R.id.rl_find_stranger_constellation) {
            chooseFrom(R.array.find_stranger_constellations, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mConstellationIndex = which - 1;
                    updateConditionTexts();
                }
            });
        } else if (id == R.id.btn_find_stranger_search) {
            Intent intent = new Intent(this, SearchStrangerResultActivity.class);
            intent.putExtra(SearchStrangerResultActivity.STRANGE_SEX, mStrangeSex);
            intent.putExtra(SearchStrangerResultActivity.MIN_AGE, AGE_RANGES[mAgeIndex][0]);
            intent.putExtra(SearchStrangerResultActivity.MAX_AGE, AGE_RANGES[mAgeIndex][1]);
            intent.putExtra(SearchStrangerResultActivity.CONSTELLATION, mConstellationIndex);
            intent.putExtra(SearchStrangerResultActivity.STRONG_POINT, mStrongPoint);
            startActivity(intent);
        }
    }

    /**
     * A tap on the strong-point group opens the picker: "any" (R.string.bs5) first, then the
     * strong points, with the current choice selected; OK writes it back through
     * StrongPointSelectionListener.
     */
    @Override
    public void onStrongPointClick() {
        if (isFinishedOrFinishing()) {
            return;
        }
        if (mStrongPointDialog == null) {
            mStrongPointDialog = new StrongPointDialog(this);
            mStrongPointDialog.callback = new StrongPointSelectionListener(this);
        }
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.bs5));
        options.addAll(Arrays.asList(getResources().getStringArray(R.array.find_stranger_strong_points)));
        mStrongPointDialog.pendingItems.clear();
        mStrongPointDialog.pendingItems.addAll(mSelectedStrongPoint);
        mStrongPointDialog.tagGroup.setTextItems(options, new ArrayList<>(mSelectedStrongPoint));
        mStrongPointDialog.show();
    }
}
