/*
 * Shows a tips dialog whose body mixes plain text with a tappable link that opens a web page. The
 * agree button runs the optional result listener and then dismisses, while cancel only dismisses.
 * show(FragmentManager) first dismisses any instance of this class already registered under TAG,
 * then shows this one under that tag. Views are fetched through an id cache that fills lazily from
 * getView() and is emptied in onDestroyView.
 */
package com.yy.huanju.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.gift.ClickableLinkSpan;
import app.web.urlreplace.UrlReplacer;
import app.web.WebPageLauncher;

import com.yy.huanju.CommonMiddleDialog;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.apm.util.AppUtils2;

public final class RechargeTipsDialogFragment extends CommonMiddleDialog {
    public static final String TAG = "RechargeTipsDialogFragment";
    public static final Companion Companion = new Companion(null);
    /**
     * Optional callback for the agree tap; when null, agree only dismisses.
     */
    private Function0<Unit> resultListener;
    /**
     * Lazy id-to-view cache behind _$_findCachedViewById; emptied in onDestroyView so views of a
     * destroyed layout are not handed out again.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Agree handler: the listener is invoked before the dismiss request is issued.
     */
    private static final void onViewCreated$lambda$1(RechargeTipsDialogFragment this$0, View view) {
        Function0<Unit> resultListener = this$0.resultListener;
        if (resultListener != null) {
            resultListener.invoke();
        }
        this$0.dismiss();
    }

    private static final void onViewCreated$lambda$2(RechargeTipsDialogFragment this$0, View view) {
        this$0.dismiss();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches it. Returns
     * null without caching when there is no root view or no such child, so a later call tries the
     * lookup again.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final Function0<Unit> getResultListener() {
        return this.resultListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The parent only supplies layout parameters; false leaves attaching the view to the
        // dialog framework.
        return inflater.inflate(R.layout.x7, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed hierarchy; the next onCreateView
        // refills the cache lazily.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Body text is assembled as prefix string, then the link string, then the suffix string.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(AppUtils2.getString2(R.string.bc8));
        SpannableString spannableString = new SpannableString(AppUtils2.getString2(R.string.bc7));
        int defaultColor = ClickableLinkSpan.DEFAULT_VALUE;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span runs from 0 to the link string's
        // full length, so every character of it is tappable.
        spannableString.setSpan(new ClickableLinkSpan(new ClickableLinkSpan.SpanClickListener() {
            @Override
            public final void onClick() {
                RechargeTipsDialogFragment.onViewCreated$lambda$0(RechargeTipsDialogFragment.this);
            }
        }, AppUtils2.getColor2(R.color.m4), false), 0, spannableString.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        // The movement method set after setText is what lets tv_content pass taps on to clickable
        // spans such as the link above.
        spannableStringBuilder.append(AppUtils2.getString2(R.string.bc9));
        ((TextView) _$_findCachedViewById(R.id.tv_content)).setText(spannableStringBuilder);
        ((TextView) _$_findCachedViewById(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) _$_findCachedViewById(R.id.tv_agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeTipsDialogFragment.onViewCreated$lambda$1(RechargeTipsDialogFragment.this, view2);
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RechargeTipsDialogFragment.onViewCreated$lambda$2(RechargeTipsDialogFragment.this, view2);
            }
        });
    }

    public final void setResultListener(Function0<Unit> resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Any RechargeTipsDialogFragment already under TAG is dismissed with state loss allowed before
     * this one is shown under the same tag, so repeated calls do not stack dialogs; a fragment of
     * another type under TAG is left alone.
     */
    public final void show(FragmentManager manager) {
        SafeDialogFragment rechargeTipsDialogFragment;
        Fragment findFragmentByTag = manager.findFragmentByTag(TAG);
        if (findFragmentByTag instanceof RechargeTipsDialogFragment) {
            rechargeTipsDialogFragment = (RechargeTipsDialogFragment) findFragmentByTag;
        } else {
            rechargeTipsDialogFragment = null;
        }
        if (rechargeTipsDialogFragment != null) {
            rechargeTipsDialogFragment.dismissAllowingStateLoss();
        }
        show(manager, TAG);
    }

    /**
     * Link handler: the URL goes through UrlReplacer before opening, and the page is titled with a
     * string resource.
     */
    private static final void onViewCreated$lambda$0(RechargeTipsDialogFragment this$0) {
        String title = AppUtils2.getString2(R.string.bbl);
        Context context = this$0.getContext();
        String url = UrlReplacer.Companion.INSTANCE.replaceUrl("https://h5-static.example/live/page/app-46682/index.html?type=110&name=005");
        WebPageLauncher.openWebPage(context, url, title, false, R.drawable.b7_);
    }
}
