/*
 * Dialog fragment with a close button, a header image and an add button that opens the gift board
 * for a target user. show(FragmentManager) adds it under TAG, and onCreateView builds the binding.
 * onViewCreated reads the target uid and the is_from_room flag from the arguments and wires both
 * buttons. onStart sizes the window and makes it cancelable. Add opens the gift board at the tab
 * from GiftTabNames, reports a statistics event carrying the uid, then dismisses; close only
 * dismisses.
 */
package com.yy.huanju.contactinfo.display.norlevia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import app.gift.board2.GiftBoardController;
import app.ui.binding.ButtonImageBinding;
import q.y.a.u2.g0.contract.GiftTabNames;
import app.util.CommonUtils;
import app.core.DensityUtils;
import app.logging.Logger;
import app.livestats.StatisManager;

import dora.voice.changer.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NorleViaDialog extends SafeDialogFragment {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "NorleViaDialog";
    /**
     * Argument keys: the uid is read as an int and the flag as a boolean. They default to 0 and
     * false when the key is absent or no arguments were set.
     */
    public static final String KEY_UID = "uid";
    public static final String KEY_IS_FROM_ROOM = "is_from_room";

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Static helpers called from the anonymous listeners. dismissAllowingStateLoss lets a click
     * that arrives after state was saved still close the dialog instead of throwing.
     */
    private static void onCloseClick(NorleViaDialog norleViaDialog, View view) {
        Intrinsics.checkNotNullParameter(norleViaDialog, "this$0");
        norleViaDialog.dismissAllowingStateLoss();
    }

    /**
     * A null fragment manager only skips the gift board; the report and the dismissal still run.
     */
    private static void onAddClick(NorleViaDialog norleViaDialog, View view) {
        Intrinsics.checkNotNullParameter(norleViaDialog, "this$0");
        FragmentManager fragmentManager = norleViaDialog.getFragmentManager();
        if (fragmentManager != null) {
            GiftBoardController.instance.showGiftBoard(norleViaDialog.mUid, norleViaDialog.mIsFromRoom, fragmentManager, GiftTabNames.INSTANCE.indexOfTabNameAaf());
        }
        // The uid is printed unsigned, so a stored int beyond the signed range stays positive; for
        // example, -1 becomes 4294967295.
        StatisManager.instance.report("0102042", MapsKt.mapOf(new Pair("action", "93"), new Pair("to_uid", Integer.toUnsignedString(norleViaDialog.mUid))));
        norleViaDialog.dismissAllowingStateLoss();
    }

    /**
     * Filled from the arguments in onViewCreated and read by onAddClick; until then they hold 0
     * and false.
     */
    private int mUid;
    private boolean mIsFromRoom;
    /**
     * Set in onCreateView; onViewCreated throws the uninitialized-property exception if it is
     * still null.
     */
    private ButtonImageBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.tn, null, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.add;
        // missingId names the child about to be looked up, so the first of add, close and topImage
        // that is absent is the one reported in the exception.
        Button add = (Button) ViewBindings.findChildViewById(view, R.id.add);
        if (add != null) {
            missingId = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                missingId = R.id.topImage;
                HelloImageView topImage = (HelloImageView) ViewBindings.findChildViewById(view, R.id.topImage);
                if (topImage != null) {
                    ButtonImageBinding inflate = new ButtonImageBinding((ConstraintLayout) view, add, close, topImage);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                    this.mBinding = inflate;
                    ConstraintLayout constraintLayout = inflate.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.root");
                    return constraintLayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        // Window settings follow super.onStart(), by which point DialogFragment has shown the
        // dialog and its window exists. A fragment without a dialog skips each step.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Fixed size of 303 by 250 dp, converted to pixels for setLayout.
            window.setLayout(DensityUtils.dpToPx(303.0f), DensityUtils.dpToPx(250.0f));
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        if (window != null) {
            window.setGravity(17);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // The back button and a touch outside the window both cancel the dialog.
            dialog2.setCancelable(true);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The arguments are read here rather than earlier, so mUid and mIsFromRoom keep their
        // defaults until the view exists.
        Bundle arguments = getArguments();
        this.mUid = arguments != null ? arguments.getInt("uid", 0) : 0;
        Bundle arguments2 = getArguments();
        this.mIsFromRoom = arguments2 != null ? arguments2.getBoolean(KEY_IS_FROM_ROOM, false) : false;
        ButtonImageBinding buttonImageBinding = this.mBinding;
        if (buttonImageBinding != null) {
            buttonImageBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    NorleViaDialog.onCloseClick(NorleViaDialog.this, view2);
                }
            });
            ButtonImageBinding buttonImageBinding2 = this.mBinding;
            if (buttonImageBinding2 != null) {
                // The header image is loaded from a fixed remote address.
                buttonImageBinding2.topImage.setImageUrl("https://images.example/ktv/1c1/2MyWMZ.png");
                ButtonImageBinding buttonImageBinding3 = this.mBinding;
                if (buttonImageBinding3 != null) {
                    buttonImageBinding3.add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view2) {
                            NorleViaDialog.onAddClick(NorleViaDialog.this, view2);
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Takes a possibly null manager: null only logs an error and shows nothing.
     */
    public final void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, TAG);
        } else {
            Logger.e(TAG, "fragment manager is null, show dialog failed");
        }
    }
}
