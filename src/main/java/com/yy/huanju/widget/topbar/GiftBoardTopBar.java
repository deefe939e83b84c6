/*
 * Header for the gift board: initContent inflates its layout into childLayout and wires the
 * spinner row to SpannerClickListener, and the constructor turns the connection banner on.
 * showSpannerPopup opens a drop-down list of mic seats under the spinner's target view. It builds
 * the PopupWindow on first use and reuses it afterwards. Views are looked up through
 * findViewCached, which fills a lazily created map keyed by id.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.logging.ScreenUtils;
import app.gift.spinner.JaldeVikSpinner;
import app.gift.spinner.SpinnerDismissListener;
import app.gift.spinner.SpinnerItemClickListener;
import app.ui.topbar.SpannerClickListener;

public final class GiftBoardTopBar extends AbsTopBar {

    /**
     * This class never assigns it; while it is null, showSpannerPopup does nothing beyond the
     * network check.
     */
    public JaldeVikSpinner spannerPopupHelper;
    public JaldeVikSpinner.OnSeatSelectedListener spannerPopupListener;
    public Map<Integer, View> viewCache;
    public static final int placeholderId = 0;


    /**
     * Chains to the three-argument constructor, so the banner is enabled with either constructor.
     */
    public GiftBoardTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void initContent() {
        inflate(getContext(), R.layout.a3x, childLayout);
        ((LinearLayout) findViewCached(com.yy.huanju.R.id.ll_spanner_layout)).setOnClickListener(new SpannerClickListener(this));
    }

    public void showSpannerPopup() {
        // Without device network, the no-network banner is shown and no popup opens.
        if (!(NetWorkStateCache.InstanceHolder.INSTANCE.isConnected())) {
            showNoNetworkState();
            return;
        }
        JaldeVikSpinner spinnerHelper = spannerPopupHelper;
        if (spinnerHelper != null) {
            boolean state = false;
            // Opens only while the target view is VISIBLE; otherwise the indicator is left as it
            // is.
            if (spinnerHelper.targetView.getVisibility() == VISIBLE) {
                if (spinnerHelper.popupWindow == null) {
                    // The list is built once, so later calls show the same adapter over the
                    // micSeats list it was given at that time.
                    View listView = LayoutInflater.from(spinnerHelper.context).inflate(R.layout.w0, null, false);
                    ListView listViewWidget = (ListView) listView.findViewById(R.id.lv_list_view);

                    Context context = listViewWidget.getContext();
                    LayoutInflater inflaterHelper = LayoutInflater.from(context);
                    Intrinsics.checkNotNullExpressionValue(inflaterHelper, "from(context)");
                    List<SimpleJaldeVikInfo> list = spinnerHelper.micSeats;
                    JaldeVikSpinner.JaldeVikAdapter adapter = new JaldeVikSpinner.JaldeVikAdapter(inflaterHelper, list);
                    listViewWidget.setAdapter(adapter);
                    SpinnerItemClickListener onItemClickListener = new SpinnerItemClickListener(spinnerHelper);
                    listViewWidget.setOnItemClickListener(onItemClickListener);

                    // MeasureSpec 0 is UNSPECIFIED in both directions, giving the list its natural
                    // width. Half the spare width centres the list under the target: a 300 px
                    // target and a 200 px list give an x offset of 50. The y offset is 3 dp.
                    listView.measure(0, 0);
                    spinnerHelper.rowGap = (spinnerHelper.targetView.getWidth() - listView.getMeasuredWidth()) / 2;
                    spinnerHelper.columnGap = ScreenUtils.dpToPx(3.0F);

                    // -2 is WRAP_CONTENT for both sizes, and true makes the window focusable.
                    PopupWindow popupWindow = new PopupWindow(listView, -2, -2, true);
                    popupWindow.setBackgroundDrawable(AppUtils2.getDrawable2(R.color.ru));

                    PopupWindow.OnDismissListener onDismissListener = new SpinnerDismissListener(spinnerHelper);
                    popupWindow.setOnDismissListener(onDismissListener);
                    spinnerHelper.popupWindow = popupWindow;
                }
                PopupWindow popup = spinnerHelper.popupWindow;
                if (popup != null) {
                    popup.showAsDropDown(spinnerHelper.targetView, spinnerHelper.rowGap, spinnerHelper.columnGap);
                }
                // Records the popup as shown: the helper's selected flag is cleared and the
                // indicator arrow is put in its selected state.
                state = true;
                spinnerHelper.selected = false;
            }
            if (state) {
                ((ImageView) findViewCached(com.yy.huanju.R.id.iv_spanner_indicator)).setSelected(true);
            }
        }
    }

    /**
     * Returns the cached view for id when there is one; otherwise it searches the bar and caches
     * only a non-null result, so a missing id is searched again on every call.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        if (map == null) {
            // initContent() runs from the super constructor, before this class's constructor body
            map = viewCache = new LinkedHashMap<>();
        }
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public GiftBoardTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Registers for network and link callbacks and runs the first refresh, so the banner is
        // live once the bar is constructed.
        setShowConnectionEnabled(true);
    }

    /**
     * Skips setVisibility when the value would not change.
     */
    public final void setVisibilityIfChanged(View view, int visibility) {
        if (view.getVisibility() != visibility)
            view.setVisibility(visibility);
    }

    public final void setGiftTipIcon(String iconUrl) {
        ((SquareNetworkImageView) findViewCached(com.yy.huanju.R.id.gift_tip_icon)).setImageUrl(iconUrl);
    }

    public final void setLeftViewClickListener(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        ((ImageView) findViewCached(com.yy.huanju.R.id.iv_exit)).setOnClickListener(clickListener);
    }

    public final void setRightViewClickListener(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        ((LinearLayout) findViewCached(com.yy.huanju.R.id.ll_gift_tip_layout)).setOnClickListener(clickListener);
    }

    @Override
    public void onLinkdConnCookieChanged(int i, byte[] bytes) {
    }

}
