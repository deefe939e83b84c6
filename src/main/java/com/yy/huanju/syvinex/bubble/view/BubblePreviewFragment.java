/*
 * Shows a full-screen dialog that previews a mall chat bubble: its background, four corner images,
 * name, validity days, price with an optional discount countdown, and a buy button. Companion.show
 * packs the bubble into the arguments, onViewCreated reads it back into mBubbleInfo, and
 * onActivityCreated fills the views from it. onActivityCreated then starts a one-second tick
 * through refreshDisCountInfo, which reposts itself on the private handler. It also posts an
 * auto-dismiss on a separate main-thread handler. Views are looked up through a per-view id cache
 * that is emptied when the view is destroyed.
 */
package com.yy.huanju.syvinex.bubble.view;

import app.download2.DateUtils2;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.draravik.syvinex.base.SyviNexActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.syvinex.bubble.protocol.BubbleInfomation;
import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;
import com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import solrilin.AppUtils;
import app.download2.ServerTimeUtils;
import app.message.ipc.MessageIpcUtils;
import app.lifecycle.binding.HandlerDelayKt;
import app.core.MainThreadHandler;
import app.apm.util.AppUtils2;

public final class BubblePreviewFragment extends SafeDialogFragment {

    /**
     * Used as the argument key, the fragment transaction tag and the log tag, so all three share
     * one string.
     */
    public static final String TAG = "BubblePreviewFragment";

    public static final Companion Companion = new Companion();

    /**
     * Set only in onViewCreated from the arguments and may stay null, so every reader null-checks
     * it before use.
     */
    private MallBubbleInformation mBubbleInfo;

    /**
     * Maps a view id to its looked-up view; filled lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Carries only the countdown ticks, so clearing it with removeCallbacksAndMessages(null) stops
     * the countdown without touching the auto-dismiss, which is posted on a different handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BubblePreviewFragment() {
        super();
    }

    /**
     * Static entry point that forwards to the Companion, so callers need no instance.
     */
    public static final void show(FragmentActivity activity, MallBubbleInformation bubbleInfo) {
        Companion.show(activity, bubbleInfo);
    }

    // Refreshes the discount countdown once per tick.
    private final Runnable counterBlock() {
        // A new Runnable is built on each tick; it holds this fragment until the handler runs or
        // drops it.
        return () -> onCounterTick(this);
    }

    private static void onCounterTick(BubblePreviewFragment fragment) {
        fragment.refreshDisCountInfo();
    }

