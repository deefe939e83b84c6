/*
 * A small dialog fragment that lets the user type a playlist label name of up to five characters,
 * either to create a new label or to rename an existing one. A caller opens it through show(),
 * which packs the existing names, the label id and the list index into the arguments. The OK
 * button or the Done key checks the trimmed text against the other names and the network, then
 * hands it to MyMusicLabelManager; that manager's add or update callbacks dismiss the dialog and
 * pass the result to the target fragment. Cancelling sends a canceled result instead. Showing the
 * keyboard again is done by a single reusable Runnable that reposts itself until the keyboard
 * appears.
 */
package com.yy.huanju.musiccenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogFragment;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Locale;

import app.core.AppState;
import app.core.DensityUtils;
import app.logging.Logger;
import solrilin.AppUtils;
import app.ui.binding.InputDialogBinding;
import app.login.dispatch.ProtoHelper;

/**
 * 输入歌单分类单独界面
 */
public class MusicLabelInputDialog extends CommonDialogFragment<InputDialogBinding>
        implements View.OnClickListener, TextWatcher, MyMusicLabelManager.AddLabelListener,
        MyMusicLabelManager.UpdateLabelListener {
    /**
     * Used three ways: as the fragment tag, as the argument key for the name to prefill, and as
     * the result extra key for the entered name.
     */
    public static final String TAG = "MusicLabelInput";

    /**
     * 最大输入的字数
     */
    private static final byte INPUT_MAX_LENGTH = 5;
    /**
     * 保存在Bundle中的键
     */
    private static final String INPUT_MUSIC_LABEL_LIST = "input_music_label_list";
    /**
     * Argument keys for the label id passed to updateLabel and for the label's position in the
     * name list; the index key is also reused in the result Intent.
     */
    private static final String INPUT_USER_MUSIC_LABEL_ID = "input_music_label_id";
    public static final String INPUT_LABEL_INDEX_IN_LIST = "input_music_label_index";
    /**
     * 已有的分类名
     */
    private ArrayList<String> mLabelList;

    /**
     * Set in onPause, so onResume reopens the keyboard only after a real pause and not on the
     * first resume.
     */
    private boolean mShouldRestoreKeyboard;
    /**
     * Created on first use by showSoftKeyboard and reused, so one removeCallbacks call drops both
     * the first post and every retry.
     */
    @Nullable
    private Runnable mShowKeyBoardTask;

    /**
     * Position of the label being renamed in mLabelList, or negative when adding; every
     * add-or-edit branch here tests this sign.
     */
    private int mLabelIndex;
    private int mLabelID;


    private MyMusicLabelManager mMyMusicLabelManager;

    /**
     * Fixed dialog size of 300 by 148 dp, converted to pixels.
     */
    @Override
    public int getHeight() {
        return DensityUtils.dpToPx(148f);
    }

    @Override
    public int getWidth() {
        return DensityUtils.dpToPx(300f);
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return false;
    }

    @Override
    public boolean isApplyDialogAnim() {
        return false;
    }

    /**
     * Needs the text field's Handler, which only exists while the view is attached; if it is
     * missing, nothing can be queued, so there is nothing to remove.
     */
    private void cancelShowSoftKeyBoard() {
        if (mShowKeyBoardTask == null) {
            return;
        }
        View target = binding.etText;
        Handler handler = target.getHandler();
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(mShowKeyBoardTask);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) AppState.getSystemService2(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etText.getWindowToken(), 0);
        }
    }

    /**
     * The cursor goes to the end of any prefilled name, the window resizes for the IME, and a 200
     * ms delay is given for the first keyboard request. The label manager is built here, so
     * submitting only works after this has run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        binding.etText.setSelection(binding.etText.getText().length());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        AppUtils.showKeyboardDelayed(binding.etText, getActivity(), 200L);
        mMyMusicLabelManager = new MyMusicLabelManager(null);
    }

    /**
     * Pending keyboard retries are removed first, so a queued task cannot bring the keyboard back
     * over a dismissed dialog.
     */
    @Override
    public void dismissAllowingStateLoss() {
        cancelShowSoftKeyBoard();
        hideSoftKeyboard();
        super.dismissAllowingStateLoss();
    }

    /**
     * With ok set, the trimmed name is checked against every existing name from the end of the
     * list. In edit mode an unchanged name closes the dialog with a canceled result and sends no
     * request. Any other match shows a toast and keeps the dialog open. For example, renaming
     * index 1 of ["Pop","Rock"] to "Pop" hits index 0 and is refused.
     */
    private void notifyTextInput(boolean ok) {
        String labelName = binding.etText.getText().toString().trim();
        if (ok) {
            if (!app.apm.util.AppUtils2.isEmpty(mLabelList)) {
                for (int i = mLabelList.size() - 1; i >= 0; --i) {
                    if (mLabelIndex == i) {
                        //编辑模式，与自己比较的
                        if (TextUtils.equals(labelName, mLabelList.get(i))) {
                            dismissAllowingStateLoss();
                            // 没有文本修改
                            notifyTextInputResult(false, labelName);
                            return;
                        }
                    } else {
                        if (TextUtils.equals(labelName, mLabelList.get(i))) {
                            // 歌单名已存在, 不允许添加
                            HelloToast.showToast(R.string.bk9);
                            ProtoHelper.reportLabelEvent(mLabelIndex < 0, true, false, labelName, 1);
                            return;
                        }
                    }
                }
            }
            // 检测到未连接网络, 不允许添加
            if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
                HelloToast.showToast(R.string.c5g);
                ProtoHelper.reportLabelEvent(mLabelIndex < 0, true, false, labelName, 4);
            } else {
                cancelShowSoftKeyBoard();
                hideSoftKeyboard();
                //比较结束后，符合规则，并且不是原来的分类，那么就修改
                if (mLabelIndex >= 0) {
                    mMyMusicLabelManager.updateLabel(mLabelID, labelName, this);
                } else {
                    mMyMusicLabelManager.addLabel(labelName, this);
                }
            }
        } else {
            notifyTextInputResult(false, labelName);
            ProtoHelper.reportLabelEvent(mLabelIndex < 0, false, false, labelName, 0);
        }
    }

    /**
     * The result goes straight to the target fragment's onActivityResult with the stored request
     * code. The name is under TAG, and the index is added only in edit mode. Without a target
     * fragment nothing is sent.
     */
    private void notifyTextInputResult(boolean ok, String labelName) {
        Fragment target = getTargetFragment();
        if (target == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(TAG, labelName);
        if (mLabelIndex >= 0) {
            data.putExtra(INPUT_LABEL_INDEX_IN_LIST, mLabelIndex);
        }
        int result = ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        target.onActivityResult(getTargetRequestCode(), result, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        cancelShowSoftKeyBoard();
        if (mShouldRestoreKeyboard && binding.etText.hasFocus()) {
            showSoftKeyboard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        cancelShowSoftKeyBoard();
        hideSoftKeyboard();

        mShouldRestoreKeyboard = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The counter uses the trimmed length, so a name of only spaces counts as 0 and disables OK.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s.toString();
        invalidateInputMinMaxIndicator(content.trim().length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * OK is enabled only for 1 to 5 characters; for "ab" the label reads "2/5". Locale.US keeps
     * the digits Western whatever the device locale is.
     */
    private void invalidateInputMinMaxIndicator(int count) {
        TextView minMaxIndicator = binding.tvHintText;
        minMaxIndicator.setText(AppUtils.formatLocaleString(Locale.US, "%d/%d", count, INPUT_MAX_LENGTH));
        boolean disable = count == 0 || count > INPUT_MAX_LENGTH;
        binding.btnOk.setEnabled(!disable);
        binding.btnOk.setSelected(disable);
    }


    /**
     * A null manager returns silently. A negative labelIndex opens the dialog in add mode;
     * browsingLabelName is the text to prefill and, on a rename, the old name that gets reported.
     */
    public static void show(FragmentManager manager,
                            @NonNull Fragment targetFragment,
                            int requestCode,
                            ArrayList<String> labelList,
                            String browsingLabelName,
                            int userLabelId,
                            int labelIndex) {

        if (manager == null) {
            return;
        }

        MusicLabelInputDialog dialog = new MusicLabelInputDialog();
        dialog.setTargetFragment(targetFragment, requestCode);
        Bundle args = new Bundle(4);
        args.putString(MusicLabelInputDialog.TAG, browsingLabelName);
        args.putStringArrayList(INPUT_MUSIC_LABEL_LIST, labelList);
        args.putInt(INPUT_USER_MUSIC_LABEL_ID, userLabelId);
        args.putInt(INPUT_LABEL_INDEX_IN_LIST, labelIndex);
        dialog.setArguments(args);
        dialog.show(manager, TAG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The name is set only on first creation, so text the EditText restored after recreation
        // is not overwritten.
        if (savedInstanceState == null) {
            binding.etText.setText(arguments.getString(TAG, ""));
        }
        mLabelList = arguments.getStringArrayList(INPUT_MUSIC_LABEL_LIST);
        mLabelID = arguments.getInt(INPUT_USER_MUSIC_LABEL_ID);
        // A missing index defaults to -1, which means add mode.
        mLabelIndex = arguments.getInt(INPUT_LABEL_INDEX_IN_LIST, -1);
        // The length filter stops typing past five characters, so the counter does not go above
        // the limit from typed input.
        binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(INPUT_MAX_LENGTH)});
        invalidateInputMinMaxIndicator(binding.etText.getText().toString().length());
        binding.etText.addTextChangedListener(this);
        binding.btnOk.setOnClickListener(this);
        // A click on the root view goes to onClick's non-OK branch, which dismisses and reports a
        // cancel.
        view.setOnClickListener(this);
        binding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done is always consumed, even when OK is disabled, so the IME's default action
                // never runs; other actions pass through.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    if (binding.btnOk.isEnabled()) {
                        notifyTextInput(true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //添加分类回调
    @Override
    public void onAddLabelSuccess(int labelID, @NonNull String labelName) {
        // The manager may answer after the dialog has closed; isRemoved stops that late reply from
        // dismissing the dialog or sending results.
        if (isRemoved()) {
            //已被销毁
            return;
        }
        mLabelID = labelID;
        dismissAllowingStateLoss();
        notifyTextInputResult(true, labelName);
        ProtoHelper.reportLabelEvent(true, true, true, labelName, 0);
    }

    @Override
    public void onAddLabelFail(@NonNull String labelName, int errCode) {
        if (isRemoved()) {
            return;
        }
        // Error code 406 gets its own message; any other code shows a message that includes the
        // name.
        if (errCode == 406) {
            HelloToast.showToastText(getString(R.string.axh));
        } else {
            HelloToast.showToastText(getString(R.string.bk5, labelName));
        }
        // The keyboard was hidden before the request, so it is shown again to let the user correct
        // the name.
        cancelShowSoftKeyBoard();
        if (binding.etText.hasFocus()) {
            showSoftKeyboard();
        }
        ProtoHelper.reportLabelEvent(true, true, false, labelName, 4);
    }

    //修改分类回调
    @Override
    public void onUpdateLabelSuccess(int labelID, @NonNull String newLabelName) {
        if (isRemoved()) {
            return;
        }
        dismissAllowingStateLoss();
        notifyTextInputResult(true, newLabelName);
        Bundle arguments = getArguments();
        // The old name comes from the original arguments, so the report carries both names of the
        // rename.
        ProtoHelper.reportLabelEventWithName(false, true, true, arguments != null ? arguments.getString(TAG, "") : null, newLabelName, 0);
    }

    @Override
    public void onUpdateLabelFail(int labelId, @NonNull String newLabelName, int errCode) {
        if (isRemoved()) {
            return;
        }
        if (errCode == 406) {
            HelloToast.showToastText(getString(R.string.axh));
        } else {
            HelloToast.showToastText(getString(R.string.bk_, newLabelName));
        }
        cancelShowSoftKeyBoard();
        if (binding.etText.hasFocus()) {
            showSoftKeyboard();
        }
        ProtoHelper.reportLabelEvent(false, true, false, newLabelName, 4);
    }

    /**
     * True once the activity is gone or the fragment is detached or being removed.
     */
    private boolean isRemoved() {
        return getActivity() == null || isDetached() || isRemoving();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Back or another cancel goes down notifyTextInput's non-ok path, sending a canceled result
     * and a report.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        notifyTextInput(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            notifyTextInput(true);
        } else {
            dismissAllowingStateLoss();
            notifyTextInput(false);
        }
    }

    /**
     * Each attempt stops for good if the fragment is not resumed or is leaving, the activity is
     * finishing, the field cannot take focus, or there is no IMM. It tries again after 100 ms when
     * focus fails, the IMM is not yet bound to the field, or showSoftInput returns false. The
     * do/while(false) lets each check leave with break.
     */
    private void showSoftKeyboard() {
        if (mShowKeyBoardTask == null) {
            mShowKeyBoardTask = new Runnable() {
                @Override
                public void run() {
                    do {
                        if (isRemoving() || isDetached()) {
                            break;
                        }
                        if (!isAdded() || !isResumed()) {
                            break;
                        }
                        Activity activity = getActivity();
                        if (activity == null || activity.isFinishing()) {
                            break;
                        }

                        if (!binding.etText.isFocusable()
                                || !binding.etText.isFocusableInTouchMode()) {
                            Logger.error(TAG, "Non focusable view");
                            break;
                        }

                        if (!binding.etText.requestFocus()) {
                            postShowSoftKeyboard(this);
                            break;
                        }

                        InputMethodManager imm = (InputMethodManager) AppState.getSystemService2(Context.INPUT_METHOD_SERVICE);
                        if (imm == null) {
                            Logger.error(TAG, "IMM is null");
                            break;
                        }

                        if (!imm.isActive(binding.etText)) {
                            Logger.error(TAG, "IMM is not active");
                            postShowSoftKeyboard(this);
                            break;
                        }

                        if (!imm.showSoftInput(binding.etText, InputMethodManager.SHOW_IMPLICIT)) {
                            Logger.error(TAG, "Unable to show keyboard");
                            postShowSoftKeyboard(this);
                            break;
                        }

                    } while (false);
                }
            };
        }

        postShowSoftKeyboard(mShowKeyBoardTask);
    }

    /**
     * If the view is detached and has no Handler, the task is dropped, which also ends a retry
     * loop.
     */
    private void postShowSoftKeyboard(@NonNull Runnable task) {
        View target = binding.etText;
        Handler handler = target.getHandler();
        if (handler == null) {
            return;
        }

        handler.postDelayed(task, 100);
    }


    /**
     * Inflates the layout without attaching it; the base class owns the returned binding.
     */
    @NonNull
    @Override
    public InputDialogBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return InputDialogBinding.bind(inflater.inflate(R.layout.ja, container, false));
    }

}
