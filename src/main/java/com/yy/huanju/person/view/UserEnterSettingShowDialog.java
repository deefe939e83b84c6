/*
 * Shows one image, loaded from a URL in the fragment arguments, in a full-width dialog 85 dp tall,
 * slides it in and then closes itself. onCreateView builds the binding, onStart sizes the window
 * and makes it cancelable, and onViewCreated loads the image and starts an animation whose end
 * calls dismissAllowingStateLoss. A map caches views looked up by id and is cleared in
 * onDestroyView.
 */
package com.yy.huanju.person.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import app.util.CommonUtils;
import android.animation.AnimatorListenerAdapter;
import app.ui.binding.AvatarImageBinding;
import app.download2.DeviceUtils;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.DensityUtils;

public final class UserEnterSettingShowDialog extends SafeDialogFragment {

    /**
     * Argument key for the image URL; onViewCreated reads the same "url" key.
     */
    public static final String URL = "url";
    public static final UserEnterSettingShowDialog.Companion Companion = new UserEnterSettingShowDialog.Companion();

    /**
     * Set in onCreateView; getBinding and onViewCreated depend on it having been set first.
     */
    public AvatarImageBinding binding;

    public UserEnterSettingShowDialog() {
        super();
    }

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();


    public final AvatarImageBinding getBinding() {
        AvatarImageBinding binding = this.binding;
        return binding;
    }

    public final void setBinding(AvatarImageBinding binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup view, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.ya, null, false);
        HelloImageView picture = (HelloImageView) ViewBindings.findChildViewById(root, R.id.picture);
        // Throws with the missing resource name instead of returning a half-built view.
        if (picture == null) {
            String resourceName = root.getResources().getResourceName(R.id.picture);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setBinding(new AvatarImageBinding((RelativeLayout) root, picture));
        return this.getBinding().root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // -1 is MATCH_PARENT, so the window spans the screen width while the height is fixed
            // at 85 dp converted to pixels.
            window.setLayout(-1, DensityUtils.dp2px(85));
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        // Back press or a touch outside closes the dialog even before the animation has finished.
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(true);
        }
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        HelloImageView imageView = this.getBinding().avatarView;
        Bundle arguments = this.getArguments();
        // Without an argument bundle, url stays null and is passed to setImageUrl unchanged.
        String url = null;
        if (arguments != null) {
            url = arguments.getString("url");
        }
        imageView.setImageUrl(url);
        // Slide the picture in from the screen edge, keep it shown, then fade it out and close
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.getBinding().avatarView, "translationX", new float[]{DeviceUtils.getScreenWidth(), 0.0f}).setDuration(500L);
        // Fades from fully opaque to invisible over 500 ms. Its end listener dismisses with state
        // loss allowed, so the dialog can still close after state has been saved.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.getBinding().avatarView, "alpha", new float[]{1.0f, 0.0f}).setDuration(500L);
        objectAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                UserEnterSettingShowDialog.this.dismissAllowingStateLoss();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // The fade waits for both a 4000 ms delay and the slide, and both of those start at time
        // zero. The slide therefore ends at 500 ms, the fade begins at 4000 ms and the dialog
        // closes at about 4500 ms.
        animatorSet.play(objectAnimator2).after(4000L).after(objectAnimator);
        animatorSet.start();
    }

    public static final class Companion {
        private Companion() {
        }
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }


    @Override
    public View _$_findCachedViewById(int id) {
        // Returns the cached view for id, or else looks it up in the root view and caches it if
        // found. Returns null when there is no view yet or no match, and a null result is not
        // cached.
        Map<Integer, View> cache = _$_findViewCache;

        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null && (view = root.findViewById(id)) != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
