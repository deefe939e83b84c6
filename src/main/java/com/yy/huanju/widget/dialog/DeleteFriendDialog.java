/*
 * Shows a confirmation dialog for removing a friend, with an avatar, a message, an optional
 * checkbox and two buttons that each run a caller-supplied callback and then close the dialog.
 * Factory.create (or newInstance) packs the display data into the arguments bundle and stores the
 * three callbacks in fields. onCreateView inflates the layout into mViewBinding, and onViewCreated
 * then fills the views from the arguments and wires the listeners. isChecked and updateChecked
 * read or set the checkbox only while isDialogAlive holds, so callers may use them at any time
 * without touching a missing view.
 */
package com.yy.huanju.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.appium.AppiumConfig;
import com.yy.huanju.image.HelloAvatar;

import app.apm.util.AppUtils2;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.ui.binding.AvatarCheckBinding;
import app.util.CommonUtils;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 删除好友确认对话框，可选展示 checkbox
 */
@Metadata
public final class DeleteFriendDialog extends SafeDialogFragment {

    /**
     * Argument keys read by initView; Factory.create writes the same strings as literals, so a
     * renamed key must change in both places.
     */
    private static final String KEY_FRIEND_HEAD_ICON_URL = "friend_head_icon_url";

    // 展示用的昵称
    private static final String KEY_FRIEND_NICKNAME = "friend_nickname";

    /**
     * 展示的消息体
     */
    private static final String KEY_DELETE_FRIEND_MESSAGE = "delete_friend_message";

    /** 是否展示 checkbox，默认不展示 */
    private static final String KEY_IS_SHOW_CHECKBOX = "is_show_checkbox";

