/*
 * Shows a panel of selectable categories with optional reset and save buttons, plus enter and exit
 * animations. Callers register data sources through addHandler. When the panel is attached to a
 * window, each source becomes a SelectableCategoryView, and the category views already in the
 * layout are replaced. The reset and save buttons are shown when at least one source is not
 * multi-select. initView, called from every constructor, inflates the layout and builds the
 * binding. onAttachedToWindow later relies on that binding. dismiss plays an exit animation and
 * notifies dismissListener when it ends.
 */
package com.yy.huanju.mainpage.gametab.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.ScrollBinding;
import app.gametab.view.CategoryListener;
import app.gametab.view.DismissListener;
import app.gametab.view.SelectionData;
import app.gametab.view.SelectionDataSource;
import app.gametab.view.SelectionPanelClickListener;
import app.gametab.view.SelectionPanelHandler;
import app.gametab.view.SelectionPanelResetClickListener;
import kotlin.collections.CollectionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.AutoFitScrollView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.DensityUtils;

@Metadata
public final class SelectionPanel extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The constructors set this to true. During attach it is ANDed with each source's
     * isMultiSelect, so it stays true only when every registered source is multi-select. With no
     * sources at all it also stays true.
     */
    public boolean allChecked;
    /**
     * Sources are kept in the order they were added, and that order is the top-to-bottom order of
     * their category views in the layout.
     */
    public final List<SelectionDataSource> categoryHandlers;
    /**
     * initView fills this in. Each access in onAttachedToWindow throws an uninitialized-property
     * exception if it is still null.
     */
    public ScrollBinding binding;
    public DismissListener dismissListener;
    /**
     * Set by the first dismiss call so that later calls do not restart the exit animation or
     * notify the listener again.
     */
    public boolean isDismissing;
    /**
     * Label for the reset button. A null value is shown as an empty string.
     */
    public CharSequence resetBtnTx;
    public CharSequence saveBtnTx;
    public SelectionPanelHandler selectionPanelHandler;

    /**
     * All three constructors do the same work: they create the source list, set allChecked to true
     * and run initView.
     */
    public SelectionPanel(Context context) {
        super(context);
        this.categoryHandlers = new ArrayList();
        this.allChecked = true;
        initView(context);
    }

    public final DismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final CharSequence getResetBtnTx() {
        return this.resetBtnTx;
    }

    public final CharSequence getSaveBtnTx() {
        return this.saveBtnTx;
    }

    public final SelectionPanelHandler getSelectionPanelHandler() {
        return this.selectionPanelHandler;
    }

    /**
     * Rebuilds the category views from categoryHandlers on every attach. A source added after
     * attaching is shown only on a later attach.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        List<SelectionDataSource> list = this.categoryHandlers;
        // collectionSizeOrDefault returns the list size here, so the capacity matches the number
        // of sources.
        ArrayList<SelectableCategoryView> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelectionDataSource next : list) {
            // The non-short-circuit AND clears the flag as soon as one source is single-select.
            // For example, sources that are multi, single and multi leave it false.
            this.allChecked = next.isMultiSelect() & this.allChecked;
            SelectableCategoryView selectableCategoryView = new SelectableCategoryView(getContext());
            SelectionData selectionData = next.getSelectionData();
            String headSection = selectionData.headSection;
            List items = selectionData.items;
            List defSelections = selectionData.defSelections;
            String title = selectionData.title;
            boolean isMultiSelect = next.isMultiSelect();
            // Every option event for this category goes through this listener, which is given both
            // the source and the panel.
            CategoryListener categoryListener = new CategoryListener(next, this);
            // Categories without items stay unbound; a head section is shown as an extra leading option
            if (items != null && !items.isEmpty()) {
                selectableCategoryView.multiSelect = isMultiSelect;
                if (TextUtils.isEmpty(title)) {
                    selectableCategoryView.titleView.setVisibility(View.GONE);
                } else {
                    selectableCategoryView.titleView.setVisibility(View.VISIBLE);
                    selectableCategoryView.titleView.setText(title);
                }
                selectableCategoryView.listener = categoryListener;
                if (headSection != null) {
                    items = new SelectableCategoryView.HeadSectionList<>(headSection, items, null);
                    selectableCategoryView.listener = selectableCategoryView.new HeadSectionListener(categoryListener, null);
                    // When a head section is present and no defaults were given, the head section
                    // itself becomes the only preselected option. For example, items [a, b] with
                    // head "All" and no defaults start with "All" selected.
                    if (defSelections.isEmpty()) {
                        defSelections = Collections.singletonList(headSection);
                    }
                }
                // Options are laid out three per row, so seven options take three rows.
                selectableCategoryView.recyclerView.setLayoutManager(new GridLayoutManager(selectableCategoryView.getContext(), 3));
                selectableCategoryView.recyclerView.setAdapter(selectableCategoryView.new CategoryAdapter(items, defSelections, null));
            }
            // The view is added even when its category has no items. Such a view keeps its slot in
            // the layout without an adapter.
            arrayList.add(selectableCategoryView);
        }
        ScrollBinding scrollBinding0 = this.binding;
        if (scrollBinding0 != null) {
            // The loop walks backwards because removeViewAt shifts the indices of later children.
            // Only SelectableCategoryView children are removed, so other views in the layout stay,
            // and a repeated attach does not duplicate categories.
            for (int j = scrollBinding0.linearLayout.getChildCount() - 1; j >= 0; j--) {
                if (scrollBinding0.linearLayout.getChildAt(j) instanceof SelectableCategoryView) {
                    scrollBinding0.linearLayout.removeViewAt(j);
                }
            }
        }
        for (SelectableCategoryView selectableCategoryView2 : arrayList) {
            ScrollBinding scrollBinding = this.binding;
            if (scrollBinding != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each category spans the full
                // width and is as tall as its content.
                scrollBinding.linearLayout.addView(selectableCategoryView2, new ViewGroup.LayoutParams(-1, -2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The button row is revealed only when at least one source is single-select.
        if (!this.allChecked) {
            ScrollBinding scrollBinding2 = this.binding;
            if (scrollBinding2 != null) {
                scrollBinding2.layout.setVisibility(View.VISIBLE);
                ScrollBinding scrollBinding3 = this.binding;
                if (scrollBinding3 != null) {
                    TextView textView = scrollBinding3.firstText;
                    CharSequence charSequence = this.resetBtnTx;
                    if (charSequence == null) {
                        charSequence = "";
                    }
                    textView.setText(charSequence);
                    ScrollBinding scrollBinding4 = this.binding;
                    if (scrollBinding4 != null) {
                        TextView textView2 = scrollBinding4.secondText;
                        CharSequence charSequence2 = this.saveBtnTx;
                        if (charSequence2 == null) {
                            charSequence2 = "";
                        }
                        textView2.setText(charSequence2);
                        ScrollBinding scrollBinding5 = this.binding;
                        if (scrollBinding5 != null) {
                            // Both click listeners receive the panel, so they can reach its
                            // handler and its categories.
                            scrollBinding5.firstText.setOnClickListener(new SelectionPanelResetClickListener(this));
                            ScrollBinding scrollBinding6 = this.binding;
                            if (scrollBinding6 != null) {
                                scrollBinding6.secondText.setOnClickListener(new SelectionPanelClickListener(this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Rejects a null source with an exception. Sources must be added before the panel is attached
     * to be shown.
     */
    public final void addHandler(SelectionDataSource selectionDataSource) {
        Intrinsics.checkNotNullParameter(selectionDataSource, "handler");
        this.categoryHandlers.add(selectionDataSource);
    }

    /**
     * Exit runs at most once per panel, because isDismissing is never cleared here.
     */
    public final void dismiss() {
        if (!this.isDismissing) {
            this.isDismissing = true;
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ch);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    // The listener is read when the animation ends, so a listener set while the
                    // animation is running is the one that gets called.
                    DismissListener dismissListener = SelectionPanel.this.getDismissListener();
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            startAnimation(loadAnimation);
        }
    }

    /**
     * Inflates the layout into this view, then looks up five required children in order. Before
     * each lookup, i is updated, so a failure message names the first child that is missing.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.a2h, this);

        int i = R.id.selection_layout;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selection_layout);
        if (linearLayout != null) {
            i = R.id.selection_opt_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selection_opt_layout);
            if (constraintLayout != null) {
                i = R.id.selection_reset_btn;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selection_reset_btn);
                if (textView != null) {
                    i = R.id.selection_save_btn;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selection_save_btn);
                    if (textView2 != null) {
                        i = R.id.selection_scroll_layout;
                        AutoFitScrollView autoFitScrollView = (AutoFitScrollView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selection_scroll_layout);
                        if (autoFitScrollView != null) {

                            ScrollBinding bind = new ScrollBinding(this, linearLayout, constraintLayout, textView, textView2, autoFitScrollView);
                            Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context),this)");
                            this.binding = bind;
                            // Applies a background and a 3 dp top padding. It then caps the scroll
                            // area at 390 dp, so long category lists scroll instead of growing the
                            // panel, and sets the entry animation.
                            setBackgroundResource(R.drawable.fr);
                            setPaddingRelative(0, DensityUtils.dp2px(3), 0, 0);
                            ScrollBinding scrollBinding = this.binding;
                            if (scrollBinding != null) {
                                scrollBinding.scrollView.setMaxHeight(DensityUtils.dp2px(390));
                                setAnimation(AnimationUtils.loadAnimation(context, R.anim.ce));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the id in i is put into
        // the exception message.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setDismissListener(DismissListener dismissListener2) {
        this.dismissListener = dismissListener2;
    }

    public final void setResetBtnTx(CharSequence charSequence) {
        this.resetBtnTx = charSequence;
    }

    public final void setSaveBtnTx(CharSequence charSequence) {
        this.saveBtnTx = charSequence;
    }

    public final void setSelectionPanelHandler(SelectionPanelHandler selectionPanelHandler2) {
        this.selectionPanelHandler = selectionPanelHandler2;
    }

    /**
     * Same setup as the single-argument constructor, with XML attributes passed to the parent.
     */
    public SelectionPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.categoryHandlers = new ArrayList();
        this.allChecked = true;
        initView(context);
    }

    /**
     * Same setup again, with a default style attribute passed to the parent.
     */
    public SelectionPanel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.categoryHandlers = new ArrayList();
        this.allChecked = true;
        initView(context);
    }
}
