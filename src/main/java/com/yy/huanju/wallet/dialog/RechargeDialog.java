/*
 * Fixed-size, non-cancelable recharge prompt built on BaseRechargeDialog. onCreateView binds the
 * required children into viewBinding and throws if any is missing. onViewCreated then wires the
 * pay and close buttons, colours part of the body text and reports event "30". Pay either shows
 * the bind-phone tips or opens the applet through the base class's recharge delegate, and close
 * dismisses. setBigCustomerName writes into the binding, so it must come after onCreateView.
 */
package com.yy.huanju.wallet.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.main.module.databinding.DialogRechargeBinding;
import app.login.dispatch.ProtoHelper;
import app.util.CommonUtils;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.wallet.RechargeDelegate;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.core.DensityUtils;
import app.apm.util.AppUtils2;

import androidx.viewbinding.ViewBindings;

public final class RechargeDialog extends BaseRechargeDialog {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Set once in onCreateView; later accesses dereference it directly, so using it before the
     * view exists throws a NullPointerException.
     */
    public DialogRechargeBinding viewBinding;

    /**
     * Pay handler, reporting click_type "3". When a phone binding is still needed it returns
     * early, so this dialog stays up under the bind-phone tips. Otherwise it dismisses even when
     * no activity or delegate was there to open the applet.
     */
    private static final void onViewCreated$lambda$1(RechargeDialog this$0, View view) {
        ProtoHelper.reportEvent("31", MapsKt.mapOf(new Pair("click_type", "3")));
        if (BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
            this$0.showBindPhoneTipsDialog();
            return;
        }
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            RechargeDelegate mRechargeDelegate = this$0.getMRechargeDelegate();
            if (mRechargeDelegate != null) {
                mRechargeDelegate.openAliPayApplet(activity);
            }
        }
        this$0.dismissAllowingStateLoss();
    }

    /**
     * Close handler: reports click_type "4" and dismisses, since back-press and outside-touch
     * cancel are off.
     */
    private static final void onViewCreated$lambda$2(RechargeDialog this$0, View view) {
        ProtoHelper.reportEvent("31", MapsKt.mapOf(new Pair("click_type", "4")));
        this$0.dismissAllowingStateLoss();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * A miss queries getView() and stores only non-null results, so absent views are looked up
     * again next time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final DialogRechargeBinding getViewBinding() {
        return this.viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so layout attributes on the XML root are not applied; onStart
        // sizes the window explicitly instead.
        View view = inflater.inflate(R.layout.x5, (ViewGroup) null, false);
        // Each required child is looked up in turn; the first missing one aborts the binding.
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            id = R.id.pay;
            TextView pay = (TextView) ViewBindings.findChildViewById(view, R.id.pay);
            if (pay != null) {
                id = R.id.prefix;
                TextView prefix = (TextView) ViewBindings.findChildViewById(view, R.id.prefix);
                if (prefix != null) {
                    // The root itself is the ConstraintLayout and goes to the binding constructor
                    // twice; rootView is what is returned.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    id = androidx.media.R.id.text;
                    TextView text = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.text);
                    if (text != null) {
                        DialogRechargeBinding binding = new DialogRechargeBinding(layout, close, pay, prefix, layout, text);
                        setViewBinding(binding);
                        ConstraintLayout root = getViewBinding().rootView;
                        return root;
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds that lookup's id. For example, if pay
        // is missing, id equals R.id.pay and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Fixed 303 x 316 dp window, converted to pixels for the current density.
            window.setLayout(DensityUtils.dpToPx(303), DensityUtils.dpToPx(316));
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Back-press and outside-touch cancel are both turned off, leaving only the pay and
            // close buttons to dismiss.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getViewBinding().pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeDialog.onViewCreated$lambda$1(RechargeDialog.this, view2);
            }
        });
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeDialog.onViewCreated$lambda$2(RechargeDialog.this, view2);
            }
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(AppUtils2.getString2(R.string.bbu));
        // Colours characters 17 through 35, since the end index 36 is exclusive; flag 34 is
        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE. The string must be at least 36 characters long or
        // setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.f3)), 17, 36, 34);
        getViewBinding().text.setText(spannableStringBuilder);
        // Sent each time the view is created, so recreating the view reports it again.
        ProtoHelper.reportEvent("30", MapsKt.emptyMap());
    }

    /**
     * Stores the name in the base class, then shows it through a formatted string; needs
     * viewBinding, so call only after onCreateView.
     */
    @Override
    public void setBigCustomerName(String bigCustomerName) {
        super.setBigCustomerName(bigCustomerName);
        getViewBinding().prefix.setText(AppUtils2.getFormattedString(R.string.bbv, bigCustomerName));
    }

    public final void setViewBinding(DialogRechargeBinding viewBinding) {
        this.viewBinding = viewBinding;
    }
}
