/*
 * Shows a bottom dialog for a game-matching state held in DorvoTorStateHolder. An action view
 * starts or pauses the match, a flow layout lists the game's labels, and an avatar stack plus an
 * SVGA animation play while matching. The caller sets viewModel, and optionally a listener, before
 * the view is created; onViewCreated then wires the click handlers and observes the holder's
 * matching flag and game info, which drive updateStatusUi and updateInfo. While matching, one
 * AnimatorSet is reused in a loop: each run moves the first flipper child to the end with a fresh
 * random image and fades and slides it in, and its end listener starts the next run. Closing the
 * dialog while matching, the cancel and edit actions, and the action view while matching all call
 * the holder's pause.
 */
package com.yy.huanju.dorvotor.config;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.CircledImageView;
import com.yy.huanju.widget.OvalFrameLayout;
import com.yy.huanju.widget.flowlayout.FlowLayout;

import dora.voice.changer.R;

import java.util.Random;

import app.apm.util.AppUtils2;
import app.logging.Logger;

import app.ui.binding.ProfileCardBinding;
import app.callbacks.RennoRexUtils;
import app.dorvotor.match.DorvoTorStatReport;
import q.y.a.t2.info.GameInfo;
import q.y.a.t2.info.GameLabel;
import q.y.a.t2.info.DorvoTorStateHolder;
import app.login.YYGlobals;
import solrilin.ServerConfigHelper;
import app.helper.AppHelper;
import app.core.DensityUtils;
import app.svga.model.SvgaResult;

/**
 * Bottom dialog fragment that is also its own click listener, so every clickable view it registers
 * goes through the single onClick below.
 */
public class GangupingTipDialog extends BottomWrapDialogFragment implements View.OnClickListener {
    public static final String TAG = "GangupingTipDialog";

    /**
     * Must be assigned before the view is created: onViewCreated dismisses the dialog when it is
     * null, and the click, dismiss and animation callbacks each check it before use.
     */
    public DorvoTorStateHolder viewModel;
    /**
     * Optional; only the edit click reads it, and a null listener just skips the callback after
     * the report and pause.
     */
    private OnEventListener mListener;
    private ProfileCardBinding layout;

    /**
     * One AnimatorSet reused for every avatar fade-in; startAvatarAnim creates it lazily and
     * removeAnim clears it.
     */
    private Animator avatarAnimator;
    /**
     * Start offset for the slide-in, read from a dimension in onViewCreated; createAnim copies it
     * once, so it must be set before the first animator is built.
     */
    private float avatarTransY = 0.0f;
    /**
     * Pool of avatar images picked at random; createRandomAvatarIndex needs at least two entries,
     * or its retry loop never ends.
     */
    @DrawableRes
    private final int[] AVATARS = new int[] {
            R.drawable.amx,
            R.drawable.amy,
            R.drawable.ams,
            R.drawable.amt,
            R.drawable.amu,
            R.drawable.amv,
            R.drawable.amw
    };
    /**
     * Index of the last image shown, shared by the second avatar and the flipper, so that
     * consecutive picks never repeat; starting at 0 means the first pick is never index 0.
     */
    private int avatarRandomIndex = 0;
    private final Random avatarRandom = new Random();

    /**
     * Callback for the edit-config action, fired after the holder has been paused with false.
     */
    @Keep
    public interface OnEventListener {
        void onEdit();
    }

