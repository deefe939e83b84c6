/*
 * Bottom dialog offering five share rows and a cancel button. The host creates it, sets the title
 * and the two callbacks, then shows it. onCreateView finds each required child in the inflated
 * layout and builds the binding, and onViewCreated copies the title in and attaches click
 * listeners. Each share row passes its own fixed string code to onClickShareItem. Every click,
 * share or cancel, dismisses the dialog whether or not a callback is set. An id-keyed cache of
 * looked-up views is kept and cleared when the view is destroyed.
 */
package com.yy.huanju.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BottomWrapDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.ShareDialogBinding;

@Metadata
public final class SharePictureDialogV2 extends BottomWrapDialogFragment {
    /**
     * Has no members; newInstance is a static method on the dialog itself.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Views found through _$_findCachedViewById, keyed by view id; emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Assigned only in onCreateView; every read checks it and throws the uninitialized-property
     * exception while it is still null.
     */
    private ShareDialogBinding binding;
    private Function0<Unit> onClickCancel;
    /**
     * Read when a row is clicked, not when listeners are attached, so it can be set or replaced
     * after the dialog is shown.
     */
    private Function1<? super String, Unit> onClickShareItem;
    /**
     * Read only by initView, so a value set after the view is created is not displayed.
     */
    private String title;

    public final Function0<Unit> getOnClickCancel() {
        return this.onClickCancel;
    }

    public final Function1<String, Unit> getOnClickShareItem() {
        // The stored wildcard type is narrowed by an unchecked cast; callers get the same function
        // object back.
        return (Function1<String, Unit>) this.onClickShareItem;
    }

    public final String getTitle() {
        return this.title;
    }

