/*
 * Fixed-size, non-cancelable recharge-failure prompt built on BaseRechargeDialog, with feedback,
 * pay and close buttons. onCreateView binds the required children into viewBinding and throws if
 * any is missing. onViewCreated wires the buttons, colours part of the body text and reports event
 * "32". Each button reports event "33" with its own click_type. Feedback hands off to the customer
 * service page, pay either shows the bind-phone tips or opens the applet through the base class's
 * recharge delegate, and close dismisses. setBigCustomerName writes into the binding, so it must
 * follow onCreateView.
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

import app.callbacks.RennoRexUtils;
import contact.BigClientInfoProvider;
import app.main.module.databinding.DialogRechargeFailBinding;
import app.media.transfer.NavigationHelper;
import app.login.dispatch.ProtoHelper;
import app.buddy.remark.BigCustomerInfo;
import app.util.CommonUtils;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.wallet.RechargeDelegate;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.core.AppState;
import app.core.DensityUtils;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;

import androidx.viewbinding.ViewBindings;

public final class RechargeFailDialog extends BaseRechargeDialog {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Set once in onCreateView and dereferenced directly afterwards, so any use before the view
     * exists throws a NullPointerException.
     */
    public DialogRechargeFailBinding viewBinding;

    /**
     * Feedback handler: reports click_type "5", asks the provider from ServiceLocator for the
     * big-client info of the current uid, and dismisses without waiting for the result. The
     * callback opens the page on AppState's top activity rather than through this dialog, so it
     * does not depend on the dialog still being shown. With no provider registered, only the
     * dismiss happens.
     */
    private static final void onViewCreated$lambda$1(RechargeFailDialog this$0, View view) {
        ProtoHelper.reportEvent("33", MapsKt.mapOf(new Pair("click_type", "5")));
        BigClientInfoProvider provider = ServiceLocator.get(BigClientInfoProvider.class);
        if (provider != null) {
            provider.fetchBigClientInfo(RennoRexUtils.getUid(), customer -> onViewCreated$lambda$1$lambda$0(customer));
        }
        this$0.dismissAllowingStateLoss();
    }

    /**
     * Passes the fetched customer info, with argument 1, to the customer service page.
     */
    private static final void onViewCreated$lambda$1$lambda$0(BigCustomerInfo clientBigCustomer) {
        NavigationHelper.openCustomServicePage(AppState.getTopActivity(), clientBigCustomer, 1);
    }

    /**
     * Pay handler, reporting click_type "3". When a phone binding is still needed it returns early
     * and this dialog stays open under the bind-phone tips. Otherwise it dismisses even if no
     * activity or delegate was there to open the applet.
     */
    private static final void onViewCreated$lambda$3(RechargeFailDialog this$0, View view) {
        ProtoHelper.reportEvent("33", MapsKt.mapOf(new Pair("click_type", "3")));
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
     * Close handler: reports click_type "4" and dismisses.
     */
    private static final void onViewCreated$lambda$4(RechargeFailDialog this$0, View view) {
        ProtoHelper.reportEvent("33", MapsKt.mapOf(new Pair("click_type", "4")));
        this$0.dismissAllowingStateLoss();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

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

    public final DialogRechargeFailBinding getViewBinding() {
        return this.viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so layout attributes on the XML root are ignored; onStart
        // sets the window size instead.
        View view = inflater.inflate(R.layout.x6, (ViewGroup) null, false);
        // Each required child is looked up in turn; the first missing one aborts the binding.
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            id = R.id.feedback;
            TextView feedback = (TextView) ViewBindings.findChildViewById(view, R.id.feedback);
            if (feedback != null) {
                id = R.id.pay;
                TextView pay = (TextView) ViewBindings.findChildViewById(view, R.id.pay);
                if (pay != null) {
                    id = R.id.prefix;
                    TextView prefix = (TextView) ViewBindings.findChildViewById(view, R.id.prefix);
                    if (prefix != null) {
                        // The root ConstraintLayout is passed to the binding constructor twice;
                        // rootView is returned.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        id = androidx.media.R.id.text;
                        TextView text = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.text);
                        if (text != null) {
                            DialogRechargeFailBinding binding = new DialogRechargeFailBinding(layout, close, feedback, pay, prefix, layout, text);
                            setViewBinding(binding);
                            ConstraintLayout root = getViewBinding().rootView;
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id still holding that lookup's id. For example,
        // if close was found but feedback is missing, id equals R.id.feedback and its resource
        // name goes into the message.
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
            // 303 x 450.5 dp; the height is passed as a float, so the half dp is kept through the
            // pixel conversion.
            window.setLayout(DensityUtils.dpToPx(303), DensityUtils.dpToPx((float) 450.5d));
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Back-press and outside-touch cancel are both off, so only the three buttons close
            // the dialog.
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
        // Feedback and close always dismiss; pay dismisses unless it hands over to the bind-phone
        // tips.
        getViewBinding().feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeFailDialog.onViewCreated$lambda$1(RechargeFailDialog.this, view2);
            }
        });
        getViewBinding().pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeFailDialog.onViewCreated$lambda$3(RechargeFailDialog.this, view2);
            }
        });
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeFailDialog.onViewCreated$lambda$4(RechargeFailDialog.this, view2);
            }
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(AppUtils2.getString2(R.string.bbw));
        // Colours characters 17 through 35 (end 36 exclusive) with flag 34,
        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE; the string must be at least 36 characters long or
        // setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.f3)), 17, 36, 34);
        getViewBinding().text.setText(spannableStringBuilder);
        // Sent on every view creation, so recreating the view reports it again.
        ProtoHelper.reportEvent("32", MapsKt.emptyMap());
    }

    /**
     * Stores the name in the base class, then fills prefix through a formatted string; requires
     * viewBinding, so call only after onCreateView.
     */
    @Override
    public void setBigCustomerName(String bigCustomerName) {
        super.setBigCustomerName(bigCustomerName);
        getViewBinding().prefix.setText(AppUtils2.getFormattedString(R.string.bbv, bigCustomerName));
    }

    public final void setViewBinding(DialogRechargeFailBinding viewBinding) {
        this.viewBinding = viewBinding;
    }
}
