/*
 * Shows an empty-state panel: a title, a button label and a left and a right image, picked by a
 * CEmptyViewType. The constructor inflates the panel's layout into this view and sets its
 * background. setEmptyType then fills the four child views through findViewCached, which keeps
 * each child it finds so later lookups skip findViewById.
 */
package com.yy.huanju.contactinfo.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import dora.voice.changer.R;

import java.util.Map;

@Metadata
public final class ContactEmptyView extends ConstraintLayout {
    /**
     * Holds child views already found by findViewCached, keyed by view id; only non-null results
     * are stored.
     */
    public Map<Integer, View> viewCache;

    public ContactEmptyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The listener goes on the whole panel, not on the button child, so a tap anywhere on the
     * panel triggers it.
     */
    public final void setEmptyBtnClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setOnClickListener(listener);
    }

    public final void setEmptyType(CEmptyViewType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int title = 0;
        int btn = 0;
        int rightIv = 0;
        int leftIv = 0;
        // The cases follow declaration order in CEmptyViewType: 0 is CAR_OTHER, 1 is CAR_MINE and
        // 2 is GIFT_OTHER. Reordering the enum changes which texts appear. Both car cases share
        // the same two images and differ only in their strings.
        switch (type.ordinal()) {
            case 0:
                title = R.string.te;
                btn = R.string.td;
                leftIv = R.drawable.ahz;
                rightIv = R.drawable.ai0;
                break;
            case 1:
                title = R.string.uh;
                btn = R.string.ug;
                leftIv = R.drawable.ahz;
                rightIv = R.drawable.ai0;
                break;
            case 2:
                title = R.string.tx;
                btn = R.string.tw;
                leftIv = R.drawable.ai6;
                rightIv = R.drawable.ai7;
                break;
        }
        ((TextView) findViewCached(com.yy.huanju.R.id.title)).setText(getResources().getString(title));
        ((TextView) findViewCached(com.yy.huanju.R.id.btn)).setText(getResources().getString(btn));
        ((ImageView) findViewCached(com.yy.huanju.R.id.leftIv)).setImageResource(leftIv);
        ((ImageView) findViewCached(com.yy.huanju.R.id.rightIv)).setImageResource(rightIv);
    }

    /**
     * Inflating with this as parent attaches the layout's children here, so findViewCached can
     * reach the title, btn, leftIv and rightIv views right after construction.
     */
    public ContactEmptyView(Context context, AttributeSet attributeSet, int defStyles) {
        super(context, attributeSet, defStyles);
        viewCache = CommonUtils.newLinkedMap(context, "context");
        LayoutInflater.from(context).inflate(R.layout.a4l, this);
        setBackgroundResource(R.drawable.dn);
    }

    /**
     * Checks the cache first, then falls back to findViewById. A miss is not cached, so an id
     * absent from the layout is searched again on every call and returns null each time.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        Integer key = Integer.valueOf(id);
        View view = map.get(key);
        if (view == null) {
            view = findViewById(key);
            if (view != null) {
                map.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
