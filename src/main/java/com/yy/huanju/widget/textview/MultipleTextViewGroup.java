/*
 * Lays out a list of strings as wrapping rows of CompatTextView chips in a RelativeLayout, placing
 * each with leftMargin and topMargin offsets and optionally stretching rows to the full width.
 * setTextItems is the entry point; it lays out at once or waits for a global layout to learn the
 * width. Selection lives in the R.string.bw5 tag on each chip and in selectedTexts, which is
 * copied into a StrongPointDialog's pendingItems. The first created chip is an exclusive default,
 * and up to three others can be selected together.
 */
package com.yy.huanju.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.huanju.widget.compat.CompatTextView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog2.StrongPointDialog;

public class MultipleTextViewGroup extends RelativeLayout implements View.OnClickListener {
    /**
     * The constructor reads this array by position: index 2 gives layout_width and indices 4 and 5
     * the left and right margins, so reordering it changes those reads.
     */
    public static final int[] attrIds = new int[] {android.R.attr.id, android.R.attr.background, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_marginLeft, android.R.attr.layout_marginRight};
    /**
     * Texts of selected chips other than the first; cleared on each layout and kept in step with
     * the bw5 tags on clicks.
     */
    public List<String> selectedTexts = new ArrayList<>();
    public ItemClickListener itemClickListener;
    /**
     * Every chip from the last layout in creation order; index 0 is the chip the selection rules
     * treat as the default.
     */
    public List<TextView> textViews = new ArrayList<>();
    /**
     * Extra side padding each chip got from justification, so padding resets can add it back
     * rather than shrink the chip.
     */
    private final Map<TextView, Integer> spareByView = new HashMap<>();
    /**
     * 字体颜色
     */
    public int textColor;

    /**
     * 字体大小
     */
    public float textSize;

    /**
     * each item horizontal spacing space
     */
    public int horizontalSpacing;

    /**
     * the space between lines
     */
    public int verticalSpacing;

    /**
     * 普通状态时候的文字背景
     */
    public int normalBackgroundRes;

    /**
     * padding left
     */
    public int paddingLeft;

    /**
     * padding right
     */
    public int paddingRight;

    /**
     * padding top
     */
    public int paddingTop;

    /**
     * padding bottom
     */
    public int paddingBottom;

    /**
     * 是否调整TextView之间的距离，使它铺满一行
     */
    public boolean justifyItems;

    /**
     * 是否禁止默认选择第一个item
     */
    public boolean defaultSelectionDisabled;

    /**
     * 每行最大的Item个数，默认为1000
     */
    public int maxItemsPerRow;

    public Context context;

    /**
     * 可布局的宽度
     */
    public int availableWidth;

    public int leftMargin;
    public int rightMargin;
    /**
     * Chip taps call strongPointClickListener only while this is true; taps on the group call it
     * regardless.
     */
    public boolean editMode = false;
    public StrongPointClickListener strongPointClickListener;

    public interface ItemClickListener {
    }

