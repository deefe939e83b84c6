/*
 * Shows a bottom dialog with three mutually exclusive options and saves the chosen one as the
 * game-match priority preference. onCreateView inflates the layout and builds the binding,
 * throwing if any expected child view is absent; onViewCreated then runs initView, which wires the
 * click listeners and preselects the option whose string equals the match controller's current
 * match id. Each option click routes to one select method that highlights that item, deselects the
 * other two, enables the confirm label and records the option's string in selected. Clicking the
 * label writes selected to Preferences and dismisses. Back and outside-touch dismissal are allowed
 * only while the controller holds a non-empty token.
 */
package com.yy.huanju.torveVia.matching;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.widget.PriorityItem;
import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import anonymous.matching2.MatchController;
import app.ui.binding.PriorityItemsBinding;
import app.logging.Logger;
import app.pref.Preferences;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;

public final class PrioritySelectDialogFragment extends BottomWrapDialogFragment {
    public static final String TAG = "PrioritySelectDialogFragment";
    /**
     * Set only in onCreateView; the select methods dereference it without a null check, so they
     * must not run before the view is created.
     */
    private PriorityItemsBinding binding;
    /**
     * Optional callback invoked from onDismiss; null means nothing extra happens on dismiss.
     */
    private DialogInterface.OnDismissListener dismissListener;
    public static final Companion Companion = new Companion(null);
    /**
     * Cache for _$_findCachedViewById keyed by view id, emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * String of the chosen option, written by the three select methods and by setSelected; it
     * keeps its initial value until one of them runs, and the label click saves whatever it holds.
     */
    private String selected = "";