    /**
     * Builds a 400 ms linear set that fades a view from alpha 0 to 1 while it slides from
     * avatarTransY to 0; the target is null here and startAvatarAnim sets it for each run.
     */
    private Animator createAnim() {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(null, View.ALPHA.getName(), 0f, 1f);
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(null, View.TRANSLATION_Y.getName(), avatarTransY, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translationYAnim);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Chains the next run while the holder still reports matching or preparing. This
                // callback also fires when stopAnim calls end(), so this check is what stops the
                // loop.
                if (viewModel == null) {
                    return;
                }
                if (viewModel.isMatchingOrPreparing()) {
                    startAvatarAnim(false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        return animatorSet;
    }

    /**
     * Draws an index different from the last one and shows that image. Example with seven images
     * and last index 3: a draw of 45 gives 45 % 7 = 3, which is equal, so it retries; a draw of 50
     * gives 1, which is stored and displayed.
     */
    private void createRandomAvatarIndex(ImageView avatarView) {
        int random = avatarRandomIndex;
        while (random == avatarRandomIndex) {
            random = avatarRandom.nextInt(100) % (AVATARS.length);
        }
        avatarRandomIndex = random;
        avatarView.setImageResource(AVATARS[avatarRandomIndex]);
    }

    /**
     * Called from onDestroyView; cancels the set, drops its chaining listener and nulls the field,
     * so a later startAvatarAnim builds a new set.
     */
    private void removeAnim() {
        if (avatarAnimator != null) {
            avatarAnimator.cancel();
            avatarAnimator.removeAllListeners();
            avatarAnimator = null;
        }
    }

    // Moves the first avatar to the end of the flipper, hidden and with a new random image
    private View removeFirst() {
        // The cast assumes every child of the flipper is an ImageView.
        ImageView view = (ImageView) layout.avatarFlipper.getChildAt(0);
        layout.avatarFlipper.removeViewAt(0);
        view.setAlpha(0.0f);
        layout.avatarFlipper.addView(view);
        createRandomAvatarIndex(view);
        return view;
    }

    /**
     * Starts the avatar cycle with the longer first delay, together with the SVGA animation.
     */
    private void startAnim() {
        startAvatarAnim(true);
        layout.svgaView.startAnimation();
    }

    private void startAvatarAnim(boolean delay) {
        if (avatarAnimator == null) {
            avatarAnimator = createAnim();
        }

        // The first run waits 700 ms and later runs wait 500 ms. With the 400 ms duration, the
        // first avatar finishes 1100 ms after start, and each later one lands 900 ms after the
        // previous.
        if (delay) {
            avatarAnimator.setStartDelay(700);
        } else {
            avatarAnimator.setStartDelay(500);
        }

        // setTarget on the set passes the recycled view to both child animators and replaces the
        // previous run's target.
        avatarAnimator.setTarget(removeFirst());

        avatarAnimator.start();
    }

    /**
     * end() jumps the current view to full alpha and zero offset and fires the end listener, which
     * does not chain once the holder stops reporting matching; the SVGA is then held at frame 0
     * without playing.
     */
    private void stopAnim() {
        if (avatarAnimator != null) {
            avatarAnimator.end();
        }
        layout.svgaView.stepToFrame(0, false);
    }

    /**
     * Rebuilds the label chips on every game-info change; removing all views first keeps old chips
     * from piling up. Each chip shows the key and a full-width colon in one color, then the values
     * joined by an ideographic comma in another, so key Mode with values [A, B] reads Mode：A、B. An
     * empty labels list leaves the flow layout empty.
     */
    private void updateInfo(GameInfo info) {
        layout.subtitleView.setText(info.name);
        layout.tagsFlowLayout.removeAllViews();
        for (GameLabel label : info.labels) {
            // Inflated with attachToRoot false so the flow layout's params apply, while addView
            // below does the attaching.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.kv, layout.tagsFlowLayout, false);
            SpannableString spanTitle = new SpannableString(label.key + "：") ;
            spanTitle.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.gn)), 0, spanTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A limit of -1 joins every value without truncation; an empty value list gives an
            // empty second span.
            String value = CollectionsKt.joinToString(label.value, "、", "", "", -1, "", null);
            SpannableString spanValue = new SpannableString(value) ;
            spanValue.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.gm)), 0, spanValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(spanTitle);
            text.append(spanValue);

