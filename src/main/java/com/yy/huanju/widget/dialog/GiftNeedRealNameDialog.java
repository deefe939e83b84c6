/*
 * Shows a prompt whose confirm button opens the web page at H5Urls.H5_REAL_NAME_LIVE_URL and
 * dismisses, while the close and cancel buttons only dismiss. The layout is inflated in
 * onCreateView, the three click handlers are attached in onViewCreated through the id cache, and
 * onStart sizes, centres and recolours the window and makes the dialog cancelable, including by
 * touching outside it.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.AppState;
import app.config2.H5Urls;
import app.download2.DeviceUtils;
import app.util.CommonUtils;
import app.web.WebPageLauncher;

@Metadata
public class GiftNeedRealNameDialog extends SafeDialogFragment {
    public static final String TAG = "GiftNeedRealNameDialog";
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Must run only once the view exists: before that, _$_findCachedViewById returns null and each
     * setOnClickListener call would throw a NullPointerException.
     */
    private final void initViews() {
        ((TextView) _$_findCachedViewById(com.yy.huanju.R.id.tvConfirm)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(GiftNeedRealNameDialog.this, "this$0");
                // The page opens from AppState's top activity rather than from this fragment, and
                // the dialog is dismissed right after the call.
                WebPageLauncher.openWebPage(AppState.getTopActivity(), H5Urls.H5_REAL_NAME_LIVE_URL, "", true);
                GiftNeedRealNameDialog.this.dismiss();
            }
        });
        ((ImageView) _$_findCachedViewById(com.yy.huanju.R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(GiftNeedRealNameDialog.this, "this$0");
                GiftNeedRealNameDialog.this.dismiss();
            }
        });
        ((TextView) _$_findCachedViewById(com.yy.huanju.R.id.tvCancel)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(GiftNeedRealNameDialog.this, "this$0");
                GiftNeedRealNameDialog.this.dismiss();
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            findViewById = null;
        } else {
            findViewById = root.findViewById(viewId);
        }
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The container is passed only so the root can get layout params; attachToRoot is false
        // because the fragment machinery places the view itself.
        return layoutInflater.inflate(R.layout.ui, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Width is 80 percent of the shorter screen side, cast down to int (a short side of
            // 1080 px gives 864 px); -2 is WRAP_CONTENT for the height.
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8), -2);
        }
        if (window != null) {
            // 17 is Gravity.CENTER, so the dialog sits in the middle of the screen.
            window.setGravity(17);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Set on every onStart, so these values override whatever was applied earlier in
            // setup.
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
        // Listeners are attached only after super, when getView() already returns this view.
        initViews();
    }
}