    /**
     * Used both as the fragment tag passed to show and as the log tag.
     */
    private static final String TAG = "DeleteFriendDialog";
    /**
     * Single factory instance; the null argument only satisfies the constructor signature.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Set in onCreateView; every method that reads it throws UninitializedPropertyAccessException
     * if it is still null.
     */
    private AvatarCheckBinding mViewBinding;
    /**
     * checkbox的点击回调
     */
    private Function1<? super Boolean, Unit> onCheckboxOpt;
    /**
     * Both button callbacks may be null, in which case a click only dismisses the dialog. They
     * live only in fields, not in the arguments bundle.
     */
    private Function0<Unit> onNegative;
    private Function0<Unit> onPositive;
    /**
     * Backs _$_findCachedViewById; cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * 绑定确认、取消按钮和 checkbox 的事件
     */
    private final void initEvent() {
        AvatarCheckBinding binding = this.mViewBinding;
        if (binding != null) {
            // ageText runs onPositive first and then dismisses, allowing state loss so a click
            // after onSaveInstanceState does not throw.
            binding.ageText.setOnClickListener(view -> {
                Function0<Unit> positive = this.onPositive;
                if (positive != null) {
                    positive.invoke();
                }
                this.dismissAllowingStateLoss();
            });
            binding.nameText.setOnClickListener(view -> {
                Function0<Unit> negative = this.onNegative;
                if (negative != null) {
                    negative.invoke();
                }
                this.dismissAllowingStateLoss();
            });
            // Reports every checked-state change, including ones made through updateChecked, to
            // onCheckboxOpt when it is set.
            binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
                Function1<? super Boolean, Unit> checkboxOpt = this.onCheckboxOpt;
                if (checkboxOpt != null) {
                    checkboxOpt.invoke(checked);
                    return;
                }
            });
            return;
        }
        // Reached only if the listeners are wired before onCreateView has set the binding; the
        // throw below is never reached because the call already throws.
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    /**
     * Reads each argument separately; with no arguments bundle, the icon, nickname and message
     * stay null and the checkbox is hidden.
     */
    private final void initView() {
        Bundle iconArgs = getArguments();
        String message = null;
        String headIconUrl = iconArgs != null ? iconArgs.getString(KEY_FRIEND_HEAD_ICON_URL) : null;
        Bundle nicknameArgs = getArguments();
        String nickname = nicknameArgs != null ? nicknameArgs.getString(KEY_FRIEND_NICKNAME) : null;
        Bundle checkboxArgs = getArguments();
        Boolean showCheckbox = checkboxArgs != null ? Boolean.valueOf(checkboxArgs.getBoolean(KEY_IS_SHOW_CHECKBOX)) : null;
        Bundle messageArgs = getArguments();
        if (messageArgs != null) {
            // getString returns the default when the key is absent or mapped to null, so a null
            // message from Factory.create falls back to the formatted string built from the
            // nickname.
            message = messageArgs.getString(KEY_DELETE_FRIEND_MESSAGE, AppUtils2.getFormattedString(R.string.zw, nickname));
        }
        AvatarCheckBinding binding = this.mViewBinding;
        if (binding != null) {
            binding.avatarImage.setImageUrl(headIconUrl);
            binding.infoText.setText(message);
            // 0 is View.VISIBLE and 8 is View.GONE; only an explicit true shows the checkbox, so a
            // null flag hides it.
            binding.checkBox.setVisibility(Intrinsics.areEqual(showCheckbox, true) ? 0 : 8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    private final boolean isDialogAlive() {
        // The dialog counts as usable only when the fragment is added, not detached, and its
        // Dialog exists.
        return isAdded() && !isDetached() && getDialog() != null;
    }

    public static final DeleteFriendDialog newInstance(String headIconUrl, String nickname, String message, boolean showCheckbox, Function0<Unit> onPositive, Function0<Unit> onNegative, Function1<? super Boolean, Unit> onCheckboxOpt) {
        return Companion.create(headIconUrl, nickname, message, showCheckbox, onPositive, onNegative, onCheckboxOpt);
    }

    /**
     * Narrows the stored wildcard type to Function1<Boolean, Unit> with an unchecked cast.
     */
    public final Function1<Boolean, Unit> getOnCheckboxOpt() {
        return (Function1<Boolean, Unit>) this.onCheckboxOpt;
    }

    public final Function0<Unit> getOnNegative() {
        return this.onNegative;
    }

    public final Function0<Unit> getOnPositive() {
        return this.onPositive;
    }

    /**
     * checkbox 是否勾选，对话框不可用时返回 false
     */
    public final boolean isChecked() {
        // Before show or after dismissal this returns false rather than touching the views.
        if (!isDialogAlive()) {
            return false;
        }
        AvatarCheckBinding binding = this.mViewBinding;
        if (binding != null) {
            return binding.checkBox.isChecked();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.tm, (ViewGroup) null, false);
        // missingId is advanced before each lookup, so on failure it names the first view that was
        // not found.
        int missingId = R.id.cb_delete_friend;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_delete_friend);
        if (checkBox != null) {
            missingId = R.id.ha_friend_head_icon;
            HelloAvatar helloAvatar = (HelloAvatar) ViewBindings.findChildViewById(view, R.id.ha_friend_head_icon);
            if (helloAvatar != null) {
                missingId = R.id.tv_cancel_delete_friend;
                TextView cancelText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel_delete_friend);
                if (cancelText != null) {
                    missingId = R.id.tv_confirm_delete_friend;
                    TextView confirmText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm_delete_friend);
                    if (confirmText != null) {
                        missingId = R.id.tv_delete_friend_message;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_delete_friend_message);
                        if (messageText != null) {
                            AvatarCheckBinding avatarCheckBinding = new AvatarCheckBinding((ConstraintLayout) view, checkBox, helloAvatar, cancelText, confirmText, messageText);
                            this.mViewBinding = avatarCheckBinding;
                            ConstraintLayout constraintLayout = avatarCheckBinding.root;
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent, e.g. if cb_delete_friend is missing the
        // message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Posting to the activity's decor view defers the window changes until the current
                // message finishes, after the dialog window has been set up.
                decorView.post(() -> {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            // Width is 80% of the shorter screen side, e.g. 1080 px gives 864, and
                            // -2 is WRAP_CONTENT for the height.
                            dialogWindow.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8), -2);
                        }
                        Window dialogWindow2 = dialog.getWindow();
                        if (dialogWindow2 != null) {
                            CommonUtils.setWindowColor(0, dialogWindow2);
                        }
                        // Back press closes the dialog, but a tap outside it does not.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initView must run after onCreateView has set mViewBinding; initEvent then attaches the
        // listeners.
        initView();
        initEvent();
    }

    public final void setOnCheckboxOpt(Function1<? super Boolean, Unit> onCheckboxOpt) {
        this.onCheckboxOpt = onCheckboxOpt;
    }

    public final void setOnNegative(Function0<Unit> onNegative) {
        this.onNegative = onNegative;
    }

    public final void setOnPositive(Function0<Unit> onPositive) {
        this.onPositive = onPositive;
    }

    /**
     * A null manager is logged and the dialog is not shown instead of throwing.
     */
    public final void show(FragmentManager fragmentManager) {
        Objects.requireNonNull(AppiumConfig.Companion);
        if (fragmentManager != null) {
            show(fragmentManager, TAG);
        } else {
            Logger.e(TAG, "fragment manager is null, show dialog failed");
        }
    }

    /**
     * Ignored unless isDialogAlive holds; when applied, the checkbox listener fires and forwards
     * the new state to onCheckboxOpt.
     */
    public final void updateChecked(boolean checked) {
        if (!isDialogAlive()) {
            return;
        } else {
            AvatarCheckBinding binding = this.mViewBinding;
            if (binding != null) {
                binding.checkBox.setChecked(checked);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    @Metadata
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * Any of the strings may be null; the checkbox flag is always stored, so initView reads it
         * as non-null once arguments exist.
         */
        public final DeleteFriendDialog create(String headIconUrl, String nickname, String message, boolean showCheckbox, Function0<Unit> onPositive, Function0<Unit> onNegative, Function1<? super Boolean, Unit> onCheckboxOpt) {
            Bundle bundle = new Bundle();
            bundle.putString("friend_head_icon_url", headIconUrl);
            bundle.putString("friend_nickname", nickname);
            bundle.putString("delete_friend_message", message);
            bundle.putBoolean("is_show_checkbox", showCheckbox);
            DeleteFriendDialog deleteFriendDialog = new DeleteFriendDialog();
            deleteFriendDialog.setOnPositive(onPositive);
            deleteFriendDialog.setOnNegative(onNegative);
            deleteFriendDialog.setOnCheckboxOpt(onCheckboxOpt);
            // Arguments are attached before the instance is returned, so initView can read them
            // when the view is created.
            deleteFriendDialog.setArguments(bundle);
            return deleteFriendDialog;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A hit returns the cached view; a miss searches the current root view and caches only
        // non-null results. It returns null when there is no root view yet or the id is absent.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from a destroyed hierarchy being returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }
}