            tv.setText(text);
            layout.tagsFlowLayout.addView(tv);
        }
    }

    /**
     * Driven by the deduplicated matching flag: true starts the animations and applies the
     * matching title style, false stops them and applies the idle style.
     */
    private void updateStatusUi(boolean isMatching) {
        if (isMatching) {
            startAnim();
            layout.titleView.setText(getString(R.string.aa8));
            layout.titleView.setTextColor(getResources().getColor(R.color.gl));
            layout.titleView.setBackgroundResource(R.drawable.vx);
        } else {
            stopAnim();
            layout.titleView.setText(getString(R.string.aa7));
            layout.titleView.setTextColor(getResources().getColor(R.color.m4));
            layout.titleView.setBackgroundResource(R.drawable.vw);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a holder is set are logged and ignored.
        if (viewModel == null) {
            Logger.e(TAG, "onclick failed for viewModel is null");
            return;
        }
        // Ids not listed in this switch do nothing.
        switch (v.getId()) {
            case R.id.actionBtn:
                final DorvoTorStateHolder currentViewModel = viewModel;
                // When matching or preparing, it pauses with false and reports event 23 with
                // windowAction 0; otherwise it starts a match and passes a source label string.
                if (currentViewModel.isMatchingOrPreparing()) {
                    currentViewModel.pause(false);
                    DorvoTorStatReport statReport = new DorvoTorStatReport(23, null);
                    statReport.windowAction = 0;
                    statReport.report();
                } else {
                    currentViewModel.startMatch("匹配弹窗");
                }
                break;
            case R.id.tv_cancel:
                // Cancel pauses with true, the same call onDismiss makes while matching.
                viewModel.pause(true);
                break;
            case R.id.dorvotor_edit_config_icon:
            case R.id.dorvotor_edit_config_tx:
                // Reports event 61 with the current game name, or an empty string when no game
                // info is set yet, then pauses before handing control to the listener.
                DorvoTorStatReport editReport = new DorvoTorStatReport(61, null);
                editReport.gameName = viewModel.gameInfo.getValue() == null ? "" : viewModel.gameInfo.getValue().name;
                editReport.report();
                viewModel.pause(false);
                if (mListener != null) {
                    mListener.onEdit();
                }
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Each lookup below first stores its id in viewId, so a missing view throws with the resource
        // name of the exact id that failed.
        View view = layoutInflater.inflate(R.layout.fw, null, false);
        int viewId = R.id.actionBtn;
        TextView actionBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBtn);
        if (actionBtn != null) {
            viewId = R.id.bottom_div_barrier;
            Barrier bottomDivBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_div_barrier);
            if (bottomDivBarrier != null) {
                viewId = R.id.game_label_group;
                FlowLayout tagsFlowLayout = (FlowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.game_label_group);
                if (tagsFlowLayout != null) {
                    viewId = R.id.game_match_top_tips;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.game_match_top_tips);
                    if (titleView != null) {
                        viewId = R.id.game_name;
                        TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.game_name);
                        if (subtitleView != null) {
                            viewId = R.id.dorvotor_edit_config_icon;
                            ImageView badgeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_edit_config_icon);
                            if (badgeImage != null) {
                                viewId = R.id.dorvotor_edit_config_tx;
                                TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_edit_config_tx);
                                if (nameView != null) {
                                    viewId = R.id.dorvotor_edit_config_tx_bp;
                                    Space editConfigSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_edit_config_tx_bp);
                                    if (editConfigSpace != null) {
                                        viewId = R.id.dorvotor_tips_bottom_div;
                                        View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_bottom_div);
                                        if (bottomDivider != null) {
                                            viewId = R.id.dorvotor_tips_dialog_avatar1;
                                            CircledImageView avatarImage = (CircledImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_dialog_avatar1);
                                            if (avatarImage != null) {
                                                viewId = R.id.dorvotor_tips_dialog_avatar2;
                                                CircledImageView circleAvatar = (CircledImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_dialog_avatar2);
                                                if (circleAvatar != null) {
                                                    viewId = R.id.dorvotor_tips_dialog_avatar_flipper;
                                                    OvalFrameLayout avatarFlipper = (OvalFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_dialog_avatar_flipper);
                                                    if (avatarFlipper != null) {
                                                        viewId = R.id.dorvotor_tips_dialog_matching_svga;
                                                        BigoSvgaView svgaView = (BigoSvgaView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_dialog_matching_svga);
                                                        if (svgaView != null) {
                                                            viewId = R.id.dorvotor_tips_dialog_my_avatar;
                                                            HelloImageView coverImage = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_dialog_my_avatar);
                                                            if (coverImage != null) {
                                                                viewId = R.id.dorvotor_tips_top_anim;
                                                                LinearLayout topAnimLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_top_anim);
                                                                if (topAnimLayout != null) {
                                                                    viewId = R.id.dorvotor_tips_top_bg;
                                                                    SimpleDraweeView draweeImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dorvotor_tips_top_bg);
                                                                    if (draweeImage != null) {
                                                                        viewId = R.id.tv_cancel;
                                                                        ImageView commit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_cancel);
                                                                        if (commit != null) {
                                                                            // The root cast requires the layout's root to be a
                                                                            // ConstraintLayout; every other view method reads
                                                                            // the binding stored here, so none of them may run
                                                                            // before this returns.
                                                                            this.layout = new ProfileCardBinding((ConstraintLayout) view, actionBtn, bottomDivBarrier, tagsFlowLayout, titleView, subtitleView, badgeImage, nameView, editConfigSpace, bottomDivider, avatarImage, circleAvatar, avatarFlipper, svgaView, coverImage, topAnimLayout, draweeImage, commit);
                                                                            return view;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and viewId still holds that lookup's id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * Tears down the avatar animator along with the view, so it no longer targets children of the
     * destroyed flipper.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeAnim();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (viewModel == null) {
            return;
        }
        // Closing while matching or preparing makes the same pause(true) call as the cancel view.
        if (viewModel.isMatchingOrPreparing()) {
            viewModel.pause(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without a holder there is nothing to observe, so the dialog closes before any listener
        // or observer is registered.
        if (this.viewModel == null) {
            dismiss();
            return;
        }

        // Registers this fragment on four views; only ids handled in onClick's switch lead to an
        // action.
        layout.badgeImage.setOnClickListener(this);
        layout.titleView.setOnClickListener(this);
        layout.avatarImage.setOnClickListener(this);
        layout.nameView.setOnClickListener(this);

        // Read before the observers below can trigger the first animation, because createAnim
        // captures this value once.
        avatarTransY = getResources().getDimension(R.dimen.ey);

        YYGlobals.runWhenBound(new Runnable() {
            @Override
            public void run() {
                // The callback may run after the fragment has left the screen, so it returns early
                // unless the fragment is still added and has both a view and an activity.
                if (!isAdded() || getView() == null || getActivity() == null) {
                    return;
                }
                String remoteSummary = RennoRexUtils.getRemoteSummary();
                String summary = ServerConfigHelper.resolveUrl(remoteSummary);
                // A null resolved address is replaced by an empty string before it reaches the
                // image view.
                layout.coverImage.setImageURI(summary != null ? summary : "");
            }
        });

        // Autoplay is off so that playback follows the matching state rather than the moment the
        // asset finishes loading.
        layout.svgaView.setAutoPlay(false);
        layout.svgaView.setAsset("ganngup_matching_anim.svga", new app.config.AbstractLoadListener() {
            @Override
            public void onSuccess(String s, SvgaResult videoItem) {
                // The state may have changed while the asset was loading, so it is checked again
                // here: play when matching, otherwise hold frame 0.
                if (viewModel != null && viewModel.isMatchingOrPreparing()) {
                    layout.svgaView.startAnimation();
                } else {
                    layout.svgaView.stepToFrame(0, false);
                }
            }
        });

        // distinctUntilChanged keeps repeated equal values from restarting or stopping the
        // animations again.
        AppUtils2.distinctUntilChanged(viewModel.isPrepareOrMatching)
                .observe(this, this::updateStatusUi);

        AppHelper.observeToastResId(viewModel.toastEvent, getViewLifecycleOwner());

        viewModel.gameInfo
                .observe(this, this::updateInfo);

        setStyle(STYLE_NO_FRAME, 0);
        // With cancelable false, back presses and outside touches do not dismiss the dialog.
        setCancelable(false);

        // Rounds only the header image's top corners by 16 dp. setCornersRadii takes top-left,
        // top-right, bottom-right and bottom-left, so the two trailing zeros keep the bottom
        // square; existing rounding params are reused when present.
        final float radius = DensityUtils.dp2px(16.0f);
        final GenericDraweeHierarchy hierarchy = layout.draweeImage.getHierarchy();
        RoundingParams params = hierarchy.getRoundingParams();
        if (params == null) {
            params = new RoundingParams();
        }
        params.setCornersRadii(radius, radius, 0, 0);
        hierarchy.setRoundingParams(params);

        // Gives the second avatar a random image and seeds avatarRandomIndex, so the first flipper
        // image drawn later differs from it.
        createRandomAvatarIndex(layout.circleAvatar);
    }

    /**
     * Can be called at any time, because the edit click reads whatever value is current.
     */
    public void setListener(OnEventListener listener) {
        mListener = listener;
    }
}
