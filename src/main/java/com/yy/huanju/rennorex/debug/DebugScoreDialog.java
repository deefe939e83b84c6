/*
 * A debug bottom-sheet dialog that shows and overwrites three integer fields held statically in
 * RennoRexState. onCreateView inflates the layout and binds its eight required children, failing
 * with the id of the first one it cannot find. onViewCreated fills the edit fields from the state
 * and wires the confirm button. The click handler parses each field back into the state, shows a
 * toast and dismisses. The pairing is editScore with pendingCount, editId with maxCount and
 * editVersion with version. The binding set in onCreateView must exist before either of the later
 * steps runs, or they throw.
 */
package com.yy.huanju.rennorex.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.crash.core.MiscUtils;

import app.ui.binding.EditTextsBinding;

import app.rennorex.state.RennoRexState;

import androidx.viewbinding.ViewBindings;

@Metadata
public final class DebugScoreDialog extends BottomWrapDialogFragment {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "DebugScoreDialog";
    private EditTextsBinding binding;
    /**
     * Cache of looked-up views keyed by view id, filled by _$_findCachedViewById and emptied when
     * the view is destroyed.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater passed in is only null-checked; the fragment's own inflater is used, with
        // no parent and attachToRoot false, so the returned root is attached by the fragment
        // machinery.
        View view = getLayoutInflater().inflate(R.layout.e9, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.confirmScore;
        TextView confirmScore = (TextView) ViewBindings.findChildViewById(view, R.id.confirmScore);
        // Each lookup first sets missingId to the id it is about to check, so when any lookup
        // returns null, control falls out of the nest with missingId naming that view.
        if (confirmScore != null) {
            missingId = R.id.editId;
            EditText editId = (EditText) ViewBindings.findChildViewById(view, R.id.editId);
            if (editId != null) {
                missingId = R.id.editScore;
                EditText editScore = (EditText) ViewBindings.findChildViewById(view, R.id.editScore);
                if (editScore != null) {
                    missingId = R.id.editVersion;
                    EditText editVersion = (EditText) ViewBindings.findChildViewById(view, R.id.editVersion);
                    if (editVersion != null) {
                        missingId = R.id.idTl;
                        TextView idTl = (TextView) ViewBindings.findChildViewById(view, R.id.idTl);
                        if (idTl != null) {
                            missingId = R.id.scoreTitle;
                            TextView scoreTitle = (TextView) ViewBindings.findChildViewById(view, R.id.scoreTitle);
                            if (scoreTitle != null) {
                                missingId = R.id.scoreTl;
                                TextView scoreTl = (TextView) ViewBindings.findChildViewById(view, R.id.scoreTl);
                                if (scoreTl != null) {
                                    missingId = R.id.versionTl;
                                    TextView versionTl = (TextView) ViewBindings.findChildViewById(view, R.id.versionTl);
                                    if (versionTl != null) {
                                        // The binding is built only once every child is present;
                                        // the root is cast to ConstraintLayout, so the layout's
                                        // root element must be one.
                                        EditTextsBinding inflate = new EditTextsBinding((ConstraintLayout) view, confirmScore,
                                                editId, editScore, editVersion, idTl, scoreTitle, scoreTl, versionTl);
                                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                                        // Stored for onViewCreated and the click handler, which
                                        // both throw if this field is still null.
                                        this.binding = inflate;
                                        ConstraintLayout constraintLayout = inflate.rootView;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, if editScore is absent, missingId was
        // set to R.id.editScore just before, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EditTextsBinding editTextsBinding = this.binding;
        if (editTextsBinding == null) {
            // The helper throws UninitializedPropertyAccessException, so execution never continues
            // past a null binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pre-fills the fields with the current shared RennoRex state so confirming without edits
        // keeps the values.
        editTextsBinding.editScore.setText(String.valueOf(RennoRexState.pendingCount));
        EditTextsBinding editTextsBinding2 = this.binding;
        if (editTextsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editTextsBinding2.editVersion.setText(String.valueOf(RennoRexState.version));
        EditTextsBinding editTextsBinding3 = this.binding;
        if (editTextsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // editId is shown with maxCount, and the click handler writes it back to the same field.
        editTextsBinding3.editId.setText(String.valueOf(RennoRexState.maxCount));
        EditTextsBinding editTextsBinding4 = this.binding;
        if (editTextsBinding4 != null) {
            // The listener only forwards to the static handler, passing this dialog so the handler
            // can reach the binding and dismiss.
            editTextsBinding4.confirmScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    DebugScoreDialog.onViewCreated$lambda$0(DebugScoreDialog.this, view2);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Click handler for confirmScore: writes all three fields back into RennoRexState, shows a
     * toast and closes the dialog.
     */
    private static final void onViewCreated$lambda$0(DebugScoreDialog debugScoreDialog, View view) {
        Intrinsics.checkNotNullParameter(debugScoreDialog, "this$0");
        EditTextsBinding editTextsBinding = debugScoreDialog.binding;
        if (editTextsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fields are written in the order pendingCount, maxCount, version, each parsed by
        // MiscUtils with arguments 0 and 1; the binding is checked again before each read.
        RennoRexState.pendingCount = MiscUtils.toIntOrDefaultMasked(editTextsBinding.editScore.getText().toString(), 0, 1);
        EditTextsBinding editTextsBinding2 = debugScoreDialog.binding;
        if (editTextsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RennoRexState.maxCount = MiscUtils.toIntOrDefaultMasked(editTextsBinding2.editId.getText().toString(), 0, 1);
        EditTextsBinding editTextsBinding3 = debugScoreDialog.binding;
        if (editTextsBinding3 != null) {
            RennoRexState.version = MiscUtils.toIntOrDefaultMasked(editTextsBinding3.editVersion.getText().toString(), 0, 1);
            HelloToast.show("保存成功", 0, 0L);
            // Dismissal happens only after all three writes and the toast, so a throw while
            // reading a field leaves the dialog open.
            debugScoreDialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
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
        if (view == null) {
            View root = getView();
            if (root == null || (findViewById = root.findViewById(viewId)) == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here drops the views of the destroyed hierarchy, so a recreated view
        // is never served old entries.
        _$_clearFindViewByIdCache();
    }
}
