/*
 * Shows a short floating message over a chat-room fragment, made of a sender avatar and a line of
 * text with one highlighted part. onCreateView only looks up a ViewStub. Other components find
 * this one through its FeatureDataSource registration and call setData, which inflates the stub on
 * first use, fills in the text and avatar, and then runs showAnim. showAnim fades the view in,
 * holds it, fades it out and hides it, and cancels any earlier run first. mAttitudeViewSub,
 * mBinding and mAttitudeAnimatorSet are the shared state, and onCreateView must run before setData
 * or nothing is ever inflated.
 */
package com.yy.huanju.rennorex.component;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.logging.ScreenUtils;
import app.ui.binding.AvatarTitleBinding;
import app.chatroom.callback.PositionHolder;
import app.rennorex.data.FeatureDataSource;
import attitude.AttitudeInfo;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.report.LoggerHolder;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

import androidx.viewbinding.ViewBindings;

public final class SingUserAttitudeComponent extends ChatRoomFragmentComponent implements FeatureDataSource {
    /**
     * Slide distance in dp, converted to pixels with ScreenUtils.dpToPx each time showAnim builds
     * its animators.
     */
    public static final double ANIM_TRANSLATION_Y = 2.5d;
    public static final long ATTITUDE_MESSAGE_ANIM_TIME = 250;
    public static final long ATTITUDE_MESSAGE_SHOW_TIME = 2000;
    public static final Companion Companion = new Companion();
    public static final String TAG = "SingUserAttitudeComponent";
    /**
     * Set in onCreateView; while it is null, initAttitudeView returns without inflating.
     */
    private ViewStub mAttitudeViewSub;
    /**
     * Non-null only after a successful inflate, so it also serves as the already-inflated flag
     * that keeps the stub from being inflated twice.
     */
    private AvatarTitleBinding mBinding;
    private View mRennoRexAttitudeMessageView;
    /**
     * The last set started by showAnim, kept so that the next call can cancel it.
     */
    private AnimatorSet mAttitudeAnimatorSet;

    public static final class Companion {
        private Companion() {
        }
    }

    public SingUserAttitudeComponent(ComponentHost componentHost, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
    }

