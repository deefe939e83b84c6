/*
 * A bottom dialog offering three actions for one group: cancel, open the group rules page, or exit
 * the group. newInstance puts the group id in the arguments, onCreate reads it back, onCreateView
 * binds the four required child views, and onViewCreated attaches click listeners that depend on
 * that binding. Each click reports an ACTION_CHECK_RULE_OR_EXIT_CLICK event carrying the group id
 * and an action code, then dismisses. The codes are 4 for cancel, 2 for rules and 3 for exit, and
 * exit first runs positiveClick.
 */
package com.yy.huanju.solritix.groupdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.module.main.databinding.SolriTixDetailMoreBinding;
import app.download2.DeviceUtils;
import app.solritix.SolriTixNav;
import app.util.CommonUtils;

import com.yy.huanju.solritix.report.SolriTixStatReport;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SolriTixDetailMoreDialog extends SafeDialogFragment {

    public static final Companion Companion = new Companion(null);

    private static final String TAG = "SolriTixDetailMoreDialog";
    private static final String PARAM_GROUP_ID = "groupId";

    private SolriTixDetailMoreBinding binding;
    /**
     * Kept only on this instance, not in the arguments bundle, so a fragment the system recreates
     * has it null until the caller sets it again. When it is null, exit just reports and
     * dismisses.
     */
    private Function0<Unit> positiveClick;
    /**
     * Stays 0 when no arguments were supplied.
     */
    private long groupId;

    public final Function0<Unit> getPositiveClick() {
        return this.positiveClick;
    }

    public final void setPositiveClick(Function0<Unit> function0) {
        this.positiveClick = function0;
    }

    public static final SolriTixDetailMoreDialog newInstance(long groupId) {
        Companion.getClass();
        Bundle bundle = new Bundle();
        // Stored in the arguments so the id survives fragment recreation, unlike positiveClick.
        bundle.putLong(PARAM_GROUP_ID, groupId);
        SolriTixDetailMoreDialog solriTixDetailMoreDialog = new SolriTixDetailMoreDialog();
        solriTixDetailMoreDialog.setArguments(bundle);
        return solriTixDetailMoreDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getLong(PARAM_GROUP_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fa, null, false);
        // Holds the id of the first missing view for the error below; it starts at the cancel id,
        // which covers that view being absent.
        int i = R.id.detail_more_cancel;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.detail_more_cancel);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.detail_more_check_rule);
            if (textView2 != null) {
                View detailMoreDivider = ViewBindings.findChildViewById(inflate, R.id.detail_more_divider);
                if (detailMoreDivider != null) {
                    TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.detail_more_exit_group);
                    if (textView3 != null) {
                        SolriTixDetailMoreBinding binding = new SolriTixDetailMoreBinding((LinearLayout) inflate, textView, textView2, detailMoreDivider, textView3);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                        this.binding = binding;
                        LinearLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                    i = R.id.detail_more_exit_group;
                } else {
                    i = R.id.detail_more_divider;
                }
            } else {
                i = R.id.detail_more_check_rule;
            }
        }
        // The resource name turns the numeric id into a readable name in the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Width is the screen's shorter side, and -2 is WRAP_CONTENT for the height.
            window.setLayout(DeviceUtils.getScreenMinSide(), -2);
        }
        if (window != null) {
            // 80 is Gravity.BOTTOM, anchoring the dialog to the screen's lower edge.
            window.setGravity(80);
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
            dialog3.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already assigned binding by this point, which initListener requires.
        initListener();
    }

    private void initListener() {
        SolriTixDetailMoreBinding solriTixDetailMoreBinding = this.binding;
        if (solriTixDetailMoreBinding != null) {
            solriTixDetailMoreBinding.cancel.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                SolriTixStatReport.ACTION_CHECK_RULE_OR_EXIT_CLICK.new StatEvent(groupId, null, null, null, 4, null, null, null).report();
                this.dismiss();
            });
        } else {
            // This call throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SolriTixDetailMoreBinding solriTixDetailMoreBinding2 = this.binding;
        if (solriTixDetailMoreBinding2 != null) {
            solriTixDetailMoreBinding2.checkRule.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(SolriTixDetailMoreDialog.this, "this$0");
                SolriTixNav.openGroupH5();
                SolriTixStatReport.ACTION_CHECK_RULE_OR_EXIT_CLICK.new StatEvent(groupId, null, null, null, 2, null, null, null).report();
                dismiss();
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SolriTixDetailMoreBinding solriTixDetailMoreBinding3 = this.binding;
        if (solriTixDetailMoreBinding3 != null) {
            solriTixDetailMoreBinding3.exitGroup.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(SolriTixDetailMoreDialog.this, "this$0");
                // The caller's exit action runs before the stat report and dismiss, so an
                // exception from it skips both.
                Function0<Unit> function0 = positiveClick;
                if (function0 != null) {
                    function0.invoke();
                }
                SolriTixStatReport.ACTION_CHECK_RULE_OR_EXIT_CLICK.new StatEvent(groupId, null, null, null, 3, null, null, null).report();
                dismiss();
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void show(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // TAG is the fragment tag, which FragmentManager.findFragmentByTag can look up.
        super.show(manager, TAG);
    }

    // Kotlin companion object to handle static methods
    @Metadata
    public static final class Companion {
        /**
         * The marker argument is ignored; the companion holds no state.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
