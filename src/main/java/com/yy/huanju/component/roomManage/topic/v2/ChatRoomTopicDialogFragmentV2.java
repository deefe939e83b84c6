/*
 * Shows a bottom-anchored dialog with one text field, a done button and a title. onCreateDialog
 * builds a dialog that cancels on an outside touch, and onCreateView inflates the layout and binds
 * the three required child views. onViewCreated brings up the keyboard and puts the cursor at the
 * end of the text, and onStart stretches the window to full width along the bottom edge. The
 * binding exists only between onCreateView and onDestroyView. show(FragmentManager) dismisses any
 * instance already attached under the same tag before showing this one.
 */
package com.yy.huanju.component.roomManage.topic.v2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.roomManage.topic.ChatRoomTopicBaseDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.AppUtils;
import app.ui.binding.InputBoxBinding;

@Metadata
public final class ChatRoomTopicDialogFragmentV2 extends ChatRoomTopicBaseDialogFragment {
  /**
   * Holds no members; it exists only as a static instance.
   */
  public static final ChatRoomTopicDialogFragmentV2.Companion Companion =
      new ChatRoomTopicDialogFragmentV2.Companion(null);

  public static final String TAG = "ChatRoomTopicDialogFragmentV2";

  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
   * hierarchy exists.
   */
  private InputBoxBinding _binding;
  public Map<Integer, View> _$_findViewCache;

  public ChatRoomTopicDialogFragmentV2() {
    super();
    this._$_findViewCache = new LinkedHashMap<>();
  }

  /**
   * Fails the null check, and so throws, if called before onCreateView or after onDestroyView.
   */
  private final InputBoxBinding getBinding() {
    InputBoxBinding inputBoxBinding = this._binding;
    Intrinsics.checkNotNull(inputBoxBinding);
    return inputBoxBinding;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity context = getActivity();
    // When the fragment is not attached to an activity, the base class builds the dialog instead
    // of the styled one.
    if (context != null) {
      Dialog dialog = new Dialog(context, R.style.fc);
      dialog.setCanceledOnTouchOutside(true);
      return dialog;
    }
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without a parent; the root is returned from onCreateView and the dialog attaches
    // it.
    View v = inflater.inflate(R.layout.ey, null, false);
    // Tracks which lookup is in progress, so the exception names the first missing view; for
    // example, if tv_done is absent, missingId is tv_done when the throw is reached.
    int missingId = R.id.et_topic_edit;
    EditText etTopicEdit = (EditText) ViewBindings.findChildViewById(v, R.id.et_topic_edit);
    if (etTopicEdit != null) {
      missingId = R.id.tv_done;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(v, R.id.tv_done);
      if (tvDone != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(v, R.id.tv_title);
        if (tvTitle != null) {
          this._binding = new InputBoxBinding((ConstraintLayout) v, etTopicEdit, tvDone, tvTitle);
          return getBinding().root;
        }
      }
    }
    // Reached only when one of the three views is missing, since a complete lookup returns early.
    String resourceName = v.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding makes getBinding fail rather than hand out views of a destroyed
    // hierarchy.
    this._binding = null;
    _$_clearFindViewByIdCache();
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = null;
    Dialog dialog = getDialog();
    if (dialog != null) {
      window = dialog.getWindow();
    }
    if (window != null) {
      // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, and gravity 80 is Gravity.BOTTOM,
      // so the dialog sits as a full-width bar at the bottom of the screen.
      window.setLayout(-1, -2);
      window.setGravity(80);
      window.setWindowAnimations(R.style.fi);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity context = getActivity();
    // The keyboard is shown only when the host is a BaseActivity, but the cursor is placed either
    // way.
    BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
    if (baseActivity != null) {
      EditText editText = getBinding().etTopicEdit;
      Intrinsics.checkNotNullExpressionValue(editText, "binding.etTopicEdit");
      solrilin.AppUtils.showKeyboardDelayed(editText, baseActivity, 0L);
    }
    // Puts the cursor after any existing text; for example, a five-character topic gives selection
    // index 5.
    getBinding().etTopicEdit.setSelection(getBinding().etTopicEdit.getText().length());
  }

  public final void show(FragmentManager manager) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    // Dismissing an earlier instance under the same tag makes a repeated call replace the old
    // dialog rather than stack a second one.
    Fragment fragmentFindFragmentByTag =
        manager.findFragmentByTag("ChatRoomTopicDialogFragmentV2");
    Object existing =
        fragmentFindFragmentByTag instanceof ChatRoomTopicDialogFragmentV2
            ? fragmentFindFragmentByTag
            : null;
    if (existing != null) {
      ((ChatRoomTopicDialogFragmentV2) existing).dismissAllowingStateLoss();
    }
    show(manager, "ChatRoomTopicDialogFragmentV2");
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    this._$_findViewCache.clear();
  }

  @Override
  public View _$_findCachedViewById(int id) {
    View view;
    Map<Integer, View> map = this._$_findViewCache;
    View cachedView = map.get(Integer.valueOf(id));
    if (cachedView == null) {
      View rootView = getView();
      if (rootView == null) {
        view = null;
      } else {
        view = rootView.findViewById(id);
        if (view != null) {
          map.put(Integer.valueOf(id), view);
        }
      }
      return view;
    }
    view = cachedView;
    return view;
  }

  @Metadata
  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
