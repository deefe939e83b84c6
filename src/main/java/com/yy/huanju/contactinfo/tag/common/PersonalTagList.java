/*
 * Shows a titled, multi-select group of text tags inside a TagFlowLayout and reports the chosen
 * tag strings to callers. setData builds an adapter from a TagConfig, gives it the preselected
 * positions, passes maxSelectCount to the layout and installs a PersonalTagSelectListener.
 * updateSelectedTags or updateSelectedTagsByMap turns a set of selected positions into tag
 * strings, refreshes the title and notifies the matching listener. When the adapter reports a
 * selection over the limit, the title shakes and limitSelectListener fires. The needUpdateAndAnim
 * flag, copied from the config in setData, controls both the counted title text and the shake.
 */
package com.yy.huanju.contactinfo.tag.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.apm.util.AppUtils2;
import app.tag.PersonalTagSelectListener;
import app.tag.TitleConfig;
import app.core.DensityUtils;
import app.tagflow.adapter.TagAdapter;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.flowlayout.FlowLayout;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 个人标签的展示列表.
 */
@Metadata
public final class PersonalTagList extends LinearLayout {

    /**
     * Tag chip spacing in pixels, converted from dp once when the class is loaded and shared by
     * every tag view built in createTagView.
     */
    public static final int horizontalPadding = DensityUtils.dp2px(14f);
    public static final int marginEnd = DensityUtils.dp2px(12f);
    public static final int marginBottom = DensityUtils.dp2px(10f);
    public static final int verticalPadding = DensityUtils.dp2px(6f);
    public TextView titleView;
    public TagFlowLayout tagFlowLayout;
    /**
     * Starts true but setData overwrites it from the config's TitleConfig; when false the title
     * shows its plain text and shakeTitle does nothing.
     */
    public boolean needUpdateAndAnim = true;
    /**
     * One list instance reused for every update: it is cleared and refilled, and the same object
     * is handed to tagSelectedListener and returned by getMSelectedTagList.
     */
    public List<String> selectedTagList = new ArrayList();
    /**
     * Built lazily on the first shake and reused afterwards; cancelled in onDetachedFromWindow.
     */
    public ObjectAnimator shakeAnimator;
    public Function1<? super List<String>, Unit> tagSelectedListener;
    public Function1<? super Map<Integer, List<String>>, Unit> tagMapSelectedListener;
    public Function0<Unit> limitSelectListener;

    @Metadata
    public static final class TagConfig {
        public final Set<Integer> preSelectedPosSet;
        public final TitleConfig titleConfig;
        public final List<String> tagList;
        public final int id;
        /**
         * The only mutable field, yet it still takes part in equals and hashCode, so changing it
         * changes the config's hash.
         */
        public int maxSelectCount;

