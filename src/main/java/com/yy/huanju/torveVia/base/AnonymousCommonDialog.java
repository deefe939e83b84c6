/*
 * Shows a centered, non-cancelable dialog with an optional title, a message, a positive and a
 * negative button, and a fixed header image. newInstance and DialogFactory.create put the four
 * texts into the arguments Bundle and keep the two click callbacks in fields. onCreateView
 * inflates the layout and builds the binding. onViewCreated then fills the texts from the
 * arguments and wires the buttons, and onStart sizes and places the window each time the fragment
 * starts. Each button runs its callback, if any, and then dismisses the dialog.
 */
package com.yy.huanju.torveVia.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import androidx.viewbinding.ViewBindings;
import app.util.CommonUtils;
import app.ui.binding.CommonDialogBinding;
import app.download2.DeviceUtils;

@Metadata
public final class AnonymousCommonDialog extends SafeDialogFragment {
    public static final DialogFactory Companion = new DialogFactory(null);
    /**
     * These keys must match the literal strings create writes into the Bundle; renaming one side
     * alone leaves that text missing.
     */
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_NEGATION = "negative";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_TITLE = "title";
    private static final String TAG = "AnonymousCommonDialog";
    /**
     * Set in onCreateView. Every read checks it and throws UninitializedPropertyAccessException
     * while it is still null, so initView and initEvent must run after onCreateView.
     */
    private CommonDialogBinding binding;
    /**
     * Holds views looked up by id for _$_findCachedViewById; cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Either callback may be null, in which case its button only dismisses the dialog. The
     * callbacks are kept in fields, not in the arguments Bundle.
     */
    private Function0<Unit> onNegative;
    private Function0<Unit> onPositive;

