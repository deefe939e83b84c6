package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * The letter side bar beside an indexed list (the country list): its letters are the sections of
 * the list's SectionIndexer adapter, A to Z until a list is linked. Touching or sliding over a
 * letter tells the listener, or without a listener jumps the list to that section.
 */
public class AlphabetBar extends View {

    private static final String[] DEFAULT_SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnSectionChangedListener {
        void onSectionChanged(String name);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;
    private OnSectionChangedListener listener;
    private String[] sections = DEFAULT_SECTIONS;
    private int touchedIndex = -1;

    public AlphabetBar(Context context) {
        this(context, null);
    }

    public AlphabetBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabetBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /** Links the list whose adapter (a SectionIndexer) gives the letters and the section starts. */
    public void setListView(ListView listView) {
        this.listView = listView;
        Adapter adapter = listView != null ? listView.getAdapter() : null;
        if (adapter instanceof SectionIndexer) {
            Object[] indexed = ((SectionIndexer) adapter).getSections();
            if (indexed != null && indexed.length > 0) {
                String[] names = new String[indexed.length];
                for (int i = 0; i < indexed.length; i++) {
                    names[i] = String.valueOf(indexed[i]);
                }
                sections = names;
            }
        }
        requestLayout();
        invalidate();
    }

    public void setOnSectionChangedListener(OnSectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        float cell = (getHeight() - top - getPaddingBottom()) / (float) sections.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = cell / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(sections[i], x, top + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int top = getPaddingTop();
                float cell = (getHeight() - top - getPaddingBottom()) / (float) sections.length;
                int index = cell > 0 ? (int) ((event.getY() - top) / cell) : 0;
                index = Math.max(0, Math.min(sections.length - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    onSectionTouched(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onSectionTouched(int index) {
        if (listener != null) {
            listener.onSectionChanged(sections[index]);
            return;
        }
        Adapter adapter = listView != null ? listView.getAdapter() : null;
        if (adapter instanceof SectionIndexer) {
            listView.setSelection(((SectionIndexer) adapter).getPositionForSection(index));
        }
    }
}
