/*
 * Shows a full-screen, cancelable dialog that previews one owned bubble. It closes from the close
 * icon, from the action row, or about two seconds after its views are bound. Callers use show or
 * Companion.showPreview, which put the bean in the arguments under TAG and park the listener in a
 * static field. onAttach copies that listener into the instance, onViewCreated reads the bean
 * back, and onActivityCreated fills the views from it. onDetach clears both listener references
 * and the pending auto-dismiss.
 */
package com.yy.huanju.syvinex.bubble.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.core.MainThreadHandler;

import solrilin.AppUtils;

import com.yy.huanju.syvinex.bubble.protocol.BubbleInfomation;
import com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout;
import com.yy.huanju.syvinex.bubble.view.itemview.BaseBubbleBean;
import com.yy.huanju.syvinex.bubble.view.itemview.BubbleMineBean;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import syvinex.mallbubble.BubbleMineListener;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata
public final class BubbleMinePreviewFragment extends SafeDialogFragment {

  /**
   * Single instance that the static show delegates to.
   */
  public static final Companion Companion = new Companion(null);
  public static final String TAG = "BubbleMinePreviewFragment";
  /**
   * Static hand-off slot that holds only the latest listener passed in. showPreview sets it,
   * onAttach reads it and onDetach nulls it.
   */
  private static BubbleMineListener mListener;

  /**
   * Maps a view id to its view for _$_findCachedViewById; onDestroyView empties it.
   */
  public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

