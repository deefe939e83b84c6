/*
 * Runs on the UI thread once the auth token arrives, opening the tagged web page with seqId and
 * token as its extra parameter.
 */
package com.yy.huanju.chat.message;

import solrilin.AppUtils;

/**
 * 在主线程获取授权后执行活动页面的打开
 */

public class ExpandMsgOpenRunnable implements Runnable {

    public final ExpandMsgCallback callback;
    public final int seqId;
    public final String token;

    public ExpandMsgOpenRunnable(ExpandMsgCallback callback, int seqId, String token) {
        this.callback = callback;
        this.seqId = seqId;
        this.token = token;
    }

    @Override
    public void run() {
        // E.g. seqId 7 and token "abc" give "seqid=7&token=abc".
        String tokenStr = AppUtils
                .formatString("seqid=%d&token=%s", seqId, token);
        TimelineAdapter.openWebPage(callback.clickListener.adapter,
                callback.tag.title, callback.tag.url, tokenStr, callback.tag.hasTopBar, true,
                callback.tag.goExternalWeb);
        // Progress is hidden only after the page-open call returns.
        callback.activity.hideProgressOnly();
    }
}
