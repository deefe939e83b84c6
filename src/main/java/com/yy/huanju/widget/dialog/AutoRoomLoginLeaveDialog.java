/*
 * Shows a centred dialog where the user types a room code and taps a button to enter that room, or
 * cancels. onCreateView builds an EditProfileBinding by hand from the inflated layout, and every
 * later step reads it from mViewBinding. onViewCreated then runs initViews, which fills in the
 * avatar, the enter-button state and both click handlers. The enter handler trims the typed code,
 * builds an EnterRoomInfo from it and the listener's room id, and hands it to RoomSessionManager.
 * Both buttons report a stat event carrying mRoomId; setAvatar only works after the view exists,
 * and the listener must be set before enter is tapped for a room to be entered.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.EditProfileBinding;
import app.download2.DeviceUtils;
import app.room.session.DialogCloseListener;
import app.room.session.EnterRoomInfo;
import app.room.session.LockDialogCallback;
import app.room.session.RoomSessionManager;
import app.room.session.RoomSessionHelper2;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Dialog fragment that pairs a room-code input with an enter button and a cancel button.
 */
@Metadata
public class AutoRoomLoginLeaveDialog extends SafeDialogFragment {
    public static final AutoRoomLoginLeaveDialog.Companion Companion = new AutoRoomLoginLeaveDialog.Companion(null);
    /**
     * Must be a LockDialogCallback at click time, because the enter handler casts it to that type
     * to reach the session and room id.
     */
    private IAutoLoginLeaveListener mIAutoLoginLeaveListener;
    /**
     * Empty means no avatar URL; initViews and setAvatar then clear the image instead of loading
     * one.
     */
    private String mShareRoomOwnerAvatar = "";
    /**
     * Used only as the room id in the stat reports sent by the two buttons.
     */
    private long mRoomId;
    private EditProfileBinding mViewBinding;
    public static final String TAG = "AutoInviteDialog";
    /**
     * Lookups made through _$_findCachedViewById, keyed by view id; cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;

    public AutoRoomLoginLeaveDialog() {
        super();
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Runs from onViewCreated, after onCreateView has stored mViewBinding; each read of the
     * binding throws if it is still unset.
     */
    private final void initViews() {
        EditProfileBinding mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        HelloImageView ivRooming = mViewBinding.ivRooming;
        ivRooming.setVisibility(View.VISIBLE);
        ivRooming.setImageResIdOnce(R.drawable.bk8, true, true);
        // True when the avatar string is non-empty.
        if (true ^ this.mShareRoomOwnerAvatar.length() == 0) {
            mViewBinding = this.mViewBinding;
            if (mViewBinding != null) {
                mViewBinding.ivAvatar.setImageUrl(this.mShareRoomOwnerAvatar);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        } else {
            mViewBinding = this.mViewBinding;
            if (mViewBinding != null) {
                // An empty URI clears any image left in the avatar view.
                mViewBinding.ivAvatar.setImageURI("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        }

        mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // Keeps the enter button enabled only while the field holds text.
        mViewBinding.roomDialogInputContent.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                EditProfileBinding binding = AutoRoomLoginLeaveDialog.this.mViewBinding;
                if (binding != null) {
                    Button enterRoomButton = binding.roomDialogEnterRoom;
                    // Checks the raw, untrimmed length, so input of "  " enables the button; the
                    // click handler then trims it to "" and shows a toast instead of entering.
                    enterRoomButton.setEnabled(String.valueOf(s).length() > 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
            }
        });

        mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // Starts disabled because the field starts empty and the watcher only fires on later
        // edits.
        mViewBinding.roomDialogEnterRoom.setEnabled(false);

        mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // With no listener set, nothing is entered, but the stat event below is still reported.
        mViewBinding.roomDialogEnterRoom.setOnClickListener((view) -> {
            IAutoLoginLeaveListener mIAutoLoginLeaveListener = this.mIAutoLoginLeaveListener;
            if (mIAutoLoginLeaveListener != null && mIAutoLoginLeaveListener != null) {
                EditProfileBinding binding = this.mViewBinding;
                EnterRoomInfo enterRoomInfo = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                // Surrounding whitespace is dropped, so " 1234 " is sent as "1234".
                String inputCode = StringsKt.trim(binding.roomDialogInputContent.getText().toString()).toString();
                LockDialogCallback lockDialogCallback = (LockDialogCallback) mIAutoLoginLeaveListener;
                if (TextUtils.isEmpty(inputCode)) {
                    HelloToast.showToast(R.string.an1, 0);
                } else {
                    // The session's linkHandler is replaced before entering, so the result of this
                    // entry goes to a DialogCloseListener that wraps the callback.
                    RoomSessionHelper2 session = lockDialogCallback.session;
                    DialogCloseListener dialogCloseListener = new DialogCloseListener(lockDialogCallback);
                    session.linkHandler = dialogCloseListener;
                    EnterRoomInfo builder = new EnterRoomInfo(null);
                    // The numeric room id comes from the callback, and the typed code is sent as
                    // the display id alongside it.
                    builder.roomId = lockDialogCallback.callback.roomId;
                    builder.queryType = -1;
                    builder.roomDisplayId = inputCode;
                    // The client reference is held weakly, so the EnterRoomInfo does not keep the
                    // listener alive.
                    builder.clientRef = dialogCloseListener != null ? new WeakReference<>(dialogCloseListener) : null;
                    // A room info, room id or uid is required; otherwise null is passed on
                    if (builder.roomInfo == null && builder.roomId == 0L && builder.uid == 0) {
                        Logger.e("EnterRoomInfo", "build: room info or room id or uid must have one");
                    } else {
                        enterRoomInfo = builder;
                    }
                    // Called even when the check above failed, in which case enterRoomInfo is
                    // still null.
                    RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
                }
            }
            // Reported on every enter tap with value 1, whether or not a room was entered.
            ChatRoomStatReport.ROOM_AUTO_LOGIN_LEAVE_DIALOG_SELECT.reportRoomDialog(1, this.mRoomId);
        });

        mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        mViewBinding.roomDialogCancel.setOnClickListener((view) -> {
            // Value 0 marks a cancel, as opposed to 1 for enter, for the same room id.
            ChatRoomStatReport.ROOM_AUTO_LOGIN_LEAVE_DIALOG_SELECT.reportRoomDialog(0, this.mRoomId);
            this.dismiss();
            return ;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the dialog window set up
        // in onStart.
        View view = inflater.inflate(R.layout.es, null, false);
        // missingId always holds the id being looked up next, so a failed lookup can name that
        // view in the exception.
        int missingId = R.id.avatar_container;
        RelativeLayout avatarContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar_container);
        if (avatarContainer != null) {
            missingId = R.id.ivAvatar;
            HelloAvatar ivAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAvatar);
            if (ivAvatar != null) {
                missingId = R.id.ivRooming;
                HelloImageView ivRooming = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivRooming);
                if (ivRooming != null) {
                    missingId = R.id.roomDialogCancel;
                    Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.roomDialogCancel);
                    if (cancelButton != null) {
                        missingId = R.id.roomDialogEnterRoom;
                        Button enterRoomButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.roomDialogEnterRoom);
                        if (enterRoomButton != null) {
                            missingId = R.id.roomDialogInputContent;
                            EditText inputContent = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.roomDialogInputContent);
                            if (inputContent != null) {
                                // The root is passed twice to the binding, once as its root view
                                // and once as the layout field.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                missingId = R.id.tvMessage;
                                TextView tvMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMessage);
                                if (tvMessage != null) {
                                    missingId = R.id.view_divider;
                                    View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_divider);
                                    if (viewDivider != null) {
                                        EditProfileBinding binding = new EditProfileBinding(rootLayout, avatarContainer,
                                                ivAvatar, ivRooming, cancelButton, enterRoomButton, inputContent,
                                                rootLayout, tvMessage, viewDivider);
                                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                        this.mViewBinding = binding;
                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names the resource of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sizes and places the window each time the fragment starts.
     */
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            // Width is 80% of the shorter screen side, for example 1080 px gives 864 px; -2 is
            // WRAP_CONTENT for the height.
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8), -2);
            // 17 is Gravity.CENTER.
            window.setGravity(17);
            // A transparent background lets the layout draw its own shape.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog = this.getDialog();
        if (dialog != null) {
            // The back key dismisses the dialog, but the next call stops taps outside it from
            // doing so.
            dialog.setCancelable(true);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
    }

    /**
     * Must be called after onCreateView, since it throws while mViewBinding is unset. It stores
     * the URL and applies it at once.
     */
    public final void setAvatar(String shareRoomOwnerAvatar) {
        Intrinsics.checkNotNullParameter(shareRoomOwnerAvatar, "shareRoomOwnerAvatar");
        this.mShareRoomOwnerAvatar = shareRoomOwnerAvatar;
        EditProfileBinding binding = this.mViewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        } else if (binding.ivAvatar != null) {
            if (shareRoomOwnerAvatar.length() != 0) {
                binding = this.mViewBinding;
                if (binding != null) {
                    binding.ivAvatar.setImageUrl(this.mShareRoomOwnerAvatar);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
            } else {
                binding = this.mViewBinding;
                if (binding != null) {
                    binding.ivAvatar.setImageURI("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
            }

        }
    }

    /**
     * Required before an enter tap can start a room entry.
     */
    public final void setIAutoLoginLeaveListener(IAutoLoginLeaveListener iAutoLoginLeaveListener) {
        Intrinsics.checkNotNullParameter(iAutoLoginLeaveListener, "iAutoLoginLeaveListener");
        this.mIAutoLoginLeaveListener = iAutoLoginLeaveListener;
    }

    /**
     * Sets only the room id used in stat reports, not the room that is entered.
     */
    public final void setRoomId(long roomId) {
        this.mRoomId = roomId;
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for the id, or finds it under the root view and caches it; misses
     * are not cached and return null, as does any call before a view exists.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> viewCache = this._$_findViewCache;
        View view = viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                    return view;
                }
            }

            view = null;
        }

        return view;
    }

    /**
     * Clearing the cache here stops views from a destroyed layout being returned later.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Metadata
    public interface IAutoLoginLeaveListener {
    }
}
