/*
 * Collects a code sent by SMS. The get-code button tells PincodeSmsListener to request a code and
 * starts a CountdownManager; the timer's updateTime calls disable that button and show the seconds
 * left, and finishTimer enables it again. The confirm button passes the typed text to the
 * listener, and as a TextWatcher the dialog enables confirm only while the field is non-empty. The
 * binding is built in onCreateView and the handlers are attached in onViewCreated. The
 * CountdownManager instance is shared by every dialog, and onDestroyView unregisters this dialog
 * only if it is still the registered listener.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.DialogPincodeSmsBinding;
import app.media.transfer.CountdownManager;
import app.util.CommonUtils;
import app.download2.DeviceUtils;

@Metadata
public class PincodeSmsDialog extends SafeDialogFragment implements TextWatcher, CountdownManager.TimerListener {
    public static final String TAG = "GiftCaptchaDialog";
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * The same instance is shared by all dialogs; it has one listener field, which each dialog
     * sets to itself in initViews.
     */
    private final CountdownManager captchaTimer;
    /**
     * Null until onCreateView; every access path throws if it is still null.
     */
    private DialogPincodeSmsBinding mBinding;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private PincodeSmsListener mListener;

    public PincodeSmsDialog() {
        // Lazily creates the shared countdown instance with double-checked locking.
        CountdownManager.Companion companion = CountdownManager.Companion;
        CountdownManager instance = CountdownManager.instance;
        if (instance == null) {
            synchronized (companion) {
                // Read again inside the lock, so a thread that waited for the lock reuses the
                // instance the first thread stored instead of creating a second one.
                instance = CountdownManager.instance;
                if (instance == null) {
                    instance = new CountdownManager();
                    CountdownManager.instance = instance;
                }
            }
        }
        captchaTimer = instance;
    }

    @Metadata
    public interface PincodeSmsListener {
        /**
         * Receives the field text exactly as typed, with no trimming or format check.
         */
        void onConfirmClick(String captcha);

        void onGetCaptchaClick();
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private final void initViews() {
        // Replaces any dialog registered before, so only the most recently created view gets tick
        // and finish calls.
        this.captchaTimer.listener = this;
        DialogPincodeSmsBinding binding = this.mBinding;
        if (binding != null) {
            binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(PincodeSmsDialog.this, "this$0");
                    PincodeSmsListener pincodeSmsListener = PincodeSmsDialog.this.mListener;
                    if (pincodeSmsListener != null) {
                        pincodeSmsListener.onConfirmClick(PincodeSmsDialog.this.mBinding.etCaptcha.getText().toString());
                    }
                }
            });
            DialogPincodeSmsBinding binding2 = this.mBinding;
            if (binding2 != null) {
                binding2.ivClose.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        Intrinsics.checkNotNullParameter(PincodeSmsDialog.this, "this$0");
                        PincodeSmsDialog.this.dismiss();
                    }
                });
                DialogPincodeSmsBinding binding3 = this.mBinding;
                if (binding3 != null) {
                    binding3.tvGetCaptcha.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            Intrinsics.checkNotNullParameter(PincodeSmsDialog.this, "this$0");
                            PincodeSmsListener pincodeSmsListener = PincodeSmsDialog.this.mListener;
                            if (pincodeSmsListener != null) {
                                // The timer starts even when no listener is set, and the listener
                                // call comes first.
                                pincodeSmsListener.onGetCaptchaClick();
                            }
                            CountdownManager timer = PincodeSmsDialog.this.captchaTimer;
                            timer.start();
                        }
                    });
                    DialogPincodeSmsBinding binding4 = this.mBinding;
                    if (binding4 != null) {
                        // Makes onTextChanged drive the confirm button's enabled state.
                        binding4.etCaptcha.addTextChangedListener(this);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            findViewById = null;
        } else {
            findViewById = root.findViewById(viewId);
        }
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void finishTimer() {
        if (getFragmentManager() != null) {
            DialogPincodeSmsBinding binding = this.mBinding;
            if (binding != null) {
                binding.tvGetCaptcha.setText(getString(R.string.abh));
                DialogPincodeSmsBinding binding2 = this.mBinding;
                if (binding2 != null) {
                    binding2.tvGetCaptcha.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With a null parent the root element's layout params are not generated; onStart sets the
        // window size directly instead.
        View inflate = layoutInflater.inflate(R.layout.uf, null, false);
        // i always holds the id being checked, so if tvConfirm is missing, for example, the
        // exception names R.id.tvConfirm's resource.
        int i = R.id.etCaptcha;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etCaptcha);
        if (editText != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
            if (imageView != null) {
                i = R.id.rlGetCaptcha;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlGetCaptcha);
                if (relativeLayout != null) {
                    // The root is passed twice to the binding, as its root view and as one of its
                    // fields.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.tvConfirm;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvConfirm);
                    if (textView != null) {
                        i = R.id.tvGetCaptcha;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGetCaptcha);
                        if (textView2 != null) {
                            i = R.id.tvMessage;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
                            if (textView3 != null) {
                                i = R.id.tvTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView4 != null) {
                                    DialogPincodeSmsBinding binding = new DialogPincodeSmsBinding(constraintLayout, editText, imageView, relativeLayout, constraintLayout, textView, textView2, textView3, textView4);
                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                    this.mBinding = binding;
                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clears the listener only if it is still this dialog, so a newer dialog that took over
        // the shared timer keeps receiving ticks.
        if (this.captchaTimer.listener == this) {
            this.captchaTimer.listener = null;
        }
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // Same as the gift dialog: 80 percent of the shorter screen side, with wrap-content
            // height.
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8), -2);
        }
        if (window != null) {
            window.setGravity(17);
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
            // Unlike the gift dialog, a touch outside does not close it; back press and the close
            // button still do.
            dialog3.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Confirm is enabled only when the text is non-null and non-empty: typing "12" enables it, and
     * clearing the field back to "" disables it.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text;
        DialogPincodeSmsBinding binding = this.mBinding;
        if (binding != null) {
            boolean hasText = false;
            if (charSequence == null) {
                text = null;
            } else {
                text = charSequence.toString();
            }
            if (!(text == null || text.length() == 0)) {
                hasText = true;
            }
            binding.tvConfirm.setEnabled(hasText);
            StringBuilder builder = new StringBuilder().append("onTextChanged--s:").append((Object) charSequence).append(",tvConfirm.isEnabled:");
            DialogPincodeSmsBinding binding2 = this.mBinding;
            if (binding2 != null) {
                builder.append(binding2.tvConfirm.isEnabled());
                builder.toString();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initViews();
    }

    /**
     * The listener is read when a click happens, so it may be set before or after the dialog is
     * shown; a null argument makes the check throw.
     */
    public void setOnPincodeSmsClickListener(PincodeSmsListener pincodeSmsListener) {
        Intrinsics.checkNotNullParameter(pincodeSmsListener, "pincodeSmsClickListener");
        this.mListener = pincodeSmsListener;
    }

    @Override
    public void updateTime(int seconds) {
        if (getFragmentManager() != null) {
            DialogPincodeSmsBinding binding = this.mBinding;
            if (binding != null) {
                binding.tvGetCaptcha.setEnabled(false);
                DialogPincodeSmsBinding binding2 = this.mBinding;
                if (binding2 != null) {
                    binding2.tvGetCaptcha.setText(seconds + "s");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
