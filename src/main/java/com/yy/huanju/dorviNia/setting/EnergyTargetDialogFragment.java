/*
 * Dialog that lets the user type a number and, on confirm, writes it into the activity-scoped
 * lottery setting view model. The base class creates the binding and resolves the view model;
 * initView then wires listeners, prefills text from the arguments and requests focus. A text
 * watcher enables the confirm button only while the input is more than leading zeros, and gaining
 * focus forces the soft keyboard open. Confirm parses the text, stores it as the selected duration
 * and dismisses.
 */
package com.yy.huanju.dorviNia.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import app.ui.binding.EditTextBinding;

import app.apm.util.AppUtils2;

import com.yy.huanju.dorviNia.setting.base.BaseLotteryDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata
public final class EnergyTargetDialogFragment extends BaseLotteryDialogFragment<EditTextBinding, LotterySettingViewModel> {
    /**
     * Argument key for text to prefill; initView reads it with an empty default.
     */
    private static final String KEY_INIT_CONTENT = "key_init_content";
    public static final String TAG = "EnergyTargetDialogFragment";
    public static final Companion Companion = new Companion(null);
    /**
     * Per-instance cache from view id to found view, separate from the base class's own cache and
     * emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Reads the live edit text on every call, so the result may be empty.
     */
    private final String getInputEnergyTarget() {
        return getMBinding().inputEdit.getText().toString();
    }

    /**
     * Without an activity the view model is null and the value is skipped, but the dialog is still
     * dismissed. The value lands in a view model shared with other fragments of the same activity.
     */
    private static final void onConfirmClick(EnergyTargetDialogFragment energyTargetDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(energyTargetDialogFragment, "this$0");
        LotterySettingViewModel activityViewModel = energyTargetDialogFragment.getActivityViewModel();
        if (activityViewModel != null) {
            activityViewModel.getSelectedDuration().setValue(Integer.valueOf(AppUtils2.parseIntSafe(energyTargetDialogFragment.getInputEnergyTarget())));
        }
        energyTargetDialogFragment.dismiss();
    }

    // An input made only of zeros does not count as a target
    private final boolean isInputValid() {
        // For example, "000" trims to an empty string and is rejected, "0050" trims to "50" and
        // passes, and empty input is rejected too.
        return StringsKt.trimStart(getInputEnergyTarget(), new char[]{'0'}).length() > 0;
    }

    /**
     * Soft input mode 5 is the always-visible state, so gaining focus opens the keyboard; losing
     * focus changes nothing.
     */
    private static final void onInputFocusChange(EnergyTargetDialogFragment energyTargetDialogFragment, View view, boolean hasFocus) {
        Window window;
        Intrinsics.checkNotNullParameter(energyTargetDialogFragment, "this$0");
        if (hasFocus) {
            Dialog dialog = energyTargetDialogFragment.getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setSoftInputMode(5);
            }
        }
    }

    /**
     * Order matters. The focus listener is set before requestFocus so the keyboard opens, and the
     * text watcher is set before the prefill so setText already updates the confirm button.
     */
    private final void initView() {
        ((EditTextBinding) getMBinding()).inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean hasFocus) {
                EnergyTargetDialogFragment.onInputFocusChange(EnergyTargetDialogFragment.this, view, hasFocus);
            }
        });
        ((EditTextBinding) getMBinding()).inputEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                EnergyTargetDialogFragment.this.getMBinding().confirmButton.setEnabled(EnergyTargetDialogFragment.this.isInputValid());
            }
        });
        ((EditTextBinding) getMBinding()).inputEdit.requestFocus();
        Bundle arguments = getArguments();
        // A missing bundle or key both end as an empty string. Blank content leaves the field
        // empty and does not fire the watcher.
        String string = arguments != null ? arguments.getString(KEY_INIT_CONTENT, "") : null;
        if (string == null) {
            string = "";
        }
        if (!StringsKt.isBlank(string)) {
            EditText editText = ((EditTextBinding) getMBinding()).inputEdit;
            editText.setText(string);
            // Puts the cursor after the prefilled text so typing appends to it.
            editText.setSelection(string.length());
        }
        ((EditTextBinding) getMBinding()).confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EnergyTargetDialogFragment.onConfirmClick(EnergyTargetDialogFragment.this, view);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after super so the binding and activity view model exist before listeners can use
        // them.
        initView();
    }

    @Override // com.yy.huanju.dorviNia.setting.base.BaseLotteryDialogFragment
    public Class<LotterySettingViewModel> getViewModelClz() {
        return LotterySettingViewModel.class;
    }

    @Override // com.yy.huanju.dorviNia.setting.base.BaseLotteryDialogFragment
    public EditTextBinding onViewBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        EditTextBinding inflate = EditTextBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Looks each view up once under the current root and caches it. Returns null with no root
        // view or no match, and misses are not cached.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (view = rootView.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // com.yy.huanju.dorviNia.setting.base.BaseLotteryDialogFragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views of the destroyed hierarchy so a recreated view never
        // gets stale entries.
        _$_clearFindViewByIdCache();
    }
}
