/*
 * Shows a tag title with an expand or collapse arrow, in a normal style and a compact style. In
 * compact style a highlight flag picks the text colour and the arrow variant. Each of the four
 * arrow drawables is cached through a weak reference and reloaded at 10dp square when it has been
 * cleared. setTagText and setIsExpand both redraw the arrow from the current expanded and
 * highlighted state.
 */
package com.yy.huanju.feature.sydatec.gfsearch.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import app.logging.ScreenUtils;

public class LordaNorTagView extends LinearLayout {

    public int attrId;
    public boolean expanded = false;
    public boolean compact = false;
    public TextView titleView;
    /**
     * The non-highlight slots hold whichever drawable the current compact value picks; the
     * highlight slots are filled only in compact mode.
     */
    public WeakReference<Drawable> expandDrawableCache;
    public WeakReference<Drawable> expandDrawableHighlightCache;
    public WeakReference<Drawable> shrinkDrawableCache;
    public WeakReference<Drawable> shrinkDrawableHighlightCache;
    public boolean highlighted = false;

    public LordaNorTagView(Context context, boolean compact) {
        super(context);
        // compact must be set before initView, which reads it; the XML constructors leave it
        // false.
        this.compact = compact;
        initView();
    }

    public LordaNorTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LordaNorTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private Drawable getCachedExpandDrawable() {
        WeakReference<Drawable> weak =
                this.expandDrawableCache;
        WeakReference<Drawable> highlightedRef = this.expandDrawableHighlightCache;
        Drawable d = null;
        // For example, compact and highlighted selects bct, compact alone selects bcs, and
        // non-compact always selects axn, whatever the highlight flag is.
        if (compact && highlighted) {
            d = highlightedRef == null ? null : highlightedRef.get();
        } else {
            d = weak == null ? null : weak.get();
        }
        if (d == null) {
            int id = R.drawable.axn;
            if (compact) {
                if (highlighted) {
                    id = R.drawable.bct;
                } else {
                    id = R.drawable.bcs;
                }
            }
            d = getResources().getDrawable(id);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // before the drawable is used.
            d.setBounds(0, 0, ScreenUtils.dpToPx(10.0F), ScreenUtils.dpToPx(10.0F));
            if (compact && highlighted) {
                this.expandDrawableHighlightCache = new WeakReference<>(d);
            } else {
                this.expandDrawableCache = new WeakReference<>(d);
            }
        }
        return d;
    }

    /**
     * Mirrors getCachedExpandDrawable, with axm, bcq and bcr as the collapse variants.
     */
    private Drawable getCachedShrifDrawable() {
        WeakReference<Drawable> weak = this.shrinkDrawableCache;
        WeakReference<Drawable> highlightRef = this.shrinkDrawableHighlightCache;

        Drawable shrink = null;
        if (compact && highlighted) {
            shrink = highlightRef == null ? null : highlightRef.get();
        } else {
            shrink = weak == null ? null : weak.get();
        }
        if (shrink == null) {
            int id = R.drawable.axm;
            if (compact) {
                if (highlighted) {
                    id = R.drawable.bcr;
                } else {
                    id = R.drawable.bcq;
                }
            }
            shrink = getResources().getDrawable(id);

            shrink.setBounds(0, 0, ScreenUtils.dpToPx(10.0F), ScreenUtils.dpToPx(10.0F));
            if (compact && highlighted) {
                this.shrinkDrawableHighlightCache = new WeakReference<>(shrink);
            } else {
                this.shrinkDrawableCache = new WeakReference<>(shrink);
            }
        }
        return shrink;
    }

    public final void initView() {
        inflate(getContext(), R.layout.a4u, this);
        titleView = findViewById(R.id.tv_title);

        // Only the compact style gets a collapse arrow at start; the normal style shows no arrow
        // until setIsExpand changes state.
        if (compact) {
            titleView.setTextColor(getResources().getColor(R.color.gl));
            titleView.setTextSize(13);
            titleView.setCompoundDrawables(null, null, getCachedShrifDrawable(), null);

            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * A null title is ignored entirely, including the highlight flag.
     */
    public void setTagText(String title, boolean highlighted) {
        if (title != null) {
            titleView.setText(title);

            this.highlighted = highlighted;
            if (compact) {
                if (highlighted) {
                    titleView.setTextColor(getResources().getColor(R.color.m4));
                } else {
                    titleView.setTextColor(getResources().getColor(R.color.gl));
                }
                // The icon follows the current expanded state, so a highlight change keeps the
                // arrow.
                titleView.setCompoundDrawables(null, null,
                        expanded ? getCachedExpandDrawable() : getCachedShrifDrawable(), null);
            }
        }
    }

    public int getAttrId() {
        return attrId;
    }

    public String getTagText() {
        return titleView.getText().toString();
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    /**
     * Because expanded starts false, a first call with false does nothing. The normal style
     * switches its text colour with the state, while the compact style keeps its highlight colour
     * and only swaps the arrow.
     */
    public void setIsExpand(boolean expand) {
        if (this.expanded == expand) {
            return;
        }
        if (expand) {
            if (!compact) {
                titleView.setTextColor(getResources().getColor(R.color.dj));
            }
            titleView.setCompoundDrawables(null, null, getCachedExpandDrawable(), null);
        } else {
            if (!compact) {
                titleView.setTextColor(getResources().getColor(R.color.uw));
            }
            titleView.setCompoundDrawables(null, null, getCachedShrifDrawable(), null);
        }
        this.expanded = expand;
    }
}