        public TagConfig(int id, TitleConfig titleConfig, List<String> tagList, Set<Integer> preSelectedPosSet, int maxSelectCount) {
            Intrinsics.checkNotNullParameter(titleConfig, "titleConfig");
            Intrinsics.checkNotNullParameter(tagList, "tagList");
            Intrinsics.checkNotNullParameter(preSelectedPosSet, "preSelectedPosSet");
            this.id = id;
            this.titleConfig = titleConfig;
            this.tagList = tagList;
            this.preSelectedPosSet = preSelectedPosSet;
            this.maxSelectCount = maxSelectCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TagConfig)) {
                return false;
            }
            TagConfig tagConfig = (TagConfig) obj;
            if (this.id != tagConfig.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titleConfig, tagConfig.titleConfig)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tagList, tagConfig.tagList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.preSelectedPosSet, tagConfig.preSelectedPosSet)) {
                return false;
            }
            // Equal only when all five fields match, with the lists and set compared by content.
            return this.maxSelectCount == tagConfig.maxSelectCount;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination of the same five fields equals compares.
            return (((((((this.id * 31) + this.titleConfig.hashCode()) * 31) + this.tagList.hashCode()) * 31) + this.preSelectedPosSet.hashCode()) * 31) + this.maxSelectCount;
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.stringBuilder("TagConfig(id=");
            builder.append(this.id);
            builder.append(", titleConfig=");
            builder.append(this.titleConfig);
            builder.append(", tagList=");
            builder.append(this.tagList);
            builder.append(", preSelectedPosSet=");
            builder.append(this.preSelectedPosSet);
            builder.append(", maxSelectCount=");
            return CommonUtils.appendAndToString(builder, this.maxSelectCount, ')');
        }
    }

    public PersonalTagList(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask) {
        // Bit 2 of defaultMask replaces attributeSet with null and bit 4 replaces defStyleAttr
        // with 0; for example, the one-argument constructor passes 6, so both are defaulted.
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PersonalTagList(Context context) {
        this(context, null, 0, 6);
    }

    public PersonalTagList(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public PersonalTagList(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates the layout into this view, so the findViewById lookups below search the
        // inflated children; either may come back null, which later code checks.
        View.inflate(context, R.layout.ws, this);
        this.titleView = (TextView) findViewById(R.id.tagTitle);
        TagFlowLayout layout = (TagFlowLayout) findViewById(R.id.tagFlowLayout);
        this.tagFlowLayout = layout;
        if (layout != null) {
            layout.setHandleMaxCount1(false);
        }
    }

    public static final void shakeTitle(PersonalTagList personalTagList) {
        TextView textView;
        // Does nothing unless the counted-title mode is on and a title view exists.
        if (personalTagList.needUpdateAndAnim && (textView = personalTagList.titleView) != null) {
            ObjectAnimator objectAnimator = personalTagList.shakeAnimator;
            boolean shouldStart = false;
            if (objectAnimator == null) {
                // Moves the title left and right by up to 12 px and back to 0, once, over 300 ms
                // at a constant rate.
                ObjectAnimator newAnimator = ObjectAnimator.ofFloat(textView, "translationX", 0.0f, -6.0f, 12.0f, -12.0f, 6.0f, 0.0f);
                personalTagList.shakeAnimator = newAnimator;
                if (newAnimator != null) {
                    newAnimator.setDuration(300L);
                }
                ObjectAnimator interpolatedAnimator = personalTagList.shakeAnimator;
                if (interpolatedAnimator != null) {
                    interpolatedAnimator.setInterpolator(new LinearInterpolator());
                }
                ObjectAnimator repeatAnimator = personalTagList.shakeAnimator;
                if (repeatAnimator != null) {
                    repeatAnimator.setRepeatCount(0);
                }
            }
            ObjectAnimator currentAnimator = personalTagList.shakeAnimator;
            // A shake already in progress is left to finish rather than restarted.
            if (currentAnimator != null && !currentAnimator.isRunning()) {
                shouldStart = true;
            }
            if (shouldStart) {
                ObjectAnimator startAnimator = personalTagList.shakeAnimator;
                if (startAnimator != null) {
                    startAnimator.start();
                }
            }
        }
    }

    public final void updateSelectedTags(TagConfig tagConfig, LinkedHashSet<Integer> selectedPositions) {
        TitleConfig titleConfig = tagConfig.titleConfig;
        TextView textView = this.titleView;
        if (textView != null) {
            if (titleConfig.isVisible) {
                textView.setVisibility(View.VISIBLE);
                String title = titleConfig.title;
                if (this.needUpdateAndAnim) {
                    // In counted mode the title is formatted from the template with the raw title,
                    // the number of selected positions and the limit; for example, 2 selected with
                    // maxSelectCount 5 passes (title, 2, 5).
                    title = AppUtils2.getFormattedString(R.string.boy, title, Integer.valueOf(selectedPositions.size()), Integer.valueOf(tagConfig.maxSelectCount));
                }
                textView.setText(title);
                Number icon = titleConfig.icon;
                if (icon != null) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
                    textView.setCompoundDrawablePadding(DensityUtils.dp2px(5.0f));
                }
                // TextView.setTextSize takes this value in sp.
                textView.setTextSize(titleConfig.size);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        this.selectedTagList.clear();
        Iterator<Integer> it = selectedPositions.iterator();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            // Out-of-range positions are logged and skipped, so the listener may get fewer tags
            // than there were positions; for a 3-tag list, positions {0, 7} yield just the first
            // tag.
            if (intValue < 0 || intValue >= tagConfig.tagList.size()) {
                CommonUtils.logInfoStr("invalid index: ", intValue, "PersonalTagList");
            } else {
                this.selectedTagList.add(tagConfig.tagList.get(intValue));
            }
        }
        Function1<? super List<String>, Unit> listener = this.tagSelectedListener;
        if (listener != null) {
            // The listener receives the shared selectedTagList, whose contents are replaced on the
            // next update.
            listener.invoke(this.selectedTagList);
        }
    }

    /**
     * Positions index into allTags, not into either config's list; the title and limit come from
     * gameTagConfig alone.
     */
    public final void updateSelectedTagsByMap(TagConfig gameTagConfig, TagConfig eaTagConfig, List<String> allTags, LinkedHashSet<Integer> selectedPositions) {
        TitleConfig titleConfig = gameTagConfig.titleConfig;
        TextView textView = this.titleView;
        if (textView != null) {
            if (titleConfig.isVisible) {
                textView.setVisibility(View.VISIBLE);
                String title = titleConfig.title;
                if (this.needUpdateAndAnim) {
                    title = AppUtils2.getFormattedString(R.string.boy, title, Integer.valueOf(selectedPositions.size()), Integer.valueOf(gameTagConfig.maxSelectCount));
                }
                textView.setText(title);
                Number icon = titleConfig.icon;
                if (icon != null) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
                    textView.setCompoundDrawablePadding(DensityUtils.dp2px(5.0f));
                }
                textView.setTextSize(titleConfig.size);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        this.selectedTagList.clear();
        LinkedHashMap<Integer, List<String>> tagMap = new LinkedHashMap<>();
        ArrayList gameTags = new ArrayList();
        ArrayList eaTags = new ArrayList();
        Iterator<Integer> it = selectedPositions.iterator();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            if (intValue < 0 || intValue >= allTags.size()) {
                CommonUtils.logInfoStr("invalid index: ", intValue, "PersonalTagList");
            } else {
                this.selectedTagList.add(allTags.get(intValue));
                // A tag goes to each group whose config list contains it, so a tag present in both
                // configs appears in both lists, and a tag in neither only reaches
                // selectedTagList.
                if (gameTagConfig.tagList.contains(allTags.get(intValue))) {
                    gameTags.add(allTags.get(intValue));
                }
                if (eaTagConfig.tagList.contains(allTags.get(intValue))) {
                    eaTags.add(allTags.get(intValue));
                }
            }
        }
        // Keys are enum ordinals (GAME_TAG is 1, EA_TAG is 2); both keys are always present, with
        // an empty list when nothing matched.
        tagMap.put(Integer.valueOf(TagKey.GAME_TAG.ordinal()), gameTags);
        tagMap.put(Integer.valueOf(TagKey.EA_TAG.ordinal()), eaTags);
        Function1<? super Map<Integer, List<String>>, Unit> listener = this.tagMapSelectedListener;
        if (listener != null) {
            // A new map and new lists are built on every call, unlike the shared selectedTagList.
            listener.invoke(tagMap);
        }
    }

    public static final TextView createTagView(PersonalTagList personalTagList, Context context, String text) {
        Objects.requireNonNull(personalTagList);
        TextView textView = new TextView(context);
        // Both dimensions use wrap content (-2); the margins set the gap between chips in the
        // flow.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMarginEnd(marginEnd);
        layoutParams.bottomMargin = marginBottom;
        textView.setLayoutParams(layoutParams);
        int horizontal = horizontalPadding;
        int vertical = verticalPadding;
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setTextColor(AppUtils2.getColor2(R.color.gl));
        textView.setTextSize(13.0f);
        textView.setBackgroundResource(R.drawable.kj);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running shake once the view leaves the window so it does not keep animating a
        // detached title.
        ObjectAnimator objectAnimator = this.shakeAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public final Function0<Unit> getLimitSelectListener() {
        return this.limitSelectListener;
    }

    public final List<String> getMSelectedTagList() {
        return this.selectedTagList;
    }

    public final boolean getNeedUpdateAndAnim() {
        return this.needUpdateAndAnim;
    }

    /**
     * Reads the count from the flow layout and falls back to 0 when the layout was not found at
     * inflation.
     */
    public final int getSelectCount() {
        TagFlowLayout layout = this.tagFlowLayout;
        if (layout != null) {
            return layout.getSelectCount();
        }
        return 0;
    }

    public final Function1<Map<Integer, List<String>>, Unit> getTagMapSelectedListener() {
        // Unchecked cast from the wildcard-typed field to the concrete function type.
        return (Function1<Map<Integer, List<String>>, Unit>) (Function1) this.tagMapSelectedListener;
    }

    public final Function1<List<String>, Unit> getTagSelectedListener() {
        return (Function1<List<String>, Unit>) (Function1) this.tagSelectedListener;
    }

    public final void setData(TagConfig tagConfig) {
        Intrinsics.checkNotNullParameter(tagConfig, "config");
        // An empty tag list hides the whole view and returns before any adapter, limit or listener
        // is set, so a previous adapter stays attached.
        if (tagConfig.tagList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        final TagAdapter<String> tagAdapter = new TagAdapter<String>(tagConfig.tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                Context context = parent.getContext();
                return PersonalTagList.createTagView(PersonalTagList.this, context, tag);
            }

            @Override
            public void onSelected(int position, View view) {
                // Selected chips switch to the kk background and uw text color; unSelected
                // restores kj with gm, which differs from the gl color a new chip starts with.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setBackgroundResource(R.drawable.kk);
                    textView.setTextColor(AppUtils2.getColor2(R.color.uw));
                }
            }

            @Override
            public void onSelectOverLimit() {
                // The shake is skipped when needUpdateAndAnim is false, but the limit listener is
                // still called.
                PersonalTagList.shakeTitle(PersonalTagList.this);
                Function0<Unit> listener = PersonalTagList.this.getLimitSelectListener();
                if (listener != null) {
                    listener.invoke();
                }
            }

            @Override
            public void unSelected(int position, View view) {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setBackgroundResource(R.drawable.kj);
                    textView.setTextColor(AppUtils2.getColor2(R.color.gm));
                }
            }
        };
        // Set before updateSelectedTags so the initial title is rendered in the mode this config
        // asks for.
        this.needUpdateAndAnim = tagConfig.titleConfig.needUpdateAndAnim;
        // Resets selectedTagList, shows the title with a count of 0 and notifies
        // tagSelectedListener with an empty list, whatever preSelectedPosSet holds.
        updateSelectedTags(tagConfig, new LinkedHashSet());
        // Preselected positions go to the adapter before it is attached to the layout below.
        tagAdapter.setSelectedList(tagConfig.preSelectedPosSet);
        TagFlowLayout layout = this.tagFlowLayout;
        if (layout != null) {
            // Limit and select listener are set before setAdapter; nothing here is applied when
            // the flow layout is missing.
            layout.setMaxSelectCount(tagConfig.maxSelectCount);
            layout.setOnSelectListener(new PersonalTagSelectListener(this, tagConfig));
            layout.setAdapter(tagAdapter);
        }
    }

    public final void setLimitSelectListener(Function0<Unit> listener) {
        this.limitSelectListener = listener;
    }

    public final void setNeedUpdateAndAnim(boolean needUpdateAndAnim) {
        this.needUpdateAndAnim = needUpdateAndAnim;
    }

    public final void setTagMapSelectedListener(Function1<? super Map<Integer, List<String>>, Unit> listener) {
        this.tagMapSelectedListener = listener;
    }

    public final void setTagSelectedListener(Function1<? super List<String>, Unit> listener) {
        this.tagSelectedListener = listener;
    }
}
