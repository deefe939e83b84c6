/*
 * Shows the gift-sending panel: a header with the chosen gift's image, name and price, a turnplate
 * of quantity choices, and a centre indicator that sends the gift when tapped. onCreateView
 * inflates and caches every view and hides the turnplate items. onActivityCreated then calls init,
 * which reads the SendGiftInfo parcelable and gift type from the arguments and, when the
 * all-mic-seats flag is set, builds the reward toggle and receiver avatars. mSendGiftMode and the
 * turnplate selection are the shared state: the toggles change the mode, and a tap on the
 * indicator maps the selection through nums and passes mode and count to the hosting GiftSendView
 * activity. startShowAnimation plays the indicator animation and then scales the turnplate items
 * in one after another.
 */
package com.yy.huanju.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.contact.db.ContactInfoDao;
import app.gift.send2.GiftSendView;
import app.navigation.page.PageNameRegistry;
import app.base.client.ui.TurnplateItemAnimListener;
import app.logging.ScreenUtils;
import app.apm.util.AppUtils2;

import com.draravik.gift.SendGiftActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.GiftNoDefaultImageView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.widget.TurnplateView;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.livestats.StatisManager;

public class GiftSendNewFragment extends BaseFragment implements View.OnClickListener,
        TurnplateView.OnItemSelectedListener {

    private static final String TAG = "GiftSendNewFragment";
    public static final String KEY_GIFT = "gift";
    public static final String KEY_GIFT_TYPE = "giftType";

    /**
     * The mode values reach the host unchanged through GiftSendView.sendGift and are compared in
     * switchSendGiftMode and reportSwitchMode, so changing them changes what the activity
     * receives.
     */
    public static final int SINGLE_REWARD_MODE = 2; // 打赏模式
    /**
     * Boolean argument key; when it is true, init shows the all-mic-seats section and starts it in
     * single mode.
     */
    public static final String KEY_ALL_MIC_SEATS_REWARD_MODE = "all_mic_seats_reward_mode";
    public static final int ALL_MIC_SEATS_REWARD_MODE = 1; // 全麦打赏模式
    public static final int ALL_MIC_SEATS_USER_LIMIT = 2;
    /**
     * Quantity for each turnplate position, filled in init; position i sends nums[i] gifts.
     */
    private final int[] nums = new int[7];
    /**
     * Written by onItemSelected, then overwritten in onClick from the turnplate's own selection
     * before it is used.
     */
    private int selected;
    private TurnplateView mTurnplateView = null;
    private TextView mNameTextView = null;
    private TextView mCostNumView = null;
    private GiftNoDefaultImageView mGiftImageView = null;
    private HelloGiftImageView mCostTypeView = null;
    private ImageView mIndicatorImageView = null;

    private View mRootView;

    private View mAllJaldeVikRootView;
    private View mRewardAllView;
    private View mRewardSingle;
    private TextView mIndicatorTextView;
    /**
     * Stays 0, which matches neither mode, until switchSendGiftMode runs; that only happens in
     * all-mic-seats setup or from its toggles. Otherwise sendGift receives 0.
     */
    private int mSendGiftMode;

    private HelloAvatar mGiftReceiverAvatar;
    private TextView mGiftReceiverName;
    private UserAvatarGroupView mAllMicUserAvatarGroup;

    /**
     * The bottom margin is 0.4 of the circle radius minus the width of one sample character drawn
     * at 20dp; single mode subtracts only half that width. With radius 100px and text width 50px,
     * single mode gives 40 - 25 = 15 and all-seats mode gives 40 - 50 = -10. The cast assumes the
     * indicator text sits in a FrameLayout.
     */
    private void dynamicCenterIndicatorText() {
        float circleRadius = getResources().getDimension(R.dimen.f0);
        Paint paint = new Paint();
        paint.setTextSize(ScreenUtils.dp2px(20));
        float textWidth = paint.measureText("测");
        float gaps = circleRadius * 0.4f - (mSendGiftMode == SINGLE_REWARD_MODE ? textWidth / 2 : textWidth);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIndicatorTextView.getLayoutParams();
        layoutParams.bottomMargin = (int) (gaps);
        mIndicatorTextView.setLayoutParams(layoutParams);
    }

    /**
     * Null entries in the DAO result are skipped, so the returned list can be shorter than the uid
     * list; URLs keep the DAO's order.
     */
    private List<String> getShownAvatarUrl(List<Integer> sortAllSeatUid) {
        List<ContactInfoStruct> contactInfoStructs = ContactInfoDao.getContactInfosByUids(getActivity(), sortAllSeatUid);
        List<String> avatarUrls = new ArrayList<>();
        for (ContactInfoStruct contactInfoStruct : contactInfoStructs) {
            if (contactInfoStruct == null) {
                continue;
            }
            avatarUrls.add(contactInfoStruct.headIconUrl);
        }
        return avatarUrls;
    }

    /**
     * nums is filled before any argument check, so the quantity mapping works even when arguments
     * are missing. A missing bundle, SendGiftInfo or GiftInfo returns early and leaves the header
     * as inflated.
     */
    @SuppressLint("SetTextI18n") private void init() {
        nums[0] = 1;
        nums[1] = 10;
        nums[2] = 30;
        nums[3] = 66;
        nums[4] = 188;
        nums[5] = 520;
        nums[6] = 1314;

        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        GiftReqHelper.SendGiftInfo sendGiftInfo = args.getParcelable(KEY_GIFT);
        if (sendGiftInfo == null) {
            return;
        }

        GiftInfo gift = sendGiftInfo.giftInfo;
        if (gift == null) {
            return;
        }
        String imageUrl = gift.mImageUrl;

        String giftType = args.getString(KEY_GIFT_TYPE);
        String name = gift.mName;
        int cost = gift.mMoneyCount;
        // Empty URLs are not applied, so the image views keep their current content.
        if (!TextUtils.isEmpty(imageUrl)) {
            mGiftImageView.setImageUrl(imageUrl);
        }
        mNameTextView.setText(name);
        mCostNumView.setText(cost + "");
        // The gift type string is used directly as the image URL of the cost-type icon.
        if (!TextUtils.isEmpty(giftType)) {
            mCostTypeView.setImageUrl(giftType);
        }

        // Runs last, after the header is filled; it needs mIndicatorTextView from onCreateView
        // because switchSendGiftMode writes to it.
        setupAllJaldeVikReward(sendGiftInfo, args);
    }

    /**
     * Shows the section, wires both toggles and starts in single mode. It then fills the avatar
     * and name of sendToUid and draws up to two avatars for sendToUids.
     */
    private void initAllJaldeVikRewardView(GiftReqHelper.SendGiftInfo sendGiftInfo) {
        mAllJaldeVikRootView.setVisibility(View.VISIBLE);
        mRewardAllView = mRootView.findViewById(R.id
                .reward_all_mic_seat_reward_all);
        mRewardAllView.setOnClickListener(this);
        mRewardSingle = mRootView.findViewById(R.id
                .reward_all_mic_seat_reward_single);
        mRewardSingle.setOnClickListener(this);
        // Going through switchSendGiftMode also sets the indicator text and margin and sends a
        // report event each time the section is built.
        switchSendGiftMode(SINGLE_REWARD_MODE);
        List<Integer> sortAllSeatUid = sendGiftInfo.sendToUids;
        final int uid = sendGiftInfo.sendToUid;
        ContactInfoStruct contactInfoStruct = ContactInfoDao.getContactInfo(getActivity(), uid);
        // Empty strings are kept when the receiver has no contact entry, so the avatar falls back
        // to its placeholder and the name is blank.
        String avatar = "";
        String name = "";
        if (contactInfoStruct != null) {
            avatar = contactInfoStruct.headIconUrl;
            name = contactInfoStruct.name;
        }
        mGiftReceiverAvatar = (HelloAvatar) mRootView.findViewById(R.id
                .all_mic_origin_gift_receiver_avatar);

        // Circular avatar with a 1dp border in color -1, which as an ARGB int is opaque white.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        builder.setPlaceholderImage(R.drawable.bgc);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setCornersRadius(12.5f);
        roundingParams.setBorderColor(-1);
        roundingParams.setBorderWidth(ScreenUtils.dp2px(1f));
        builder.setRoundingParams(roundingParams);
        mGiftReceiverAvatar.setHierarchy(builder.build());
        mGiftReceiverAvatar.setImageUrl(avatar);
        mGiftReceiverName = (TextView) mRootView.findViewById(R.id
                .all_mic_origin_gift_receiver_name);
        mGiftReceiverName.setText(name);
        mAllMicUserAvatarGroup = (UserAvatarGroupView) mRootView
                .findViewById(R.id.all_mic_origin_gift_avatar_group);
        // allJaldeVikUserSize counts resolved contacts only and is taken before the placeholder
        // below is added. The tip therefore reflects real users.
        final List<String> sortAllSeatUidAvatarUrls = getShownAvatarUrl(sortAllSeatUid);
        final int allJaldeVikUserSize = sortAllSeatUidAvatarUrls.size();
        TextView tipTextView = (TextView) mRootView.findViewById(R.id
                .all_mic_origin_gift_avatar_group_tips);
        // The tip is shown only for three or more resolved users; for example, 3 formats the tip
        // with 3, and 2 hides it.
        if (allJaldeVikUserSize <= 2) {
            tipTextView.setVisibility(View.GONE);
        } else {
            tipTextView.setText(AppUtils2.formatString(R.string.ccm, allJaldeVikUserSize));
        }
        // 生成两个头像的时候后面的白色背景加一个默认头像占位
        if (sortAllSeatUidAvatarUrls.size() < 2) {
            // Only one placeholder is added, so one user gives [url, ""] and zero users give [""].
            sortAllSeatUidAvatarUrls.add("");
        }
        UserAvatarGroupView avatarGroup = mAllMicUserAvatarGroup;
        // With an 18dp step and 25dp avatars, neighbouring avatars overlap by 7dp.
        avatarGroup.itemOffset = ScreenUtils.dp2px(18);
        avatarGroup.avatarSize = ScreenUtils.dp2px(25);
        avatarGroup.borderColor = -1;
        avatarGroup.borderWidth = ScreenUtils.dp2px(1);
        List<String> urls = sortAllSeatUidAvatarUrls;
        // 最多显示两个头像
        if (sortAllSeatUidAvatarUrls.size() > 2) {
            // subList is a view of the original list, limited to the first two URLs.
            urls = sortAllSeatUidAvatarUrls.subList(0, 2);
        }
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                HelloAvatar avatarView = new HelloAvatar(avatarGroup.getContext(), null);
                int avatarSize = avatarGroup.avatarSize;
                FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                if (i > 0) {
                    // The left margin grows by itemOffset per index, so the second avatar starts
                    // 18dp to the right of the first.
                    itemParams.leftMargin = (int) (avatarGroup.itemOffset * i);
                }
                avatarView.setLayoutParams(itemParams);
                GenericDraweeHierarchyBuilder itemBuilder = new GenericDraweeHierarchyBuilder(avatarGroup.getResources());
                // Rounding and border are applied only when the border width is positive; the
                // corner radius is half the avatar size.
                if (avatarGroup.borderWidth > 0.0f) {
                    RoundingParams itemRoundingParams = new RoundingParams();
                    itemRoundingParams.setRoundAsCircle(true);
                    itemRoundingParams.setCornersRadius(avatarGroup.avatarSize / 2);
                    itemRoundingParams.setBorderWidth(avatarGroup.borderWidth);
                    int borderColor = avatarGroup.borderColor;
                    if (borderColor == -1) {
                        borderColor = -1;
                    }
                    itemRoundingParams.setBorderColor(borderColor);
                    itemBuilder.setRoundingParams(itemRoundingParams);
                }
                itemBuilder.setPlaceholderImage(avatarGroup.avatarPlaceholder);
                avatarView.setHierarchy(itemBuilder.build());
                avatarView.setImageUrl(urls.get(i));
                // Each avatar is added as a child view and also recorded in the group's avatars
                // list.
                avatarGroup.addView(avatarView);
                avatarGroup.avatars.add(avatarView);
            }
        }
    }

    private void setupAllJaldeVikReward(GiftReqHelper.SendGiftInfo sendGiftInfo, Bundle args) {
        // getBoolean returns false when the key is absent, so the section stays in its inflated
        // state.
        boolean isAllJaldeVikRewardMode = args.getBoolean(KEY_ALL_MIC_SEATS_REWARD_MODE);
        if (isAllJaldeVikRewardMode) {
            initAllJaldeVikRewardView(sendGiftInfo);
        }
    }

    /**
     * Stores the mode, highlights the chosen toggle's background, sets the indicator label, then
     * recomputes the label margin and reports. Modes other than 1 and 2 still store, recompute and
     * report, but change no views.
     */
    private void switchSendGiftMode(int mode) {
        this.mSendGiftMode = mode;
        switch (mode) {
            case ALL_MIC_SEATS_REWARD_MODE:
                // 全麦
                mRewardAllView.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.bd7));
                mRewardSingle.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.m5));
                mIndicatorTextView.setText(getResources().getText(R
                        .string.b_r));
                break;
            case SINGLE_REWARD_MODE:
                // 打赏
                mRewardSingle.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.bd8));
                mRewardAllView.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.m1));
                mIndicatorTextView.setText(getResources().getText(R
                        .string.b_q));
                break;
            default:
                break;
        }
        // The margin depends on mSendGiftMode, so it has to run after the assignment above.
        dynamicCenterIndicatorText();
        reportSwitchMode();
    }

    private void reportSwitchMode() {
        // Base parameters come from the page registry; only the two known modes add a page-name
        // pair, and other modes report the base parameters alone.
        HashMap<String, String> extra = PageNameRegistry.buildReportParams(getPageId(), SendGiftActivity.class, GiftSendNewFragment.class.getSimpleName(), null);
        if (mSendGiftMode == SINGLE_REWARD_MODE) {
            extra.put("pre_page_name", "GiftShop_to_Owner");
            extra.put("current_page_name", "Gift_Shop_To_ALL");
        } else if (mSendGiftMode == ALL_MIC_SEATS_REWARD_MODE) {
            extra.put("pre_page_name", "Gift_Shop_To_ALL");
            extra.put("current_page_name", "GiftShop_to_Owner");
        }
        StatisManager.INSTANCE.reporter.reportEvent("0100102", extra);
    }

    public int getSendGiftMode() {
        return mSendGiftMode;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView has cached the views and while an activity is
        // attached for the contact lookups.
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_gift_send_new_indicator:
                // The selection is re-read from the turnplate at click time; an index past the end
                // of nums falls back to 1. For example, index 3 sends 66.
                selected = mTurnplateView.getSelected();
                int num = 1;
                if (selected < nums.length) {
                    num = nums[selected];
                }
                ((GiftSendView) getActivity()).sendGift(mSendGiftMode, num);
                break;
            case R.id.reward_all_mic_seat_reward_all:
                //全麦打赏
                switchSendGiftMode(ALL_MIC_SEATS_REWARD_MODE);
                break;
            case R.id.reward_all_mic_seat_reward_single:
                // 打赏
                switchSendGiftMode(SINGLE_REWARD_MODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container does not take the view here; the fragment
        // returns it.
        mRootView = inflater.inflate(R.layout.i9, container, false);

        mAllJaldeVikRootView = mRootView.findViewById(R.id.all_mic_seat_root_view);

        mTurnplateView = (TurnplateView) mRootView.findViewById(R.id
                .fragment_send_new_turnplate_view);
        mNameTextView = (TextView) mRootView.findViewById(R.id
                .fragment_gift_send_new_header_name);
        mGiftImageView = (GiftNoDefaultImageView) mRootView.findViewById(R
                .id.fragment_gift_send_new_header_image);
        mCostTypeView = (HelloGiftImageView) mRootView.findViewById(R
                .id.fragment_gift_send_new_header_coin_type);
        mCostNumView = (TextView) mRootView.findViewById(R.id
                .fragment_gift_send_new_header_cost);
        mIndicatorImageView = (ImageView) mRootView.findViewById(R.id
                .fragment_gift_send_new_indicator);
        mIndicatorTextView = (TextView) mRootView.findViewById(R.id
                .fragment_gift_send_new_indicator_text);

        // Every turnplate item starts invisible; startShowAnimation later animates each item with
        // a TurnplateItemAnimListener attached.
        for (int i = 0; i < mTurnplateView.getChildCount(); i++) {
            mTurnplateView.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        mTurnplateView.setOnItemSelectedListener(this);
        mIndicatorImageView.setOnClickListener(this);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(View parentView, int position) {
        // Only records the position; onClick reads the turnplate's selection again before sending.
        selected = position;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    /**
     * Loads the indicator view animation and starts it. When it ends, each turnplate child gets a
     * 100 ms decelerating scale from 0.8 to 1.0, so seven items take 700 ms in total.
     */
    public void startShowAnimation() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim
                .b3);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TurnplateView turnplateView = mTurnplateView;
                // The set listener has no behaviour; per-item work is done by each item's
                // TurnplateItemAnimListener.
                Animator.AnimatorListener setListener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };
                // 依次放大转盘上的每一项
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(setListener);
                List<Animator> animators = new ArrayList<>();
                for (int i = 0; i < turnplateView.getChildCount(); i++) {
                    View child = turnplateView.getChildAt(i);
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(child,
                            PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f),
                            PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f));
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addListener(new TurnplateItemAnimListener(turnplateView, child));
                    animator.setDuration(100L);
                    animators.add(animator);
                }
                // playSequentially starts each item's animator only after the previous one ends,
                // which produces the one-by-one pop.
                animatorSet.playSequentially(animators);
                animatorSet.start();
            }
        });
        mIndicatorImageView.startAnimation(animation);
    }

}
