/*
 * Binds rows of the fan batch-management list. It inflates the layout, resolves its child views
 * into a FansBatchManageItemBinding, and fills each row from a FansBatchManageBean. Selection
 * state lives in the FansBatchManageViewModel scoped to FansBatchManageActivity, so every row and
 * the activity share one selectedUids collection. That shared state is reached only while that
 * activity is on top, and each bind re-applies it and installs a FansBatchClickListener that edits
 * it.
 */
package app.relation.follow.adapter;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.draravik.relationchain.base.view.FansBatchManageActivity;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.relationchain.follow.viewmodel.FansBatchManageViewModel;
import com.yy.huanju.relationchain.friend.model.FansBatchManageBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.FansBatchManageItemBinding;
import app.core.AppState;
import app.lifecycle.viewmodel.BaseViewModel;
import app.crash.core.MiscUtils;
import sg.bigo.hello.framework.context.AppContext;

/**
 * Row proxy used by the recycler framework: getLayoutId supplies the layout, onViewBinding builds
 * the binding once per view, and updateView is called for each item bound.
 */
public final class FansBatchHolderProxy extends BaseHolderProxy {
    @Override
    public int getLayoutId() {
        return R.layout.nx;
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        int i = R.id.avatar;
        // Variable i always holds the id of the view currently being looked up. When a lookup
        // returns null, the exception message names the resource that is missing.
        HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar);
        if (helloAvatar != null) {
            i = R.id.desc;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.desc);
            if (textView != null) {
                i = R.id.gender;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.gender);
                if (imageView != null) {
                    i = R.id.nickname;
                    TextView nicknameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nickname);
                    if (nicknameText != null) {
                        i = R.id.selectedImg;
                        ImageView selectedImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.selectedImg);
                        if (selectedImage != null) {
                            // The item's root view is cast to ConstraintLayout, so the layout's
                            // root must be that type.
                            FansBatchManageItemBinding fansBatchManageItemBinding = new FansBatchManageItemBinding((ConstraintLayout) view, helloAvatar, textView, imageView, nicknameText, selectedImage);
                            Intrinsics.checkNotNullExpressionValue(fansBatchManageItemBinding, "bind(itemView)");
                            return fansBatchManageItemBinding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Reached only when one of the five required children is absent. A missing child fails
        // fast here rather than causing a later null access in updateView.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        ImageView genderView;
        TextView descView;
        HelloImageView avatarView;
        TextView nicknameView;
        Activity activity;
        BaseViewModel baseViewModel;
        ViewGroup root;
        FansBatchManageBean fansBatchManageBean = (FansBatchManageBean) baseItemData;
        FansBatchManageItemBinding fansBatchManageItemBinding = (FansBatchManageItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fansBatchManageBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        SimpleContactStruct userInfo = fansBatchManageBean.getUserInfo();
        ImageView imageView = null;
        // With no userInfo, nickname, description, avatar and gender are left as they were. Only
        // the selection state and the click listener below are refreshed.
        if (userInfo != null) {
            if (fansBatchManageItemBinding == null) {
                nicknameView = null;
            } else {
                nicknameView = fansBatchManageItemBinding.nickname;
            }
            if (nicknameView != null) {
                nicknameView.setText(userInfo.nickname);
            }
            if (fansBatchManageItemBinding == null) {
                descView = null;
            } else {
                descView = fansBatchManageItemBinding.desc;
            }
            if (descView != null) {
                descView.setText(userInfo.myIntro);
            }
            if (fansBatchManageItemBinding == null) {
                avatarView = null;
            } else {
                avatarView = fansBatchManageItemBinding.avatar;
            }
            if (avatarView != null) {
                avatarView.setImageUrl(userInfo.headiconUrl);
            }
            if (fansBatchManageItemBinding == null) {
                genderView = null;
            } else {
                genderView = fansBatchManageItemBinding.gender;
            }
            if (genderView != null) {
                Intrinsics.checkNotNullExpressionValue(genderView, "gender");
                int gender = userInfo.gender;
                // Gender 1 maps to asv, gender 2 to asw, and any other value, including 0, to awy.
                genderView.setImageResource(gender != 1 ? gender != 2 ? R.drawable.awy : R.drawable.asw : R.drawable.asv);
            }
        }
        // The view model is obtained from the current top activity, not from the row's own
        // context. If some other activity is on top, the selection flag and the click listener are
        // not set on this bind.
        Activity topActivity = AppState.getTopActivity();
        if (!(topActivity instanceof FansBatchManageActivity)) {
            activity = null;
        } else {
            activity = topActivity;
        }
        FansBatchManageActivity fansBatchManageActivity = (FansBatchManageActivity) activity;
        if (fansBatchManageActivity != null) {
            Intrinsics.checkNotNullParameter(fansBatchManageActivity, "activity");
            Intrinsics.checkNotNullParameter(FansBatchManageViewModel.class, "clz");
            // The view model must be fetched on the main thread. Off that thread, debug builds
            // throw; other builds continue.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                AppContext appContext = AppContext.INSTANCE;
                if (AppContext.isDebug()) {
                    throw new RuntimeException("getModel must call in mainThread");
                }
            }
            // ViewModelProvider keyed on the activity returns the same FansBatchManageViewModel
            // instance for every row, so all rows share the selection.
            baseViewModel = new ViewModelProvider(fansBatchManageActivity).get(FansBatchManageViewModel.class);
            MiscUtils.ensureStarted(baseViewModel);
            FansBatchManageViewModel fansBatchManageViewModel = (FansBatchManageViewModel) baseViewModel;
            if (fansBatchManageItemBinding != null) {
                imageView = fansBatchManageItemBinding.selectedImg;
            }
            if (imageView != null) {
                // Setting the flag from selectedUids on every bind keeps a recycled view from
                // showing the previous row's selection.
                imageView.setSelected(fansBatchManageViewModel.selectedUids.contains(Integer.valueOf(fansBatchManageBean.getUid())));
            }
            if (!(fansBatchManageItemBinding == null || (root = fansBatchManageItemBinding.root) == null)) {
                // A new listener is attached on each bind so that it captures the bean now shown
                // in this view.
                root.setOnClickListener(new FansBatchClickListener(fansBatchManageItemBinding, fansBatchManageViewModel, fansBatchManageBean));
            }
        }
    }
}
