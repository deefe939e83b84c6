/*
 * Clickable span for one timbre item: a click sends a deep link for that item through
 * DeepLinkRouter from the current activity, and drawing removes the underline.
 */
package drabelor.viewmodel.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import deeplink.DeepLinkRouter;
import app.voicechanger.model.TimbreItemData;

import com.yy.huanju.pribezo.viewmodel.PribeZoChangeViewModel;

import app.core.AppState;

public final class UnlockTimbreSpan extends ClickableSpan {
    public final PribeZoChangeViewModel viewModel;

    public final TimbreItemData timbreItem;


    public UnlockTimbreSpan(PribeZoChangeViewModel viewModel, TimbreItemData timbreItemData) {
        this.viewModel = viewModel;
        this.timbreItem = timbreItemData;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // Only the name goes through Uri.encode, so spaces or & in it cannot break the query; the
        // id and coupon count are appended as they are.
        TimbreItemData lockTimbreItem = this.timbreItem;
        // Opens the unlock page for the locked timbre via a deep link
        String url = "exampleapp://unlocktimbre?timbreid=" + lockTimbreItem.timbreId + "&timbrename=" + Uri.encode(lockTimbreItem.timbreName) + "&needcoupon=" + lockTimbreItem.unlockNeedCouponNum;
        Activity activity = AppState.getCurrentActivity();
        if (activity != null) {
            DeepLinkRouter.dispatch(activity, url, null);
        }
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so ClickableSpan's link colour is never applied and the text keeps
        // the paint's own colour.
        textPaint.setUnderlineText(false);
    }
}
