/*
 * Shows a dialog that invites the user to invite friends, with a top image, a close control and a
 * button that opens the invite web page. onCreateView inflates and binds the layout, and
 * onViewCreated then sets the image and attaches the click listeners in that order. onStart sizes
 * and colours the window each time the dialog starts. Unlike the share guide dialog, it reads no
 * arguments and sends no reports.
 */
package com.yy.huanju.voicechanger.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.HelloImageBinding;
import app.download2.DeviceUtils;
import app.webview.launch.WebLauncher;
import app.util.CommonUtils;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata
public final class VoiceChangerInviteFriendDialog extends SafeDialogFragment {
    /**
     * The companion has no members besides its constructor.
     */
    public static final InviteFriendDialogCompanion Companion = new InviteFriendDialogCompanion(null);
    public static final String TAG = "VoiceChangerInviteFriendDialog";
    /**
     * Set in onCreateView; any read while it is still null throws an uninitialized-property
     * exception.
     */
    private HelloImageBinding binding;
    /**
     * Views looked up by id, filled by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;

    public VoiceChangerInviteFriendDialog() {
        this._$_findViewCache = new LinkedHashMap<>();
    }

    @Metadata
    public static final class InviteFriendDialogCompanion {
        public InviteFriendDialogCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view if there is one; otherwise it searches the current root view and
     * caches only non-null hits. It returns null when there is no view yet.
     */
    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(Integer.valueOf(viewId), view);
                }
            }
        }
        return view;
    }

    /**
     * Passes radii 15, 15, 0, 0 to the photo image and sets drawable aek on it. It runs once for
     * each view creation and needs binding already set.
     */
    private final void initView() {
        HelloImageBinding helloImageBinding = this.binding;
        if (helloImageBinding != null) {
            helloImageBinding.photoImage.setCornerRadii(15.0f, 15.0f, 0.0f, 0.0f);
            HelloImageBinding helloImageBinding2 = this.binding;
            if (helloImageBinding2 != null) {
                helloImageBinding2.photoImage.setImageResource(R.drawable.aek);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * One listener dismisses the dialog, and the other opens the invite page and then dismisses.
     * It must run after onCreateView has set binding.
     */
    private final void initClickEvent() {
        HelloImageBinding helloImageBinding = this.binding;
        if (helloImageBinding != null) {
            helloImageBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    VoiceChangerInviteFriendDialog.initClickEvent$lambda$0(VoiceChangerInviteFriendDialog.this, view);
                }
            });
            HelloImageBinding helloImageBinding2 = this.binding;
            if (helloImageBinding2 != null) {
                helloImageBinding2.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        VoiceChangerInviteFriendDialog.initClickEvent$lambda$1(VoiceChangerInviteFriendDialog.this, view);
                    }
                });
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private static final void initClickEvent$lambda$0(VoiceChangerInviteFriendDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Opens the fixed invite page and then dismisses. The context is read before dismiss is
     * called, while the fragment is still attached.
     */
    private static final void initClickEvent$lambda$1(VoiceChangerInviteFriendDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WebLauncher.openWebPage$default(WebLauncher.instance, this$0.getContext(), "https://static.example/pages/invite/index.html?hl_immersive=1/#/mine", null, false, null, null, null, null, null, null, 1020);
        this$0.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.a50, null, false);
        int i = R.id.invite_friend_close_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.invite_friend_close_icon);
        if (imageView != null) {
            i = R.id.invite_friend_learn_more;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.invite_friend_learn_more);
            if (button != null) {
                i = R.id.invite_friend_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.invite_friend_title);
                if (textView != null) {
                    i = R.id.invite_friend_top_icon;
                    HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(view, R.id.invite_friend_top_icon);
                    if (helloImageView != null) {
                        i = R.id.voice_coupon_container;
                        ConstraintLayout couponContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.voice_coupon_container);
                        if (couponContainer != null) {
                            i = R.id.voice_coupon_icon;
                            ImageView couponIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.voice_coupon_icon);
                            if (couponIcon != null) {
                                i = R.id.voice_coupon_number;
                                TextView couponNumber = (TextView) ViewBindings.findChildViewById(view, R.id.voice_coupon_number);
                                if (couponNumber != null) {
                                    HelloImageBinding inflate = new HelloImageBinding((ConstraintLayout) view, imageView, button, textView, helloImageView, couponContainer, couponIcon, couponNumber);
                                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                                    this.binding = inflate;
                                    ConstraintLayout constraintLayout = inflate.root;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8d), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(true);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
        initClickEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
