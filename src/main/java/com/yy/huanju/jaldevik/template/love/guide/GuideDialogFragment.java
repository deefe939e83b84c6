/*
 * Shows a full-screen dialog that cannot be cancelled and walks the user through five instruction
 * pages, one page at a time. The constructor builds all five pages from string and drawable
 * resources up front. onViewCreated renders page 0 through setNextView and wires the bottom button
 * to move mCurPage forward. Each page fills a title, a description, up to two tips, a guide image
 * loaded through Fresco and the button label. Pressing the button on the last page dismisses the
 * dialog and sets a flag in the "userinfo" preferences.
 */
package com.yy.huanju.jaldevik.template.love.guide;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import app.AppUtils;
import app.ui.binding.GuideDialogBinding;
import app.image.loader.ImageUrlUtils;
import guide.GuideData;
import guide.GuideTipData;
import app.download2.DeviceUtils;
import app.download2.ImageSizeAdjuster;
import app.core.AppState;
import app.apm.util.AppUtils2;

/**
 * 玩法说明遮罩弹窗Dialog
 * <p>
 * 1. 5个步骤教小白玩游戏
 */
public final class GuideDialogFragment extends SafeDialogFragment {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = "GuideDialogFragment";
    //当前页数
    private int mCurPage = 0;
    //五个部分的内容数据
    private GuideData[] mGuideData = new GuideData[5];
    /**
     * Set in onCreateView. setNextView and the click handler read it without a null check, so they
     * only work after the view has been inflated.
     */
    private GuideDialogBinding binding;

    /**
     * Each block fills one slot of mGuideData in page order. Only page 0 has both tips, pages 1 to
     * 3 pass null for the first tip, and page 4 passes null for both. Pages 0 to 3 share one
     * button label, and page 4 uses a different one.
     */
    public GuideDialogFragment() {
        {
            String title = AppUtils2.getString(R.string.as0);
            String description = AppUtils2.getString(R.string.arx);
            String tipOne = AppUtils2.getString(R.string.ary);
            GuideTipData tipOneData = new GuideTipData(R.drawable.b55, tipOne);

            String tipTwo = AppUtils2.getString(R.string.arz);
            GuideTipData tipTwoData = new GuideTipData(R.drawable.b56, tipTwo);

            String next = AppUtils2.getString(R.string.arw);
            mGuideData[0] = new GuideData(title, description, tipOneData, tipTwoData, R.drawable.b53, next);
        }
        {
            String title = AppUtils2.getString(R.string.as6);
            String description = AppUtils2.getString(R.string.as4);
            String tipTwo = AppUtils2.getString(R.string.as5);
            GuideTipData tipTwoData = new GuideTipData(R.drawable.b57, tipTwo);

            String next = AppUtils2.getString(R.string.arw);
            mGuideData[1] = new GuideData(title, description, null, tipTwoData, R.drawable.b5_, next);
        }
        {
            String title = AppUtils2.getString(R.string.as3);
            String description = AppUtils2.getString(R.string.as1);
            String tipTwo = AppUtils2.getString(R.string.as2);
            GuideTipData tipTwoData = new GuideTipData(R.drawable.b58, tipTwo);

            String next = AppUtils2.getString(R.string.arw);
            mGuideData[2] = new GuideData(title, description, null, tipTwoData, R.drawable.b54, next);
        }
        {
            String title = AppUtils2.getString(R.string.arv);
            String description = AppUtils2.getString(R.string.art);
            String tipTwo = AppUtils2.getString(R.string.aru);
            GuideTipData tipTwoData = new GuideTipData(R.drawable.b59, tipTwo);

            String next = AppUtils2.getString(R.string.arw);
            mGuideData[3] = new GuideData(title, description, null, tipTwoData, R.drawable.b52, next);
        }
        {
            String title = AppUtils2.getString(R.string.ars);
            String description = AppUtils2.getString(R.string.arr);
            String end = AppUtils2.getString(R.string.arq);
            // The last page is the one whose button click dismisses the dialog instead of
            // advancing.
            mGuideData[4] = new GuideData(title, description, null, null, R.drawable.b51, end);
        }
    }

