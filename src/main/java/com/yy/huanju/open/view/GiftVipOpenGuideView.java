/*
 * Builds a guide view from a layout, showing its empty spacer only in portrait and filling the
 * text view with a tip from the card notice config. The tip is the config's "gift_tips" string
 * when it is present and not blank; otherwise it is a string resource, which is also used when
 * JSON parsing throws. Child views are found through findCachedViewById, which keeps found views
 * in viewCache. setClickListener puts the listener on the whole view rather than on a child.
 */
package com.yy.huanju.open.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CommonUtils;
import app.main.common.json.JsonUtils;

import com.yy.huanju.privilege.VipCardConfigHelper;

import app.apm.util.AppUtils2;

import dora.voice.changer.R;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;

@Metadata
public final class GiftVipOpenGuideView extends ConstraintLayout {
    /**
     * Maps view id to found view; it is filled lazily and set in the constructor before the first
     * lookup.
     */
    public Map<Integer, View> viewCache;

    public final void setClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        setOnClickListener(onClickListener);
    }

    /**
     * Returns the cached view, or on a miss calls findViewById and caches only a non-null result,
     * so an absent id is searched again on every call.
     */
    public View findCachedViewById(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                map.put(Integer.valueOf(viewId), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public GiftVipOpenGuideView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public GiftVipOpenGuideView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        String tips;
        // Must come before any findCachedViewById call below, which would otherwise read a null
        // map.
        this.viewCache = CommonUtils.newLinkedMap(context, "context");
        LayoutInflater.from(context).inflate(R.layout.uj, this);
        // 1 is Configuration.ORIENTATION_PORTRAIT; visibility 0 is VISIBLE and 8 is GONE.
        if (getResources().getConfiguration().orientation == 1) {
            findCachedViewById(R.id.v_empty_vip).setVisibility(0);
        } else {
            findCachedViewById(R.id.v_empty_vip).setVisibility(8);
        }
        TextView textView = (TextView) findCachedViewById(R.id.tv_gift_vip);
        VipCardConfigHelper instance = VipCardConfigHelper.instance;
        try {
            // Keeps the checked JSONException reachable for the catch below.
            if (false) {
                throw (JSONException) null;
            }
            String giftTips = JsonUtils.toJsonObjectSafe(instance.getCardNoticeConfig()).optString("gift_tips");
            // optString gives "" for a missing key, so a missing, empty or whitespace-only tip
            // such as "  " takes the fallback resource.
            if (!(giftTips == null || StringsKt.isBlank(giftTips))) {
                Intrinsics.checkNotNullExpressionValue(giftTips, "tips");
            } else {
                giftTips = AppUtils2.getString2(R.string.c7m);
                Intrinsics.checkNotNullExpressionValue(giftTips, "getString(R.string.vip_gift_board_guide_notice)");
            }
            tips = giftTips;
        } catch (JSONException e) {
            e.printStackTrace();
            tips = AppUtils2.getString2(R.string.c7m);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(R.string.vip_gift_board_guide_notice)");
        }
        textView.setText(tips);
    }
}