    /**
     * Redraws the price and countdown, then schedules itself again one second later, so it forms a
     * self-repeating tick chain.
     */
    private final void refreshDisCountInfo() {
        // Drops any tick already pending, so at most one tick from this method stays queued.
        handler.removeCallbacksAndMessages(null);
        if (mBubbleInfo != null && mBubbleInfo.isOnDiscount()) {
            // The end time and server time are both compared in whole seconds; server milliseconds
            // are divided by 1000 first.
            long endTime = MessageIpcUtils.toUnsignedLong(mBubbleInfo != null ? (int) mBubbleInfo.discountEtime : 0);
            ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
            long millisPerSecond = 1000;
            // Example: a discount ending 90 seconds after the current server second takes this
            // branch; at or after the end second the else branch shows the full price.
            if (endTime > ServerTimeUtils.getServerTimeMillis() / millisPerSecond) {
                TextView pastTimeView = (TextView) _$_findCachedViewById(R.id.discountPastTime);
                if (pastTimeView != null) {
                    Object[] objArr = new Object[1];
                    long discountEnd = mBubbleInfo != null ? mBubbleInfo.discountEtime : 0L;
                    // The remaining seconds are turned back into milliseconds for formatDuration;
                    // with 90 seconds left it receives 90,000.
                    objArr[0] = DateUtils2.formatDuration((discountEnd - ServerTimeUtils.getServerTimeMillis() / millisPerSecond) * 1000L);
                    pastTimeView.setText(AppUtils2.getFormattedString(R.string.ir, objArr));
                }
                TextView costView = (TextView) _$_findCachedViewById(R.id.bubbleCost);
                if (costView != null) {
                    MallBubbleInformation info = mBubbleInfo;
                    // While the discount runs, the discounted price is shown instead of the normal
                    // vmCount.
                    costView.setText(String.valueOf(info != null ? Integer.valueOf(info.discountVmCount) : null));
                }
            } else {
                TextView pastTimeView = (TextView) _$_findCachedViewById(R.id.discountPastTime);
                if (pastTimeView != null) {
                    // Nothing here makes the countdown visible again once it is hidden.
                    pastTimeView.setVisibility(View.GONE);
                }
                TextView costView = (TextView) _$_findCachedViewById(R.id.bubbleCost);
                if (costView != null) {
                    MallBubbleInformation info = mBubbleInfo;
                    costView.setText(String.valueOf(info != null ? Integer.valueOf(info.vmCount) : null));
                }
            }
        } else {
            TextView pastTimeView = (TextView) _$_findCachedViewById(R.id.discountPastTime);
            if (pastTimeView != null) {
                pastTimeView.setVisibility(View.GONE);
            }
            TextView costView = (TextView) _$_findCachedViewById(R.id.bubbleCost);
            if (costView != null) {
                MallBubbleInformation info = mBubbleInfo;
                costView.setText(String.valueOf(info != null ? Integer.valueOf(info.vmCount) : null));
            }
        }
        // Rescheduling happens in all three branches, even after the discount has ended, so the
        // tick keeps running.
        Runnable runnable = counterBlock();
        Context context = getContext();
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        Lifecycle lifecycle = baseActivity != null ? baseActivity.getLifecycle() : null;
        // Ticks continue only when the context is a BaseActivity; in any other host the countdown
        // text is set once and not refreshed.
        if (lifecycle != null) {
            HandlerDelayKt.postDelayedWithLifecycle(handler, lifecycle, runnable, 1000L);
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    /**
     * Runs after onViewCreated, so mBubbleInfo is already read from the arguments when the views
     * are filled here.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // Without a dialog or window nothing is bound at all, including the listeners, the
        // auto-dismiss and the countdown.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT in both directions, so the dialog window fills the screen.
        window.setLayout(-1, -1);
        ((ImageView) _$_findCachedViewById(R.id.iv_close)).setOnClickListener(view -> onCloseClicked(this, view));

        BubbleRelativeLayout bubbleLayout = (BubbleRelativeLayout) _$_findCachedViewById(R.id.bubbleInfo);
        // Each missing bubble field falls back to an empty string for the URL setters; the name
        // alone is passed as null.
        BubbleInfomation bubbleInfo = mBubbleInfo != null ? mBubbleInfo.bubbleInfo : null;
        String backgroundUrl = bubbleInfo != null ? bubbleInfo.backgroundUrl : null;
        bubbleLayout.setBubbleUrl(backgroundUrl == null ? "" : backgroundUrl);

        HelloImageView animView1 = (HelloImageView) _$_findCachedViewById(R.id.animView1);
        bubbleInfo = mBubbleInfo != null ? mBubbleInfo.bubbleInfo : null;
        String left1Url = bubbleInfo != null ? bubbleInfo.left1Url : null;
        animView1.setImageUrl(left1Url == null ? "" : left1Url);

        HelloImageView animView2 = (HelloImageView) _$_findCachedViewById(R.id.animView2);
        bubbleInfo = mBubbleInfo != null ? mBubbleInfo.bubbleInfo : null;
        String right1Url = bubbleInfo != null ? bubbleInfo.right1Url : null;
        animView2.setImageUrl(right1Url == null ? "" : right1Url);

        HelloImageView animView3 = (HelloImageView) _$_findCachedViewById(R.id.animView3);
        bubbleInfo = mBubbleInfo != null ? mBubbleInfo.bubbleInfo : null;
        String left2Url = bubbleInfo != null ? bubbleInfo.left2Url : null;
        animView3.setImageUrl(left2Url == null ? "" : left2Url);

        HelloImageView animView4 = (HelloImageView) _$_findCachedViewById(R.id.animView4);
        bubbleInfo = mBubbleInfo != null ? mBubbleInfo.bubbleInfo : null;
        String right2Url = bubbleInfo != null ? bubbleInfo.right2Url : null;
        animView4.setImageUrl(right2Url == null ? "" : right2Url);

        TextView bubbleNameView = (TextView) _$_findCachedViewById(R.id.bubbleName);
        bubbleInfo = mBubbleInfo != null ? mBubbleInfo.bubbleInfo : null;
        bubbleNameView.setText(bubbleInfo != null ? bubbleInfo.bubbleName : null);

        TextView validityView = (TextView) _$_findCachedViewById(R.id.bubbleValidityTime);
        // The validity text fills a resource format with info.getValidDay(), or null when no
        // bubble was passed.
        String validityFormat = AppUtils2.getString(R.string.iv);
        Object[] objArr = new Object[1];
        MallBubbleInformation info = mBubbleInfo;
        objArr[0] = info != null ? Integer.valueOf(info.getValidDay()) : null;
        validityView.setText(AppUtils.formatString(validityFormat, objArr));

        // Repeats the first pass of refreshDisCountInfo so the price and countdown show at once,
        // before the first tick a second later.
        if (mBubbleInfo != null && mBubbleInfo.isOnDiscount()) {
            long endTime = MessageIpcUtils.toUnsignedLong(mBubbleInfo != null ? (int) mBubbleInfo.discountEtime : 0);
            ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
            long millisPerSecond = 1000;
            // Unlike refreshDisCountInfo, this branch does not null-check the countdown view
            // before setting its text.
            if (endTime > ServerTimeUtils.getServerTimeMillis() / millisPerSecond) {
                TextView pastTimeView = (TextView) _$_findCachedViewById(R.id.discountPastTime);
                Object[] objArr2 = new Object[1];
                long discountEnd = mBubbleInfo != null ? mBubbleInfo.discountEtime : 0L;
                objArr2[0] = DateUtils2.formatDuration((discountEnd - ServerTimeUtils.getServerTimeMillis() / millisPerSecond) * 1000L);
                pastTimeView.setText(AppUtils2.getFormattedString(R.string.ir, objArr2));
                TextView bubbleCost = (TextView) _$_findCachedViewById(R.id.bubbleCost);
                if (bubbleCost != null) {
                    MallBubbleInformation info2 = mBubbleInfo;
                    bubbleCost.setText(String.valueOf(info2 != null ? Integer.valueOf(info2.discountVmCount) : null));
                }
            } else {
                ((TextView) _$_findCachedViewById(R.id.discountPastTime)).setVisibility(8);
                TextView bubbleCost2 = (TextView) _$_findCachedViewById(R.id.bubbleCost);
                if (bubbleCost2 != null) {
                    MallBubbleInformation info3 = mBubbleInfo;
                    bubbleCost2.setText(String.valueOf(info3 != null ? Integer.valueOf(info3.vmCount) : null));
                }
            }
        } else {
            ((TextView) _$_findCachedViewById(R.id.discountPastTime)).setVisibility(8);
            TextView bubbleCost3 = (TextView) _$_findCachedViewById(R.id.bubbleCost);
            if (bubbleCost3 != null) {
                MallBubbleInformation info4 = mBubbleInfo;
                bubbleCost3.setText(String.valueOf(info4 != null ? Integer.valueOf(info4.vmCount) : null));
            }
        }

        MallBubbleInformation info5 = mBubbleInfo;
        // A vmTypeid of exactly 1 selects one coin icon; any other value, including the 0 used
        // when no bubble is set, selects the other.
        if (1 == (info5 != null ? info5.vmTypeid : 0)) {
            HelloImageView coinType = (HelloGiftImageView) _$_findCachedViewById(R.id.bubbleCoinType);
            if (coinType != null) {
                coinType.setImageResource(R.drawable.b4s);
            }
        } else {
            HelloImageView coinType2 = (HelloGiftImageView) _$_findCachedViewById(R.id.bubbleCoinType);
            if (coinType2 != null) {
                coinType2.setImageResource(R.drawable.b4p);
            }
        }
        ((LinearLayout) _$_findCachedViewById(R.id.buyContainer)).setOnClickListener(view -> onBuyClicked(this, view));

        // Closes the preview automatically after two seconds.
        Runnable dismissRunnable = () -> dismissIfShowing(this);
        // Posted on the shared main handler, not on the private one, so onDetach does not cancel
        // it; dismissIfShowing guards the late call instead.
        MainThreadHandler.mainHandler.postDelayed(dismissRunnable, 2000L);

        // Starts the tick chain; from here refreshDisCountInfo reposts itself every second while
        // the lifecycle allows.
        Runnable runnable = counterBlock();
        Context context = getContext();
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        Lifecycle lifecycle = baseActivity != null ? baseActivity.getLifecycle() : null;
        if (lifecycle != null) {
            HandlerDelayKt.postDelayedWithLifecycle(handler, lifecycle, runnable, 1000L);
        }
    }

    private static void onCloseClicked(BubblePreviewFragment fragment, View view) {
        // dismissAllowingStateLoss lets the close button work even after the host has saved its
        // state.
        fragment.dismissAllowingStateLoss();
    }

    /**
     * The purchase is handed to the host's page at index 2, and only when that page is a
     * BubbleOnlineFragment; otherwise the click just closes the dialog.
     */
    private static void onBuyClicked(BubblePreviewFragment fragment, View view) {
        MallBubbleInformation info = fragment.mBubbleInfo;
        if (info != null) {
            FragmentActivity activity = fragment.getActivity();
            SyviNexActivity syviNexActivity = activity instanceof SyviNexActivity ? (SyviNexActivity) activity : null;
            if (syviNexActivity != null) {
                BaseFragment page = syviNexActivity.getFragments()[2];
                BubbleOnlineFragment onlineFragment = page instanceof BubbleOnlineFragment ? (BubbleOnlineFragment) page : null;
                if (onlineFragment != null) {
                    onlineFragment.buyBubbleOnLine(info);
                }
            }
        }
        // Dismisses in every case, including when no bubble was set or no purchase page was found.
        fragment.dismiss();
    }

    /**
     * Runs two seconds after binding, when the fragment may already be closed or removed.
     */
    private static void dismissIfShowing(BubblePreviewFragment fragment) {
        // Leaves early if the fragment is no longer attached or is being removed, so a dialog the
        // user already closed is not dismissed a second time.
        if (fragment.isDetached() || fragment.isRemoving() || !fragment.isAdded()) {
            return;
        }
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Clears any ticks before the fragment is first set up.
        handler.removeCallbacksAndMessages(null);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the given theme.
        setStyle(1, R.style.hk);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // A touch outside the content or the back key closes the preview.
        onCreateDialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The superclass result is ignored; this layout is inflated without attaching it to the
        // container, which the dialog adds itself.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.he, viewGroup, false);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown once the fragment leaves its activity, so no tick runs against a
        // detached fragment.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // The key must match the one used in Companion.show; with no arguments or no parcel,
        // mBubbleInfo stays null.
        mBubbleInfo = arguments != null ? (MallBubbleInformation) arguments.getParcelable("BubblePreviewFragment") : null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Only hits are cached; a missing id is looked up again on each call, and before
        // onCreateView or after onDestroyView the result is null.
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views from a destroyed hierarchy are not returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public final void show(FragmentActivity activity, MallBubbleInformation bubbleInfo) {
            // Leaves early when the activity is finishing, so no dialog transaction is started on
            // a closing screen.
            if (activity.isFinishing()) {
                return;
            }
            BubblePreviewFragment bubblePreviewFragment = new BubblePreviewFragment();
            // The bubble travels as a Parcelable argument, so it is restored with the fragment
            // when it is recreated.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("BubblePreviewFragment", bubbleInfo);
            bubblePreviewFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            bubblePreviewFragment.show(supportFragmentManager, "BubblePreviewFragment");
        }
    }
}