    private final void initView() {
        // A null title leaves whatever text the layout gives the title view.
        String shareTitle = this.title;
        if (shareTitle != null) {
            ShareDialogBinding shareDialogBinding = this.binding;
            if (shareDialogBinding == null) {
                // That call throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shareDialogBinding.tvChatroomShareTitle.setText(shareTitle);
        }
    }

    private final void initListener() {
        ShareDialogBinding shareDialogBinding = this.binding;
        if (shareDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each row gets a listener that forwards to its own static method with this dialog. The
        // same binding check is repeated before each assignment.
        shareDialogBinding.llChatroomShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SharePictureDialogV2.initListener$lambda$1(SharePictureDialogV2.this, view);
            }
        });
        ShareDialogBinding shareDialogBinding2 = this.binding;
        if (shareDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shareDialogBinding2.llChatroomShareQq.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SharePictureDialogV2.initListener$lambda$2(SharePictureDialogV2.this, view);
            }
        });
        ShareDialogBinding shareDialogBinding3 = this.binding;
        if (shareDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shareDialogBinding3.llChatroomShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SharePictureDialogV2.initListener$lambda$3(SharePictureDialogV2.this, view);
            }
        });
        ShareDialogBinding shareDialogBinding4 = this.binding;
        if (shareDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shareDialogBinding4.llChatroomShareWechatMoments.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SharePictureDialogV2.initListener$lambda$4(SharePictureDialogV2.this, view);
            }
        });
        ShareDialogBinding shareDialogBinding5 = this.binding;
        if (shareDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shareDialogBinding5.llChatroomShareQqzone.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SharePictureDialogV2.initListener$lambda$5(SharePictureDialogV2.this, view);
            }
        });
        ShareDialogBinding shareDialogBinding6 = this.binding;
        if (shareDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shareDialogBinding6.tvChatroomShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SharePictureDialogV2.initListener$lambda$6(SharePictureDialogV2.this, view);
            }
        });
    }

    /**
     * The llChatroomShareFriend row passes "6". Dismiss follows the callback and also runs when no
     * callback is set.
     */
    private static final void initListener$lambda$1(SharePictureDialogV2 sharePictureDialogV2, View view) {
        Intrinsics.checkNotNullParameter(sharePictureDialogV2, "this$0");
        Function1<? super String, Unit> function1 = sharePictureDialogV2.onClickShareItem;
        if (function1 != null) {
            function1.invoke("6");
        }
        sharePictureDialogV2.dismiss();
    }

    /**
     * The llChatroomShareQq row passes "4", then dismisses.
     */
    private static final void initListener$lambda$2(SharePictureDialogV2 sharePictureDialogV2, View view) {
        Intrinsics.checkNotNullParameter(sharePictureDialogV2, "this$0");
        Function1<? super String, Unit> function1 = sharePictureDialogV2.onClickShareItem;
        if (function1 != null) {
            function1.invoke("4");
        }
        sharePictureDialogV2.dismiss();
    }

    /**
     * The llChatroomShareWechat row passes "2", then dismisses.
     */
    private static final void initListener$lambda$3(SharePictureDialogV2 sharePictureDialogV2, View view) {
        Intrinsics.checkNotNullParameter(sharePictureDialogV2, "this$0");
        Function1<? super String, Unit> function1 = sharePictureDialogV2.onClickShareItem;
        if (function1 != null) {
            function1.invoke("2");
        }
        sharePictureDialogV2.dismiss();
    }

    /**
     * The llChatroomShareWechatMoments row passes "1", then dismisses.
     */
    private static final void initListener$lambda$4(SharePictureDialogV2 sharePictureDialogV2, View view) {
        Intrinsics.checkNotNullParameter(sharePictureDialogV2, "this$0");
        Function1<? super String, Unit> function1 = sharePictureDialogV2.onClickShareItem;
        if (function1 != null) {
            function1.invoke("1");
        }
        sharePictureDialogV2.dismiss();
    }

    /**
     * The llChatroomShareQqzone row passes "5", then dismisses.
     */
    private static final void initListener$lambda$5(SharePictureDialogV2 sharePictureDialogV2, View view) {
        Intrinsics.checkNotNullParameter(sharePictureDialogV2, "this$0");
        Function1<? super String, Unit> function1 = sharePictureDialogV2.onClickShareItem;
        if (function1 != null) {
            function1.invoke("5");
        }
        sharePictureDialogV2.dismiss();
    }

    /**
     * Cancel runs the no-argument callback if set and always dismisses.
     */
    private static final void initListener$lambda$6(SharePictureDialogV2 sharePictureDialogV2, View view) {
        Intrinsics.checkNotNullParameter(sharePictureDialogV2, "this$0");
        Function0<Unit> function0 = sharePictureDialogV2.onClickCancel;
        if (function0 != null) {
            function0.invoke();
        }
        sharePictureDialogV2.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The passed inflater is only null-checked; the fragment's own getLayoutInflater inflates
        // the layout with no parent and without attaching it.
        View view = getLayoutInflater().inflate(R.layout.g7, null, false);
        // id always holds the child currently being looked up. When a lookup returns null, the
        // exception below reports that child's resource name.
        int id = R.id.ll_chatroom_share_friend;
        LinearLayout shareFriend = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chatroom_share_friend);
        if (shareFriend != null) {
            id = R.id.ll_chatroom_share_qq;
            LinearLayout shareQq = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chatroom_share_qq);
            if (shareQq != null) {
                id = R.id.ll_chatroom_share_qqzone;
                LinearLayout shareQqzone = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chatroom_share_qqzone);
                if (shareQqzone != null) {
                    id = R.id.ll_chatroom_share_wechat;
                    LinearLayout shareWechat = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chatroom_share_wechat);
                    if (shareWechat != null) {
                        id = R.id.ll_chatroom_share_wechat_moments;
                        LinearLayout shareWechatMoments = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chatroom_share_wechat_moments);
                        if (shareWechatMoments != null) {
                            // The root is cast to LinearLayout and passed twice to the binding:
                            // once as root and once in a later slot.
                            LinearLayout rootLayout = (LinearLayout) view;
                            id = R.id.tv_chatroom_share_cancel;
                            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chatroom_share_cancel);
                            if (cancelView != null) {
                                id = R.id.tv_chatroom_share_title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chatroom_share_title);
                                if (titleView != null) {
                                    id = R.id.v_divider;
                                    View divider = ViewBindings.findChildViewById(view, R.id.v_divider);
                                    if (divider != null) {
                                        ShareDialogBinding inflate = new ShareDialogBinding(rootLayout, shareFriend, shareQq, shareQqzone,
                                                shareWechat, shareWechatMoments, rootLayout, cancelView, titleView, divider);
                                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                                        this.binding = inflate;
                                        LinearLayout rootView = inflate.root;
                                        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; if tv_chatroom_share_title is absent, for example,
        // the message names that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both steps need the binding from onCreateView, and the title must already be set by now
        // to appear.
        super.onViewCreated(view, bundle);
        initView();
        initListener();
    }

    /**
     * Takes effect on the next cancel click; null makes cancel only dismiss.
     */
    public final void setOnClickCancel(Function0<Unit> function0) {
        this.onClickCancel = function0;
    }

    /**
     * Receives the string code of the clicked row; null makes the share rows only dismiss.
     */
    public final void setOnClickShareItem(Function1<? super String, Unit> function1) {
        this.onClickShareItem = function1;
    }

    /**
     * Must be called before the view is created to be shown.
     */
    public final void setTitle(String newTitle) {
        this.title = newTitle;
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The cache is created here so the cache methods work before any view exists.
     */
    public SharePictureDialogV2() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Returns a fresh dialog with no title, no callbacks and no arguments bundle.
     */
    public static final SharePictureDialogV2 newInstance() {
        return new SharePictureDialogV2();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Checks the cache first, then searches the fragment's current view. A hit is stored. A miss,
     * or no view at all, returns null and caches nothing, so a later call searches again.
     */
    @Override
    public View _$_findCachedViewById(int viewId) {
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null || (findViewById = root.findViewById(viewId)) == null) {
                return null;
            }
            view = findViewById;
            map.put(Integer.valueOf(viewId), findViewById);
        }
        return view;
    }

    /**
     * Clearing after the view is destroyed keeps the cache from returning views of the old
     * hierarchy once a new one is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
