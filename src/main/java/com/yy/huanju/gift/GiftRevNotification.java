/*
 * Shows a bottom dialog for a received gift: the gift image, a tip naming the sender with the name
 * colored, and a badge for a few counts. It dismisses itself 3 seconds after its view is created.
 * Gift info, count and sender name go into the arguments in newInstance and are read back in
 * onCreate, so the fragment must be created through newInstance. isShowing is true from onStart
 * until onDismiss.
 */
package com.yy.huanju.gift;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.yy.huanju.image.GiftNoDefaultImageView;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import app.font.res.TypefaceHolder;

/**
 * show gift rev notification .
 */
public class GiftRevNotification extends DialogFragment {

    private static final String GIFT_INFO = "gift_info";
    private static final String GIFT_NUMS = "gift_nums";
    private static final String GIFT_FROM_NAME = "gift_from_name";

    private GiftNoDefaultImageView mGiftAvatar;
    /**
     * Runs the auto-dismiss Runnable on the thread that created the fragment.
     */
    private Handler mHandler = new Handler();
    private TextView mGiftContentTips;
    private GiftInfo mGiftInfo;
    private int mNums;
    private ImageView mNumsImageView;
    private boolean isShowing;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the arguments here requires them to be set; instances built without newInstance
        // have no arguments.
        mGiftInfo = getArguments().getParcelable(GIFT_INFO);
        mNums = getArguments().getInt(GIFT_NUMS);
        name = getArguments().getString(GIFT_FROM_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.i6, container, false);
        mGiftAvatar = (GiftNoDefaultImageView) v.findViewById(R.id.img_gift);

        mNumsImageView = (ImageView) v.findViewById(R.id.gift_receiver_nums_iv);
        mGiftContentTips = (TextView) v.findViewById(R.id.tv_content_tips);
        mGiftContentTips.setTypeface(TypefaceHolder.numberTypeface);
        if (mGiftInfo != null) {
            mGiftAvatar.setImageUrl(mGiftInfo.mImageUrl);
            mGiftContentTips.setText(handleTipString());
            // -1 means the count has no badge, and the badge view keeps its layout visibility.
            final int resId = resolveRes(mNums);
            if (resId != -1) {
                mNumsImageView.setVisibility(View.VISIBLE);
                mNumsImageView.setImageResource(resId);
            }
        } else {
            // Without gift info only a fallback image is shown; no tip text or badge is set.
            mGiftAvatar.setImageResource(R.drawable.b4n);
        }
        // Dismisses after 3000 ms; onDetach removes the pending Runnable so it does not run after
        // the fragment is detached.
        mHandler.postDelayed(mRunnable, 3000);

        return v;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.h7);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度包裹内容
            wl.y = 10000; //调整对话框位置到底部
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.fu);//添加 进入退出动画
        }
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Saves no state, so the dialog is not restored with its arguments after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Allows state loss, because the delayed dismiss can run after the host's state has
            // been saved.
            dismissAllowingStateLoss();
        }
    };

    /**
     * Only counts 10, 30, 66, 188, 520 and 1314 have a badge drawable; any other count, for
     * example 99, returns -1.
     */
    private int resolveRes(int nums) {
        int resId;
        switch (nums) {
            case 10:
                resId = R.drawable.an4;
                break;
            case 30:
                resId = R.drawable.an7;
                break;
            case 66:
                resId = R.drawable.an9;
                break;
            case 188:

                resId = R.drawable.an6;
                break;
            case 520:

                resId = R.drawable.an8;
                break;
            case 1314:
                resId = R.drawable.an5;
                break;
            default:
                resId = -1;
        }

        return resId;
    }

    // 处理提示语
    private CharSequence handleTipString() {
        String tipStr = getString(R.string.ac0, name);
        SpannableStringBuilder builder = new SpannableStringBuilder(tipStr);
        if (!TextUtils.isEmpty(tipStr)) {
            // The color span starts just after the first space and covers the sender name's
            // length. With no space, indexOf gives -1, so the span starts at 0.
            int start = tipStr.indexOf(" ") + 1;  // 跳过空格
            ForegroundColorSpan span = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.kd));
            builder.setSpan(span, start, start + name.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public static GiftRevNotification newInstance(GiftInfo giftInfo, int nums, String name) {
        GiftRevNotification giftRevNotification = new GiftRevNotification();
        Bundle args = new Bundle();
        args.putInt(GIFT_NUMS, nums);
        args.putParcelable(GIFT_INFO, giftInfo);
        args.putString(GIFT_FROM_NAME, name);
        giftRevNotification.setArguments(args);
        return giftRevNotification;
    }

    /**
     * True from onStart until onDismiss; callers can check it to avoid showing a second copy.
     */
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        isShowing = true;
    }
}
