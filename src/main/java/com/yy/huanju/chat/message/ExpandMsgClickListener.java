/*
 * Opens the target of a tapped expand message described by the view's tag. App-scheme links go to
 * the deep-link activity, links whose host is "carenter" open a purchase dialog, and other links
 * open as a web page, either directly or after an auth token is fetched asynchronously through
 * ExpandMsgCallback.
 */
package com.yy.huanju.chat.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.yy.huanju.commonView.BaseActivity;

import dora.voice.changer.R;

import app.car.listener.CarActivityPresenter;
import app.logging.Logger;
import app.media.transfer.WebJsUtils;
import app.emotion.util.ChatUtil;
import app.util.CommonUtils;
import app.livestats.StatisManager;
import java.util.HashMap;

import app.service.ServiceLocator;

public class ExpandMsgClickListener implements View.OnClickListener {

    public final TimelineAdapter adapter;

    public ExpandMsgClickListener(TimelineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry a non-null ExpandClickTag, or the cast or the logging below
        // fails.
        final TimelineAdapter.ExpandClickTag tag =
                (TimelineAdapter.ExpandClickTag) v.getTag();

        String goUri = null;

        Logger.info("app-expandmsg", CommonUtils.newBuilderStr("title=").append(tag.title)
                .append("  url=")
                .append(tag.url).append(" needToken=").append(tag.needToken)
                .append(" hasTopBar=").append(tag.hasTopBar).append(" followWebTitle=").append(tag.followWebTitle)
                .append(" externalWeb=").append(tag.goExternalWeb).append(" goUri = ").append(goUri)
                .toString());

        // app scheme links are opened as deep links
        if (!TextUtils.isEmpty(tag.url) && ChatUtil.isHelloScheme(tag.url)) {
            ChatUtil.goToDeepLinkActivity(adapter.context, tag.url,
                    (byte) 1);
            return;
        }
        if (tag.url != null) {
            Uri uri = Uri.parse(tag.url);
            String packName = uri.getHost();
            // A link with host carenter returns here even when the context is not an Activity or
            // no presenter is registered, so it never opens as a web page.
            if ("carenter".equals(packName)) {
                if (adapter.context instanceof Activity) {
                    CarActivityPresenter presenter = ServiceLocator.get(CarActivityPresenter.class);
                    if (presenter != null) {
                        presenter.showPurchaseDialog((Activity) adapter.context, 1);
                    }
                }
                return;
            }
        }
        if (!tag.needToken) {
            TimelineAdapter.openWebPage(adapter, tag.title, tag.url, null, tag.hasTopBar,
                    true,
                    tag.goExternalWeb);
        } else {
            // 获取授权token
            Context context = adapter.context;
            // When the context is not a BaseActivity nothing is opened; otherwise the page opens
            // later from the token callback, with progress shown until then.
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                activity.showProgressOnly();
                WebJsUtils.getAuthToken(tag.url,
                        new ExpandMsgCallback(this, activity, tag));
            }
        }
        // The stats event is sent only when neither the deep-link nor the carenter branch has
        // returned earlier.
        if (v.getId() == R.id.tv_tips) {
            StatisManager.INSTANCE.reporter.reportEvent("0102064", new HashMap<>());
        }
    }
}