  @Metadata
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}

    public final void showPreview(FragmentActivity fragmentActivity,
        BubbleMineBean bubbleMineBean, BubbleMineListener bubbleMineListener) {
      // Each argument must be non-null; otherwise Intrinsics throws, naming the quoted parameter.
      Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
      Intrinsics.checkNotNullParameter(bubbleMineBean, "bubbleInfo");
      Intrinsics.checkNotNullParameter(bubbleMineListener, "listener");
      // A finishing activity gets no dialog, and its listener is not stored.
      if (fragmentActivity.isFinishing()) {
        return;
      }
      BubbleMinePreviewFragment bubbleMinePreviewFragment = new BubbleMinePreviewFragment();
      Bundle bundle = new Bundle(1);
      // The bean travels as a Serializable under TAG, the same key onViewCreated reads, so it
      // comes back when the fragment is rebuilt from its arguments.
      bundle.putSerializable(BubbleMinePreviewFragment.TAG, bubbleMineBean);
      bubbleMinePreviewFragment.setArguments(bundle);
      FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
      bubbleMinePreviewFragment.show(supportFragmentManager, BubbleMinePreviewFragment.TAG);
      // Assigned after show, but show commits asynchronously, so onAttach runs later and still
      // sees this listener.
      BubbleMinePreviewFragment.mListener = bubbleMineListener;
    }
  }

  /**
   * Read back from the arguments in onViewCreated; null when no arguments were set.
   */
  private BubbleMineBean mineBubbleInfo;
  /**
   * Instance copy of the static listener, taken in onAttach and dropped in onDetach.
   */
  private BubbleMineListener mineBubbleListener;

  // Closes the preview automatically once it has been shown for a while
  private final Runnable dismissTask = new Runnable() {
    @Override
    public final void run() {
      BubbleMinePreviewFragment.dismissIfAttached(BubbleMinePreviewFragment.this);
    }
  };

  /**
   * Does nothing when the fragment is detached, being removed or not added, so a delayed run after
   * the dialog already closed is harmless. dismissAllowingStateLoss lets it close even after state
   * was saved.
   */
  private static final void dismissIfAttached(BubbleMinePreviewFragment bubbleMinePreviewFragment) {
    Intrinsics.checkNotNullParameter(bubbleMinePreviewFragment, "this$0");
    if (bubbleMinePreviewFragment.isDetached() || bubbleMinePreviewFragment.isRemoving() || !bubbleMinePreviewFragment.isAdded()) {
      return;
    }
    bubbleMinePreviewFragment.dismissAllowingStateLoss();
  }

  /**
   * Static shortcut with the same null and finishing checks as Companion.showPreview.
   */
  public static final void show(FragmentActivity fragmentActivity, BubbleMineBean bubbleMineBean,
      BubbleMineListener bubbleMineListener) {
    Companion.showPreview(fragmentActivity, bubbleMineBean, bubbleMineListener);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    Window window;
    String bubbleName;
    Integer num;
    // Runs after onViewCreated, so mineBubbleInfo is already filled from the arguments here.
    super.onActivityCreated(bundle);
    Dialog dialog = getDialog();
    // Without a dialog window, nothing is bound and no auto-dismiss is scheduled.
    if (dialog == null || (window = dialog.getWindow()) == null) {
      return;
    }
    // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
    window.setLayout(-1, -1);
    ((ImageView) _$_findCachedViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        BubbleMinePreviewFragment.onCloseClicked(BubbleMinePreviewFragment.this, view);
      }
    });
    BubbleRelativeLayout bubbleLayout = (BubbleRelativeLayout) _$_findCachedViewById(R.id.bubbleInfo);
    BaseBubbleBean bubbleBean = this.mineBubbleInfo;
    BubbleInfomation bubbleInfo;
    String backgroundUrl;
    if (bubbleBean != null && (bubbleInfo = bubbleBean.getBubbleInfo()) != null) {
      backgroundUrl = bubbleInfo.backgroundUrl;
    } else {
      backgroundUrl = null;
    }
    // A null bean, info or URL all collapse to an empty string before reaching the layout.
    bubbleLayout.setBubbleUrl(backgroundUrl == null ? "" : backgroundUrl);
    HelloImageView animView1 = (HelloImageView) _$_findCachedViewById(R.id.animView1);
    BaseBubbleBean bubbleBean1 = this.mineBubbleInfo;
    BubbleInfomation bubbleInfo1;
    String left1Url;
    // Each of the four animation images uses the same empty-string fallback: left1, right1, left2
    // and right2 go to animView1 through animView4 in that order.
    if (bubbleBean1 == null || (bubbleInfo1 = bubbleBean1.getBubbleInfo()) == null
        || (left1Url = bubbleInfo1.left1Url) == null) {
      left1Url = "";
    }
    animView1.setImageUrl(left1Url);
    HelloImageView animView2 = (HelloImageView) _$_findCachedViewById(R.id.animView2);
    BaseBubbleBean bubbleBean2 = this.mineBubbleInfo;
    BubbleInfomation bubbleInfo2;
    String right1Url;
    if (bubbleBean2 == null || (bubbleInfo2 = bubbleBean2.getBubbleInfo()) == null
        || (right1Url = bubbleInfo2.right1Url) == null) {
      right1Url = "";
    }
    animView2.setImageUrl(right1Url);
    HelloImageView animView3 = (HelloImageView) _$_findCachedViewById(R.id.animView3);
    BaseBubbleBean bubbleBean3 = this.mineBubbleInfo;
    BubbleInfomation bubbleInfo3;
    String left2Url;
    if (bubbleBean3 == null || (bubbleInfo3 = bubbleBean3.getBubbleInfo()) == null
        || (left2Url = bubbleInfo3.left2Url) == null) {
      left2Url = "";
    }
    animView3.setImageUrl(left2Url);
    HelloImageView animView4 = (HelloImageView) _$_findCachedViewById(R.id.animView4);
    BaseBubbleBean bubbleBean4 = this.mineBubbleInfo;
    BubbleInfomation bubbleInfo4;
    String right2Url;
    if (bubbleBean4 == null || (bubbleInfo4 = bubbleBean4.getBubbleInfo()) == null
        || (right2Url = bubbleInfo4.right2Url) == null) {
      right2Url = "";
    }
    animView4.setImageUrl(right2Url);
    TextView textView = (TextView) _$_findCachedViewById(R.id.bubbleName);
    BaseBubbleBean bubbleBean5 = this.mineBubbleInfo;
    BubbleInfomation bubbleInfo5;
    if (bubbleBean5 != null && (bubbleInfo5 = bubbleBean5.getBubbleInfo()) != null) {
      bubbleName = bubbleInfo5.bubbleName;
    } else {
      bubbleName = null;
    }
    // Unlike the URLs, a missing name is passed as null rather than as an empty string.
    textView.setText(bubbleName);
    TextView textView2 = (TextView) _$_findCachedViewById(R.id.bubbleValidityTime);
    // The format string takes the bean's countdown as its one argument, or null when there is no
    // bean.
    String usageDayFormat = AppUtils2.getString(R.string.iv);
    Intrinsics.checkNotNullExpressionValue(usageDayFormat, "getString(R.string.car_board_usage_day)");
    BubbleMineBean bubbleMineBean = this.mineBubbleInfo;
    if (bubbleMineBean == null) {
      num = null;
    } else {
      num = Integer.valueOf(bubbleMineBean.getCountDown());
    }
    textView2.setText(AppUtils.formatString(usageDayFormat, new Object[] {num}));
    ((TextView) _$_findCachedViewById(R.id.discountPastTime)).setVisibility(8);
    ((HelloGiftImageView) _$_findCachedViewById(R.id.bubbleCoinType)).setVisibility(8);
    // The two views above are hidden with 8, which is View.GONE. The cost text is chosen by
    // isInUse and left unchanged when there is no bean.
    BubbleMineBean bubbleMineBean2 = this.mineBubbleInfo;
    if (bubbleMineBean2 != null) {
      if (bubbleMineBean2.isInUse()) {
        ((TextView) _$_findCachedViewById(R.id.bubbleCost)).setText(AppUtils2.getString(R.string.io));
      } else {
        ((TextView) _$_findCachedViewById(R.id.bubbleCost)).setText(AppUtils2.getString(R.string.iw));
      }
    }
    ((LinearLayout) _$_findCachedViewById(R.id.buyContainer)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        BubbleMinePreviewFragment.onBuyContainerClicked(BubbleMinePreviewFragment.this, view);
      }
    });
    // Schedules the automatic close 2000 ms later on the main thread. onDetach removes this
    // callback so it cannot fire for a detached fragment.
    Handler handler = MainThreadHandler.MainHandler;
    Runnable runnable = this.dismissTask;
    handler.postDelayed(runnable, 2000L);
  }

  private static final void onCloseClicked(BubbleMinePreviewFragment bubbleMinePreviewFragment,
      View view) {
    Intrinsics.checkNotNullParameter(bubbleMinePreviewFragment, "this$0");
    // Allows state loss so closing still works after the activity has saved its state.
    bubbleMinePreviewFragment.dismissAllowingStateLoss();
  }

  private static final void onBuyContainerClicked(BubbleMinePreviewFragment bubbleMinePreviewFragment,
      View view) {
    Intrinsics.checkNotNullParameter(bubbleMinePreviewFragment, "this$0");
    // A bean in use is reported through onSelect, any other through onCancel. With no bean or no
    // listener nothing is reported, but the dialog still closes.
    if (bubbleMinePreviewFragment.mineBubbleInfo != null) {
      if (bubbleMinePreviewFragment.mineBubbleInfo.isInUse()) {
        BubbleMineBean bubbleMineBean = bubbleMinePreviewFragment.mineBubbleInfo;
        if (bubbleMineBean != null) {
          BubbleMineListener bubbleMineListener = bubbleMinePreviewFragment.mineBubbleListener;
          if (bubbleMineListener != null) {
            bubbleMineListener.onSelect(bubbleMineBean);
          }
        }
      } else {
        BubbleMineBean bubbleMineBean2 = bubbleMinePreviewFragment.mineBubbleInfo;
        if (bubbleMineBean2 != null) {
          BubbleMineListener bubbleMineListener2 = bubbleMinePreviewFragment.mineBubbleListener;
          if (bubbleMineListener2 != null) {
            bubbleMineListener2.onCancel(bubbleMineBean2);
          }
        }
      }
    }
    // Plain dismiss, unlike the close icon and the timer, which both allow state loss.
    bubbleMinePreviewFragment.dismiss();
  }

  @Override
  @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Picks up the listener that showPreview stored; attaching always happens after that
    // assignment.
    this.mineBubbleListener = mListener;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the given theme.
    setStyle(1, R.style.hk);
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog onCreateDialog = super.onCreateDialog(bundle);
    // Touching outside the dialog and pressing back both cancel it.
    onCreateDialog.setCanceledOnTouchOutside(true);
    setCancelable(true);
    return onCreateDialog;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    super.onCreateView(layoutInflater, viewGroup, bundle);
    // Inflated without attaching to the container, since the dialog window hosts the returned
    // view.
    View inflate = layoutInflater.inflate(R.layout.he, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…review, container, false)");
    return inflate;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clears both the instance and the static reference so the listener is not held past this
    // fragment. It also cancels the pending auto-dismiss.
    this.mineBubbleListener = null;
    mListener = null;
    Handler handler = MainThreadHandler.MainHandler;
    Runnable runnable = this.dismissTask;
    handler.removeCallbacks(runnable);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    Bundle arguments = getArguments();
    // Null when there are no arguments or no value under TAG; any other stored type throws
    // ClassCastException.
    this.mineBubbleInfo = (BubbleMineBean) (arguments != null ? arguments.getSerializable(TAG) : null);
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    this._$_findViewCache.clear();
  }

  @Override
  public View _$_findCachedViewById(int viewId) {
    // A hit returns the cached view. A miss searches the root view and caches the view only when
    // it is found; a null root or an unknown id returns null and caches nothing.
    View view = this._$_findViewCache.get(Integer.valueOf(viewId));
    if (view == null) {
      View root = getView();
      if (root == null) {
        view = null;
      } else {
        view = root.findViewById(viewId);
        if (view == null) {
          return null;
        }
        _$_findViewCache.put(Integer.valueOf(viewId), view);
        return view;
      }
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared once the view hierarchy is gone, so later lookups cannot return views from the
    // destroyed one.
    _$_clearFindViewByIdCache();
  }
}