    public interface StrongPointClickListener {
        void onStrongPointClick();
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.E);
        textColor = array.getColor(3, 0xff00ff00);
        float textSize =  array.getDimension(9, 24f);
        // getDimension returns pixels but setTextSize(float) takes sp, so the value is divided by
        // scaledDensity and rounded; 48px at a density of 2.0 gives 24.5, truncated to 24. The 24
        // default counts as pixels too.
        final float SCALE = context.getResources().getDisplayMetrics().scaledDensity;
        textSize = (int) (textSize / SCALE + 0.5f);
        this.textSize = textSize;
        horizontalSpacing = array.getDimensionPixelSize(10, 0);
        verticalSpacing = array.getDimensionPixelSize(4, 0);
        normalBackgroundRes = array.getResourceId(2, -1);
        paddingLeft = array.getDimensionPixelSize(6, 0);
        paddingRight = array.getDimensionPixelSize(7, 0);
        paddingTop = array.getDimensionPixelSize(8, 0);
        paddingBottom = array.getDimensionPixelSize(5, 0);
        justifyItems = array.getBoolean(1, false);
        defaultSelectionDisabled = array.getBoolean(11, false);
        maxItemsPerRow = array.getInteger(0, 1000);
        array.recycle();
        TypedArray groupArr = context.obtainStyledAttributes(attrs, attrIds);
        // getLayoutDimension gives pixels for a fixed width, -1 for match_parent and -2 for
        // wrap_content, and -1 is also the default. After subtracting margins the non-fixed cases
        // stay negative, which makes setTextItems measure later; 300px with margins 10 and 20
        // gives 270.
        availableWidth = groupArr.getLayoutDimension(2, -1);
        leftMargin = groupArr.getDimensionPixelSize(4, 0);
        rightMargin = groupArr.getDimensionPixelSize(5, 0);
        availableWidth = availableWidth - leftMargin - rightMargin;
        groupArr.recycle();
        setOnClickListener(this);
    }

    /**
     * Clears all chips, then lays out the new items. A negative width is unknown, so a one-shot
     * global-layout listener takes the parent's width minus the same margins and lays out then; if
     * the observer is not alive nothing is laid out. Both lists are read later, so callers should
     * not change them meanwhile.
     */
    public void setTextItems(final List<String> textItems, final List<String> selectedTextItems) {
        removeAllViews();
        if (availableWidth >= 0) {
            layoutTextItems(textItems, selectedTextItems);
        } else {
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        // Removed first so the layout runs once instead of on every later layout
                        // pass.
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        availableWidth = ((ViewGroup) getParent()).getWidth();
                        availableWidth = availableWidth - leftMargin - rightMargin;
                        layoutTextItems(textItems, selectedTextItems);
                    }
                });
            }
        }
    }

    /**
     * Builds one chip per non-empty string, wraps them into rows, applies any requested selection,
     * then adds the chips row by row. On null or empty input it returns before clearing, so the
     * old selectedTexts, textViews and spare padding remain. Callers must remove old children
     * first, as setTextItems does.
     */
    public final void layoutTextItems(final List<String> textItems, final List<String> selectedTextItems) {
        ((ViewGroup) getParent()).getWidth();
        if (textItems == null || textItems.size() == 0) {
            return;
        }
        // Row index to the chips in that row, used for the per-row limit and justification.
        Map<Integer, List<TextView>> rows = new HashMap<>();
        List<TextView> column = new ArrayList<>();
        rows.put(0, column);

        this.selectedTexts.clear();
        this.textViews.clear();
        spareByView.clear();
        int horizontalOffset = 0, verticalOffset = 0;

        int currentRow = 0;
        for (int i = 0; i < textItems.size(); i++) {
            // Empty strings are skipped but i still advances, so the index tag keeps each chip's
            // position in textItems.
            if (TextUtils.isEmpty(textItems.get(i))) {
                continue;
            }
            final TextView textView = new CompatTextView(context);
            textView.setText(textItems.get(i));
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textViews.add(textView);
            // 默认选中第一个
            if (i == 0 && !defaultSelectionDisabled && (selectedTextItems == null || selectedTextItems.isEmpty())) {
                // Reached only for the string at index 0 when default selection is enabled and no
                // selection was passed; if that string is empty, no chip starts selected.
                // selectedTexts was just cleared, so pendingItems becomes empty.
                textView.setBackgroundResource(R.drawable.ys);
                textView.setTextColor(getResources().getColor(R.color.f3));
                // This tag slot holds the selected flag; the plain tag set below holds the
                // position, and the click handler reads both.
                textView.setTag(R.string.bw5,true);
                textView.getText();
                if (itemClickListener != null) {
                    StrongPointDialog dialog = (StrongPointDialog) itemClickListener;
                    dialog.pendingItems.clear();
                    dialog.pendingItems.addAll(selectedTexts);
                }
            } else {
                if (normalBackgroundRes != -1) {
                    textView.setBackgroundResource(normalBackgroundRes);
                }
                textView.setTextColor(textColor);
                textView.setTag(R.string.bw5,false);
            }
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textView.setTag(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips this chip while keeping the rules: tapping position 0 never
                    // turns it off, the first chip is selected whenever nothing else is, and
                    // selecting position 0 clears all others. Without an item listener only the
                    // edit-mode callback runs.
                    if (strongPointClickListener != null && editMode) {
                        strongPointClickListener.onStrongPointClick();
                    }
                    if (itemClickListener == null) {
                        return;
                    }
                    if ((boolean) v.getTag(R.string.bw5)) {
                        // A selected chip at position 0 stays on; it is cleared only when another
                        // chip is picked.
                        if ((int)v.getTag() == 0) {
                            return;
                        }
                        v.setTag(R.string.bw5,false);
                        if (normalBackgroundRes != -1) {
                            textView.setBackgroundResource(normalBackgroundRes);
                        }
                        textView.setTextColor(textColor);
                        if (textView.getText() != null) {
                            selectedTexts.remove(textView.getText().toString());
                        }

                        // Deselecting the last other chip falls back to textViews.get(0), the
                        // first created chip, which has tag 0 only when the first string was
                        // non-empty.
                        if (selectedTexts.size() == 0) {
                            TextView firstTextView = textViews.get(0);
                            if (firstTextView != null){
                                firstTextView.setTag(R.string.bw5,true);
                                firstTextView.setBackgroundResource(R.drawable.ys);
                                firstTextView.setTextColor(getResources().getColor(R.color.f3));
                                firstTextView.setTextSize(textSize);
                                applyBasePadding(firstTextView);
                                 firstTextView.getText();
                                }

                        }
                    } else {
                        // 除第一个外最多选择3个
                        if (selectedTexts.size() >= 3 && (int)v.getTag() != 0) {
                            // At most three chips besides position 0 can be on; tapping a fourth
                            // unselected chip changes nothing, not even the dialog.
                            return;
                        }
                        // Picking any other chip turns the first chip off and records this chip's
                        // text.
                        if ((int)v.getTag() != 0) {
                            TextView firstTextView = textViews.get(0);
                            if (firstTextView != null) {
                                firstTextView.setTag(R.string.bw5,false);
                                if (normalBackgroundRes != -1) {
                                    firstTextView.setBackgroundResource(normalBackgroundRes);
                                }
                                firstTextView.setTextColor(textColor);
                                firstTextView.setTextSize(textSize);
                                applyBasePadding(firstTextView);
                            }
                            if (textView.getText() != null) {
                                selectedTexts.add(textView.getText().toString());
                            }
                        } else {
                            // Picking position 0 turns every other chip off and removes their
                            // texts from selectedTexts.
                            for (TextView theTextView : textViews) {
                                if (theTextView != null && !theTextView.equals(textViews.get(0))) {
                                    theTextView.setTag(R.string.bw5,false);
                                    if (normalBackgroundRes != -1) {
                                        theTextView.setBackgroundResource(normalBackgroundRes);
                                    }
                                    theTextView.setTextColor(textColor);
                                    theTextView.setTextSize(textSize);
                                    applyBasePadding(theTextView);
                                    if (theTextView.getText() != null) {
                                        selectedTexts.remove(theTextView.getText().toString());
                                    }
                                }
                            }
                        }
                        v.setTag(R.string.bw5,true);
                        textView.setBackgroundResource(R.drawable.ys);
                        textView.setTextColor(getResources().getColor(R.color.f3));
                    }
                    textView.setTextSize(textSize);
                    applyBasePadding(textView);
                    // itemClickListener must be a StrongPointDialog or this cast throws
                    // ClassCastException; pendingItems is replaced with the current selection.
                    StrongPointDialog dialog = (StrongPointDialog) itemClickListener;
                    dialog.pendingItems.clear();
                    dialog.pendingItems.addAll(selectedTexts);

                }
            });
            // Unspecified specs give the chip's natural size including padding, needed for
            // wrapping before it is attached.
            textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            final int textHeight = textView.getMeasuredHeight();
            final int textWidth = textView.getMeasuredWidth();
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Starts a new row when the chip would pass the right edge or the row is full. Width
            // 300, offset 250 and a chip 80 wide gives 330 > 300, so the row moves down by this
            // chip's height plus verticalSpacing. A chip wider than the whole width wraps even at
            // offset 0, which can leave an empty row.
            if (horizontalOffset + textWidth > availableWidth || rows.get(currentRow).size() >= maxItemsPerRow) {
                verticalOffset += textHeight + verticalSpacing;
                horizontalOffset = 0;
                currentRow++;
                rows.put(currentRow, new ArrayList<TextView>());
            }

            params.leftMargin = horizontalOffset;
            params.topMargin = verticalOffset;
            horizontalOffset += textWidth + horizontalSpacing;
            textView.setLayoutParams(params);
            rows.get(currentRow).add(textView);
        }
        // An explicit selection is applied once every chip exists, replacing the default
        // first-chip selection.
        if (selectedTextItems != null && !selectedTextItems.isEmpty()) {
            setSelectedStrongPoint(selectedTextItems);
        }
        // Justification widens each chip by 2*spare and shifts it so the row ends at
        // availableWidth. Width 300, three chips with the last ending at 240 gives spare 60 / 6 =
        // 10; chip j moves right by 20*j and grows by 20, so the last ends at 240 + 40 + 20 = 300.
        // Integer division can leave a few pixels unused.
        for (int i = 0; i <= currentRow; i++) {
            int sparePixels = 0;
            if (justifyItems == true && rows.get(i).size() > 0) {
                int size = rows.get(i).size();
                TextView lastTextView = rows.get(i).get(size - 1);
                int x = lastTextView.getMeasuredWidth() + ((LayoutParams) lastTextView.getLayoutParams()).leftMargin;
                sparePixels = (availableWidth - x) / (size * 2);
            }
            int leftMargin = 0;
            for (int j = 0; j < rows.get(i).size(); j++) {
                TextView textView = rows.get(i).get(j);
                if (justifyItems == true) {
                    LayoutParams params = (LayoutParams) textView.getLayoutParams();
                    params.leftMargin = params.leftMargin + leftMargin;
                    leftMargin = (j + 1) * 2 * sparePixels;
                }
                // Runs even without justification, with spare 0, so every added chip has a
                // spareByView entry.
                textView.setPadding(textView.getPaddingLeft() + sparePixels, textView.getPaddingTop(), textView.getPaddingRight() + sparePixels, textView.getPaddingBottom());
                spareByView.put(textView, sparePixels);
                addView(textView);
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public ItemClickListener getOnMultipleTVItemClickListener() {
        return itemClickListener;
    }

    public void setOnMultipleTVItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnStrongPointClickListener(StrongPointClickListener listener) {
        this.strongPointClickListener = listener;
    }

    /**
     * Group-level taps notify the listener whether or not edit mode is on.
     */
    @Override
    public void onClick(View view) {
        if (strongPointClickListener != null) {
            strongPointClickListener.onStrongPointClick();
        }
    }

    public void setEdit(boolean flag) {
        editMode = flag;
    }

    /**
     * Resets padding to the configured values plus this chip's justification spare, or 0 if none
     * is recorded.
     */
    private void applyBasePadding(TextView tv) {
        Integer spare = spareByView.get(tv);
        int s = spare == null ? 0 : spare;
        tv.setPadding(paddingLeft + s, paddingTop, paddingRight + s, paddingBottom);
    }

    /**
     * Selects every chip whose text is listed and clears every other chip except the first. Any
     * match turns the first chip off, but if its own text is listed it is turned back on without
     * entering selectedTexts. With no match the first chip keeps its state and selectedTexts ends
     * empty. Padding is set to the base values.
     */
    public void setSelectedStrongPoint(List<String> selectedTextItems){
        selectedTexts.clear();
        for (TextView theTextView : textViews) {
            if (selectedTextItems != null && theTextView != null && theTextView.getText() != null && selectedTextItems.contains(theTextView.getText().toString())) {
                TextView firstTextView = textViews.get(0);
                if (firstTextView != null) {
                    firstTextView.setTag(R.string.bw5,false);
                    if (normalBackgroundRes != -1) {
                        firstTextView.setBackgroundResource(normalBackgroundRes);
                    }
                    firstTextView.setTextColor(textColor);
                    firstTextView.setTextSize(textSize);
                    firstTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
                theTextView.setTag(R.string.bw5,true);
                theTextView.setBackgroundResource(R.drawable.ys);
                theTextView.setTextColor(getResources().getColor(R.color.f3));
                theTextView.setTextSize(textSize);
                theTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                if (!(firstTextView == null) && !theTextView.equals(firstTextView)) {
                    selectedTexts.add(theTextView.getText().toString());
                }
            } else {
                if (theTextView != null && !theTextView.equals(textViews.get(0))) {
                    theTextView.setTag(R.string.bw5,false);
                    if (normalBackgroundRes != -1) {
                        theTextView.setBackgroundResource(normalBackgroundRes);
                    }
                    theTextView.setTextColor(textColor);
                    theTextView.setTextSize(textSize);
                    theTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    if (theTextView.getText() != null) {
                        selectedTexts.remove(theTextView.getText().toString());
                    }
                }
            }
        }
    }
}