    /**
     * Inflates the stub at most once and binds its three required children. A ViewStub leaves its
     * parent when inflated, so a second inflate would throw; the mBinding check above prevents
     * that.
     */
    private final void initAttitudeView() {
        if (this.mBinding != null) {
            return;
        }
        ViewStub viewStub = this.mAttitudeViewSub;
        if (viewStub == null) {
            return;
        }
        View inflate = viewStub.inflate();
        int i = R.id.attitude_avatar;
        HelloAvatar helloAvatar = (HelloAvatar) ViewBindings.findChildViewById(inflate, i);
        if (helloAvatar == null) {
            // A layout missing any of the three views fails here with the resource name of the
            // missing id, rather than later with a bare null.
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            throw nullPointerException;
        }
        i = R.id.attitude_ll;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (linearLayout == null) {
            NullPointerException nullPointerException2 = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            throw nullPointerException2;
        }
        i = R.id.attitude_message;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView == null) {
            NullPointerException nullPointerException3 = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            throw nullPointerException3;
        }
        // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
        AvatarTitleBinding avatarTitleBinding = new AvatarTitleBinding((FrameLayout) inflate, helloAvatar, linearLayout, textView);
        this.mBinding = avatarTitleBinding;
    }

    private final void showAnim() {
        // Cancelling must come before the view is made visible. A cancelled running set still
        // reports onAnimationEnd, whose listener hides the view, so cancelling later would hide
        // the new message at once.
        if (this.mAttitudeAnimatorSet != null) {
            this.mAttitudeAnimatorSet.cancel();
        }
        AvatarTitleBinding avatarTitleBinding = this.mBinding;
        FrameLayout frameLayout = null;
        if (avatarTitleBinding != null) {
            frameLayout = avatarTitleBinding.rootView;
        }
        // 0 is View.VISIBLE; the entry animators below start the view at alpha 0.
        AppUtils2.setVisibilitySafe(frameLayout, 0);
        AvatarTitleBinding avatarTitleBinding2 = this.mBinding;
        if (avatarTitleBinding2 == null) {
            return;
        }
        FrameLayout frameLayout2 = avatarTitleBinding2.rootView;
        if (frameLayout2 == null) {
            return;
        }
        // Entry: the view starts 2.5 dp below its resting place (positive translationY is
        // downward) and rises to 0 over 250 ms while alpha goes from 0 to 1.
        ObjectAnimator duration = ObjectAnimator.ofFloat(frameLayout2, "translationY", ScreenUtils.dpToPx(Double.valueOf(ANIM_TRANSLATION_Y)), 0.0f).setDuration(250L);
        float[] fArr = new float[2];
        fArr[0] = 0.0f;
        fArr[1] = 1.0f;
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(frameLayout2, "alpha", fArr).setDuration(250L);
        // Exit continues the same upward motion, from 0 to 2.5 dp above, while alpha falls from 1
        // to 0.
        ObjectAnimator duration3 = ObjectAnimator.ofFloat(frameLayout2, "translationY", 0.0f, -((float) ScreenUtils.dpToPx(Double.valueOf(ANIM_TRANSLATION_Y)))).setDuration(250L);
        float[] fArr2 = new float[2];
        fArr2[0] = 1.0f;
        fArr2[1] = 0.0f;
        ObjectAnimator duration4 = ObjectAnimator.ofFloat(frameLayout2, "alpha", fArr2).setDuration(250L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(duration).with(duration2);
        // after(2000L) delays the exit pair from the start of the set, so the timeline runs: entry
        // 0 to 250 ms, full view until 2000 ms, exit 2000 to 2250 ms.
        animatorSet.play(duration3).with(duration4).after(2000L);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                View view;
                AvatarTitleBinding binding = SingUserAttitudeComponent.this.mBinding;
                if (binding == null) {
                    view = null;
                } else {
                    view = binding.rootView;
                }
                // 8 is View.GONE. mBinding is read when the set ends, so the view is also hidden
                // after a cancel.
                AppUtils2.setVisibilitySafe(view, 8);
            }
        });
        this.mAttitudeAnimatorSet = animatorSet;
        animatorSet.start();
        LoggerHolder.logger.info(TAG, "showAnim", null);
    }

    @Override
    public void onCreateView() {
        // Only looks up the stub; inflation waits until the first setData.
        this.mAttitudeViewSub = (ViewStub) findFragmentViewById(R.id.sing_user_attitude_message_vs);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        // An empty array subscribes this component to no bus events.
        return new ComponentBusEvent[0];
    }

    /**
     * Registering under FeatureDataSource.class is how other components reach setData;
     * unregisterComponent removes the same key.
     */
    @Override
    public void registerComponent(Lookup componentManager) {
        ((ComponentRegistry) componentManager).register(FeatureDataSource.class, this);
    }

    @Override
    public void setData(AttitudeInfo info) {
        // Builds textBegin + textHighlight + textLast and colours only the middle part; for
        // example, "ab", "cd" and "ef" give "abcdef" with the span over indices 2 to 4.
        initAttitudeView();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StringBuilder sb2 = new StringBuilder();
        // textBegin and textHighlight must be non-null: append would write the word null, but the
        // length() calls in the span step would throw NullPointerException.
        sb2.append((Object) info.textBegin);
        sb2.append((Object) info.textHighlight);
        sb2.append((Object) info.textLast);
        spannableStringBuilder.append((CharSequence) sb2.toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFDC7B"));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
        // is not coloured.
        SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, foregroundColorSpan, info.textBegin.length(), info.textBegin.length() + info.textHighlight.length(), 33);
        AvatarTitleBinding mBinding = this.mBinding;
        // mBinding stays null when the stub was never found; the text and avatar are then skipped,
        // and showAnim returns before building any animation.
        if (mBinding != null) {
            mBinding.title.setText(spannableStringBuilder);
            mBinding.avatar.setImageUrl(info.fromUserAvatar);
        }
        // Each call cancels any running animation set before starting a new one, so back-to-back
        // messages do not overlap.
        showAnim();
    }

    public void onEvent(ComponentBusEvent componentBusEvent, SparseArray<Object> sparseArray) {
    }

    @Override
    public void unregisterComponent(Lookup componentManager) {
        ((ComponentRegistry) componentManager).unregister(FeatureDataSource.class);
    }
}