    /**
     * Renders page curPage into the shared views. curPage must be 0 to 4, or the array access
     * throws. Every field is rewritten on each call because the same views are reused from page to
     * page.
     */
    private final void setNextView(int curPage) {
        GuideDialogBinding guideDialogBinding = binding;

        guideDialogBinding.tvTitle.setText(mGuideData[curPage].getTitle());

        // On page 2, the single character at index 11 (span 11 to 12) is drawn as an inline image.
        // The description must therefore be at least 12 characters long, or setSpan throws. When
        // there is no context, the description keeps the previous page's text.
        if (curPage == 2) {
            Context context = getContext();
            if (context != null) {
                SpannableString text = new SpannableString(mGuideData[curPage].getDescription());
                text.setSpan(new ImageSpan(context, R.drawable.b50), 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                guideDialogBinding.tvDescription.setText(text);
            }
        } else {
            guideDialogBinding.tvDescription.setText(mGuideData[curPage].getDescription());
        }

        // Each tip slot is set in both the present and the absent case, so a tip shown on an
        // earlier page cannot stay visible on a page without one.
        GuideTipData tipOneData = mGuideData[curPage].getTipOne();
        if (tipOneData != null) {
            guideDialogBinding.ivTipOne.setVisibility(View.VISIBLE);
            guideDialogBinding.tvTipOne.setVisibility(View.VISIBLE);
            guideDialogBinding.tvTipOne.setText(tipOneData.getTipOne());
            guideDialogBinding.ivTipOne.setImageResource(tipOneData.getImg());
        }
        if (tipOneData == null) {
            //如果数据为空，隐藏视图（占据一定空间）
            guideDialogBinding.ivTipOne.setVisibility(View.INVISIBLE);
            guideDialogBinding.tvTipOne.setVisibility(View.INVISIBLE);
        }

        GuideTipData tipTwoData = mGuideData[curPage].getTipTwo();
        if (tipTwoData != null) {
            guideDialogBinding.ivTipTwo.setVisibility(View.VISIBLE);
            guideDialogBinding.tvTipTwo.setVisibility(View.VISIBLE);
            // GuideTipData exposes its text through getTipOne, whichever slot the tip fills.
            guideDialogBinding.tvTipTwo.setText(tipTwoData.getTipOne());
            guideDialogBinding.ivTipTwo.setImageResource(tipTwoData.getImg());
        }
        if (tipTwoData == null) {
            //如果数据为空，隐藏视图（占据一定空间）
            guideDialogBinding.ivTipTwo.setVisibility(View.INVISIBLE);
            guideDialogBinding.tvTipTwo.setVisibility(View.INVISIBLE);
        }

        HelloImageView guideImage = guideDialogBinding.ivGuideImg;
        String drawable = "res://com.yy.huanju/" + mGuideData[curPage].getImage();
        int screenMinSize = DeviceUtils.getScreenMinSide();

        AppState.getContext();
        String imageUrl = ImageUrlUtils.getSuitableImageUrl(drawable, screenMinSize);
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setControllerListener(new ImageSizeAdjuster(guideImage, screenMinSize, 0, null));
        guideImage.setController(controllerBuilder.setUri(imageUrl).build());

        guideDialogBinding.btEnd.setText(mGuideData[curPage].getEndText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without the container, and its root is returned as the
        // fragment's view.
        GuideDialogBinding binding = GuideDialogBinding.inflate(inflater);
        this.binding = binding;

        ConstraintLayout root = binding.root;
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -1);
                window.setGravity(80);
                window.setWindowAnimations(R.style.fj);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNextView(mCurPage);

        GuideDialogBinding guideDialogBinding = binding;

        // Moves one page forward, or finishes on the last page. From page 3, curPage becomes 4,
        // which is below the length of 5, so page 4 is shown. From page 4, curPage becomes 5, so
        // the dialog closes and mCurPage stays at 4.
        guideDialogBinding.btEnd.setOnClickListener(view1 -> {
            int curPage = mCurPage + 1;
            if (curPage < mGuideData.length) {
                mCurPage = curPage;
                setNextView(curPage);
            } else {
                dismiss();
                Context context = AppState.getContext();
                SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(context, "userinfo", 0);
                // The flag is written only on completion, so a dialog that is left any other way
                // does not set it. apply() writes the change asynchronously.
                sharedPreferences.edit().putBoolean("has_show_love_template_guide", true).apply();
            }
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