    private final void initView() {
        ViewGroup viewGroup;
        ViewGroup viewGroup2;
        ViewGroup viewGroup3;
        TextView textView;
        // Each listener is attached only when binding and the target view are non-null; the
        // lambdas forward to static helpers that call the matching select method.
        PriorityItemsBinding priorityItemsBinding = this.binding;
        if (priorityItemsBinding != null && (viewGroup3 = priorityItemsBinding.firstItem) != null) {
            viewGroup3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PrioritySelectDialogFragment.initView$lambda$0(PrioritySelectDialogFragment.this, view);
                }
            });
        }
        PriorityItemsBinding priorityItemsBinding2 = this.binding;
        if (priorityItemsBinding2 != null && (viewGroup2 = priorityItemsBinding2.secondItem) != null) {
            viewGroup2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PrioritySelectDialogFragment.initView$lambda$1(PrioritySelectDialogFragment.this, view);
                }
            });
        }
        PriorityItemsBinding priorityItemsBinding3 = this.binding;
        if (priorityItemsBinding3 != null && (viewGroup = priorityItemsBinding3.thirdItem) != null) {
            viewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PrioritySelectDialogFragment.initView$lambda$2(PrioritySelectDialogFragment.this, view);
                }
            });
        }
        PriorityItemsBinding priorityItemsBinding4 = this.binding;
        if (priorityItemsBinding4 != null && (textView = priorityItemsBinding4.label) != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PrioritySelectDialogFragment.initView$lambda$3(PrioritySelectDialogFragment.this, view);
                }
            });
        }
        // Preselection compares the match id to the same string each select method stores, e.g. an
        // id equal to R.string.dn calls selectMale, which records R.string.dn again. A missing
        // controller, or an id matching none of the three strings, leaves every option unselected.
        MatchController matchController = ServiceLocator.get(MatchController.class);
        String matchId = matchController != null ? matchController.getMatchId() : null;
        if (Intrinsics.areEqual(matchId, AppUtils2.getString(R.string.dn))) {
            selectMale();
        } else if (Intrinsics.areEqual(matchId, AppUtils2.getString(R.string.dm))) {
            selectFemale();
        } else if (Intrinsics.areEqual(matchId, AppUtils2.getString(2131886291))) {
            selectRandom();
        }
    }

    /**
     * The first item maps to selectFemale, the second to selectMale and the third to selectRandom;
     * the clicked View is unused.
     */
    private static final void initView$lambda$0(PrioritySelectDialogFragment prioritySelectDialogFragment, View view) {
        prioritySelectDialogFragment.selectFemale();
    }

    private static final void initView$lambda$1(PrioritySelectDialogFragment prioritySelectDialogFragment, View view) {
        prioritySelectDialogFragment.selectMale();
    }

    private static final void initView$lambda$2(PrioritySelectDialogFragment prioritySelectDialogFragment, View view) {
        prioritySelectDialogFragment.selectRandom();
    }

    /**
     * Confirm handler: persists selected even if no option was picked, then closes the dialog,
     * which also runs onDismiss.
     */
    private static final void initView$lambda$3(PrioritySelectDialogFragment prioritySelectDialogFragment, View view) {
        Preferences.gameMatch.priorityGender.set(prioritySelectDialogFragment.selected);
        prioritySelectDialogFragment.dismiss();
    }

    /**
     * Each select method follows the same order: highlight its own item, clear the other two,
     * enable the label, then record its string. After any select call exactly one item is
     * highlighted.
     */
    private final void selectFemale() {
        PriorityItemsBinding priorityItemsBinding = this.binding;
        priorityItemsBinding.firstItem.select();
        PriorityItemsBinding priorityItemsBinding2 = this.binding;
        priorityItemsBinding2.secondItem.deselect();
        PriorityItemsBinding priorityItemsBinding3 = this.binding;
        priorityItemsBinding3.thirdItem.deselect();
        PriorityItemsBinding priorityItemsBinding4 = this.binding;
        priorityItemsBinding4.label.setEnabled(true);
        this.selected = AppUtils2.getString(R.string.dm);
    }

    private final void selectMale() {
        PriorityItemsBinding priorityItemsBinding = this.binding;
        priorityItemsBinding.secondItem.select();
        PriorityItemsBinding priorityItemsBinding2 = this.binding;
        priorityItemsBinding2.firstItem.deselect();
        PriorityItemsBinding priorityItemsBinding3 = this.binding;
        priorityItemsBinding3.thirdItem.deselect();
        PriorityItemsBinding priorityItemsBinding4 = this.binding;
        priorityItemsBinding4.label.setEnabled(true);
        this.selected = AppUtils2.getString(R.string.dn);
    }

    private final void selectRandom() {
        PriorityItemsBinding priorityItemsBinding = this.binding;
        priorityItemsBinding.thirdItem.select();
        PriorityItemsBinding priorityItemsBinding2 = this.binding;
        priorityItemsBinding2.firstItem.deselect();
        PriorityItemsBinding priorityItemsBinding3 = this.binding;
        priorityItemsBinding3.secondItem.deselect();
        PriorityItemsBinding priorityItemsBinding4 = this.binding;
        priorityItemsBinding4.label.setEnabled(true);
        this.selected = AppUtils2.getString(2131886291);
    }

    /**
     * A null manager is logged and ignored; otherwise a new instance with an empty argument bundle
     * is shown under TAG.
     */
    @SuppressLint({"LongLogTag"})
    public static final void show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            Logger.logInfo(PrioritySelectDialogFragment.TAG, "show fragment but manager is null, intercept.");
            return;
        }
        Bundle bundle = new Bundle();
        StringBuilder sb = new StringBuilder();
        sb.append("show PrioritySelectDialogFragment, arguments = ");
        sb.append(bundle);
        Logger.logInfo(PrioritySelectDialogFragment.TAG, sb.toString());
        PrioritySelectDialogFragment prioritySelectDialogFragment = new PrioritySelectDialogFragment();
        prioritySelectDialogFragment.setArguments(bundle);
        prioritySelectDialogFragment.show(fragmentManager, PrioritySelectDialogFragment.TAG);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * True only when the controller exists and its token is non-null and non-empty; for example,
     * an empty token gives false.
     */
    @Override
    public boolean getCancelable() {
        CharSequence token;
        MatchController matchController = ServiceLocator.get(MatchController.class);
        return !(matchController == null || (token = matchController.getToken()) == null || token.length() == 0);
    }

    /**
     * Same token test as getCancelable, applied to touches outside the dialog.
     */
    @Override
    public boolean getCanceledOnTouchOutside() {
        CharSequence token;
        MatchController matchController = ServiceLocator.get(MatchController.class);
        return !(matchController == null || (token = matchController.getToken()) == null || token.length() == 0);
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    public final DialogInterface.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final String getSelected() {
        return this.selected;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root is later cast to ConstraintLayout and returned as
        // the fragment's view.
        View view = layoutInflater.inflate(R.layout.fj, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.helloImageView;
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(view, R.id.helloImageView);
        if (helloImageView != null) {
            missingId = R.id.item_select_female;
            PriorityItem itemSelectFemale = (PriorityItem) ViewBindings.findChildViewById(view, R.id.item_select_female);
            if (itemSelectFemale != null) {
                missingId = R.id.item_select_male;
                PriorityItem itemSelectMale = (PriorityItem) ViewBindings.findChildViewById(view, R.id.item_select_male);
                if (itemSelectMale != null) {
                    missingId = R.id.item_select_random;
                    PriorityItem itemSelectRandom = (PriorityItem) ViewBindings.findChildViewById(view, R.id.item_select_random);
                    if (itemSelectRandom != null) {
                        missingId = R.id.textView10;
                        Space textView10 = (Space) ViewBindings.findChildViewById(view, R.id.textView10);
                        if (textView10 != null) {
                            missingId = R.id.textView3;
                            Space textView3 = (Space) ViewBindings.findChildViewById(view, R.id.textView3);
                            if (textView3 != null) {
                                missingId = R.id.textView5;
                                Space textView5 = (Space) ViewBindings.findChildViewById(view, R.id.textView5);
                                if (textView5 != null) {
                                    missingId = R.id.textView7;
                                    Space textView7 = (Space) ViewBindings.findChildViewById(view, R.id.textView7);
                                    if (textView7 != null) {
                                        missingId = R.id.tv_ok;
                                        TextView tvOk = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ok);
                                        if (tvOk != null) {
                                            missingId = R.id.tv_select_title;
                                            TextView tvSelectTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select_title);
                                            if (tvSelectTitle != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                // Reached only when all ten child lookups succeed.
                                                // The binding is assigned before returning, so
                                                // initView in onViewCreated finds it set.
                                                this.binding = new PriorityItemsBinding(layout, helloImageView, itemSelectFemale,
                                                        itemSelectMale, itemSelectRandom, textView10, textView3, textView5, textView7,
                                                        tvOk, tvSelectTitle);
                                                return layout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first lookup that failed. For example, if every view up to textView7 is found
        // but tv_ok is not, missingId is R.id.tv_ok and its resource name goes into the exception.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops views from the destroyed hierarchy, so a later view never gets stale
        // cache entries.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Base handling runs first, then the optional listener receives the same DialogInterface.
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public final void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    /**
     * Ignores the passed amount, so getDimAmount keeps returning its fixed 0.3.
     */
    @Override
    public void setDimAmount(float amount) {
    }

    /**
     * Overwrites the value that the label click will persist; item highlights do not change.
     */
    public final void setSelected(String value) {
        this.selected = value;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // Returns a cached view if present. Otherwise it looks the id up under getView(),
        // returning null when there is no root or no such view. Only non-null hits are cached, so
        // misses are looked up again on every call.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            if (view != null) {
                map.put(Integer.valueOf(viewId), view);
                return view;
            }
            return null;
        }
        return view;
    }
}