    @Metadata
    public static final class DialogFactory {
        public DialogFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Arguments come in this order: title, message, positive text, negative text, positive
         * callback, negative callback. For example, create(null, "Leave?", "OK", "Cancel", ok,
         * null) gives a dialog with no title whose Cancel button only dismisses.
         */
        public final AnonymousCommonDialog create(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, Function0<Unit> function0, Function0<Unit> function02) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("title", charSequence);
            bundle.putCharSequence("message", charSequence2);
            bundle.putCharSequence("positive", charSequence3);
            bundle.putCharSequence("negative", charSequence4);
            AnonymousCommonDialog anonymousCommonDialog = new AnonymousCommonDialog();
            anonymousCommonDialog.setOnPositive(function0);
            anonymousCommonDialog.setOnNegative(function02);
            anonymousCommonDialog.setArguments(bundle);
            return anonymousCommonDialog;
        }
    }

    private final void initEvent() {
        CommonDialogBinding commonDialogBinding = this.binding;
        if (commonDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        commonDialogBinding.positive.setOnClickListener(view -> initEvent$lambda$1(this, view));
        CommonDialogBinding commonDialogBinding2 = this.binding;
        if (commonDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        commonDialogBinding2.negative.setOnClickListener(view -> initEvent$lambda$2(this, view));
    }

    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing; an
     * exception thrown by it skips the dismiss.
     */
    private static final void initEvent$lambda$1(AnonymousCommonDialog anonymousCommonDialog, View view) {
        Intrinsics.checkNotNullParameter(anonymousCommonDialog, "this$0");
        Function0<Unit> function0 = anonymousCommonDialog.onPositive;
        if (function0 != null) {
            function0.invoke();
        }
        anonymousCommonDialog.dismiss();
    }

    private static final void initEvent$lambda$2(AnonymousCommonDialog anonymousCommonDialog, View view) {
        Intrinsics.checkNotNullParameter(anonymousCommonDialog, "this$0");
        Function0<Unit> function0 = anonymousCommonDialog.onNegative;
        if (function0 != null) {
            function0.invoke();
        }
        anonymousCommonDialog.dismiss();
    }

    /**
     * Picks one of three layouts from the arguments. A non-empty title shows both title and
     * message, with a null message shown as empty text in translucent white. No title but a
     * message hides the title and uses color d1. With neither, title and message stay as inflated.
     * The button texts and the header image are set in every case.
     */
    private final void initView() {
        Bundle arguments = getArguments();
        boolean hasTitle = true;
        CharSequence negativeText = null;
        CharSequence title = arguments != null ? arguments.getCharSequence(KEY_TITLE) : null;
        Bundle arguments2 = getArguments();
        CharSequence message = arguments2 != null ? arguments2.getCharSequence(KEY_MESSAGE) : null;
        Bundle arguments3 = getArguments();
        CharSequence positiveText = arguments3 != null ? arguments3.getCharSequence(KEY_POSITIVE) : null;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            negativeText = arguments4.getCharSequence(KEY_NEGATION);
        }
        // An empty title counts as no title, so title "" with message "Leave?" takes the no-title
        // branch.
        if (title == null || title.length() <= 0) {
            hasTitle = false;
        }
        if (hasTitle) {
            CommonDialogBinding commonDialogBinding = this.binding;
            if (commonDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // 0 is View.VISIBLE.
                commonDialogBinding.title.setVisibility(0);
                CommonDialogBinding commonDialogBinding2 = this.binding;
                if (commonDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    commonDialogBinding2.title.setText(title);
                    CommonDialogBinding commonDialogBinding3 = this.binding;
                    if (commonDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        TextView textView = commonDialogBinding3.message;
                        if (message == null) {
                            message = "";
                        }
                        textView.setText(message);
                        CommonDialogBinding commonDialogBinding4 = this.binding;
                        if (commonDialogBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // #66FFFFFF is white with alpha 0x66, which is 102 of 255, or about
                            // 40% opacity.
                            commonDialogBinding4.message.setTextColor(Color.parseColor("#66FFFFFF"));
                        }
                    }
                }
            }
        } else if (message != null) {
            CommonDialogBinding commonDialogBinding5 = this.binding;
            if (commonDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // 8 is View.GONE, so the hidden title takes no layout space.
                commonDialogBinding5.title.setVisibility(8);
                CommonDialogBinding commonDialogBinding6 = this.binding;
                if (commonDialogBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    commonDialogBinding6.message.setText(message);
                    CommonDialogBinding commonDialogBinding7 = this.binding;
                    if (commonDialogBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        commonDialogBinding7.message.setTextColor(AppUtils2.getColor2(R.color.d1));
                    }
                }
            }
        }
        CommonDialogBinding commonDialogBinding8 = this.binding;
        if (commonDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            TextView textView2 = commonDialogBinding8.positive;
            // Missing button texts become empty strings, replacing whatever text the layout had.
            if (positiveText == null) {
                positiveText = "";
            }
            textView2.setText(positiveText);
            CommonDialogBinding commonDialogBinding9 = this.binding;
            if (commonDialogBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                TextView textView3 = commonDialogBinding9.negative;
                if (negativeText == null) {
                    negativeText = "";
                }
                textView3.setText(negativeText);
                CommonDialogBinding commonDialogBinding10 = this.binding;
                if (commonDialogBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The header image URL is fixed and does not depend on the arguments.
                    commonDialogBinding10.header.setImageUrl("https://images.example/1c2/290L5i.png");
                }
            }
        }
    }

    public final Function0<Unit> getOnNegative() {
        return this.onNegative;
    }

    public final Function0<Unit> getOnPositive() {
        return this.onPositive;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated unattached (attachToRoot false); the fragment framework adds the returned root
        // itself.
        View inflate = layoutInflater.inflate(R.layout.cy, viewGroup, false);
        // Each required child is looked up in turn, with i always holding the id being checked, so
        // a failed lookup can name that view's resource.
        int i = R.id.header;
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.header);
        if (helloImageView != null) {
            i = R.id.layout_tv_position;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_tv_position);
            if (constraintLayout != null) {
                i = R.id.message;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                if (textView != null) {
                    i = androidx.media.R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, androidx.media.R.id.title);
                    if (textView2 != null) {
                        i = R.id.tvNegative;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNegative);
                        if (textView3 != null) {
                            i = R.id.tv_position;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_position);
                            if (textView4 != null) {
                                i = R.id.tv_position_bg;
                                HelloImageView helloImageView2 = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.tv_position_bg);
                                if (helloImageView2 != null) {
                                    // The binding is built and stored only when all seven children
                                    // were found; its root is the inflated ConstraintLayout.
                                    CommonDialogBinding commonDialogBinding = new CommonDialogBinding((ConstraintLayout) inflate, helloImageView, constraintLayout, textView, textView2, textView3, textView4, helloImageView2);
                                    Intrinsics.checkNotNullExpressionValue(commonDialogBinding, "inflate(inflater, container, false)");
                                    this.binding = commonDialogBinding;
                                    ConstraintLayout root = commonDialogBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; i still holds that view's id, so its resource name
        // ends the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        Window window;
        // Runs on every start, so the window settings below are reapplied each time; each step is
        // skipped when there is no dialog or window.
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Width is 80% of the screen's shorter side truncated to int, e.g. 0.8 × 1080 = 864
            // px. -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout((int) (((double) DeviceUtils.getScreenMinSide()) * 0.8d), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // The negative y offset lifts the dialog 44.5 dp above the center position given by
            // gravity 17 (Gravity.CENTER) below.
            layoutParams.y = -DensityUtils.dpToPx(44.5f);
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
        if (window != null) {
            window.setGravity(17);
        }
        Dialog dialog2 = getDialog();
        // Neither the back key nor a touch outside closes the dialog, so it is normally closed
        // through one of its buttons.
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initView fills the texts before initEvent binds the clicks; both read the binding made
        // in onCreateView.
        initView();
        initEvent();
    }

    public final void setOnNegative(Function0<Unit> function0) {
        this.onNegative = function0;
    }

    public final void setOnPositive(Function0<Unit> function0) {
        this.onPositive = function0;
    }

    @Override // com.yy.huanju.widget.dialog.SafeDialogFragment
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override // com.yy.huanju.widget.dialog.SafeDialogFragment
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(viewId)) == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override // com.yy.huanju.widget.dialog.SafeDialogFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The cache is cleared after the view is destroyed, so a later view hierarchy is not
        // served views from the old one.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Static entry point that forwards to Companion.create with the same argument order.
     */
    public static final AnonymousCommonDialog newInstance(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, Function0<Unit> function0, Function0<Unit> function02) {
        return Companion.create(charSequence, charSequence2, charSequence3, charSequence4, function0, function02);
    }
}
