/*
 * Download callback that, once an image is ready, turns the request's fields into a ShareContent
 * and picks the WeChat or QQ handler for the channel. It reports the channel selection with
 * reportType and reportSource, then starts a link share whose outcome goes to a
 * ShareResultHandler. A failed download is only logged.
 */
package app.share.contacts;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.yy.huanju.component.share.ShareStatReport;

import app.callbacks.RennoRexUtils;
import app.download2.DownloadCallback;
import app.logging.Logger;

public class ShareRequest implements DownloadCallback {
    // 渠道 目前有 1:帆赠朋友圈 2:分享给微信好友 4:QQ好友 5:QQ空间
    public final String channel;
    public final Activity activity;
    // 远程图片地址
    public final String imageUrl;
    // 本地图片路径
    public final String localImagePath;
    // 标题
    public final String title;
    // 副标题
    public final String summary;
    // 链接地址
    public final String targetUrl;
    // 统计上报用的类型
    public final int reportType;
    // 统计上报用的来源
    public final int reportSource;

    // 分享管理器
    public final ShareManager manager;

    public ShareRequest(ShareManager manager, Activity activity, String channel,
                 String url, String localPath, String title, String summary, String linkUrl,
                 int reportType, int reportSource) {
        this.manager = manager;
        this.activity = activity;
        this.channel = channel;
        imageUrl = url;
        localImagePath = localPath;
        this.title = title;
        this.summary = summary;
        targetUrl = linkUrl;
        this.reportType = reportType;
        this.reportSource = reportSource;
    }

    @Override
    public void onFailure() {
        Logger.debug(ShareManager.TAG, "onShare: onFailure");
    }

    @Override
    public void onSuccess() {
        // The same stat tag is passed as both tag and source, with no page.
        String statTag = RennoRexUtils.getStatTag();
        ShareManager.ShareContent content = new ShareManager.ShareContent();
        content.title = title;
        // decodeFile yields null when the file cannot be decoded; WeChat then sends the card
        // without a thumbnail.
        content.thumbnail = BitmapFactory.decodeFile(localImagePath);
        content.summary = summary;
        content.imageUrl = imageUrl;
        content.localImagePath = localImagePath;
        // Stays null for any channel other than 1, 2, 4 or 5, so such a request neither reports
        // nor shares.
        ShareDispatcher dispatcher = null;
        if ("1".equals(channel)) {
            content.targetUrl = targetUrl;
            // Channel 1 is the WeChat timeline (toSession false); channel 2 below is a WeChat
            // chat.
            WeChatShareHandler handler = new WeChatShareHandler(false, statTag, "moment", statTag, null);
            dispatcher = handler;
            // WeChat's shareWithInfo keeps this content only if title, summary and targetUrl are
            // all non-null, and otherwise falls back to its defaults.
            handler.content = content;
            ShareStatReport.SHARE_SELECT_CHANNEL.new ReportParams(null, null, Integer.valueOf(reportType),
                    Integer.valueOf(reportSource), null, null).report();
        } else if ("2".equals(channel)) {
            content.targetUrl = targetUrl;
            WeChatShareHandler handler = new WeChatShareHandler(true, statTag, "wechat", statTag, null);
            dispatcher = handler;
            handler.content = content;
            ShareStatReport.SHARE_SELECT_CHANNEL.new ReportParams(null, null, Integer.valueOf(reportType),
                    Integer.valueOf(reportSource), null, null).report();
        } else if ("5".equals(channel)) {
            content.targetUrl = targetUrl;
            // Channel 5 sets shareToQq to false, so the QQ handler targets Qzone; channel 4 below
            // shares to QQ chats.
            QqShareHandler handler = new QqShareHandler(false, statTag, "qzone", statTag, null);
            dispatcher = handler;
            // QQ keeps any non-null content as is, and its link share reads imageUrl rather than
            // the local file.
            handler.content = content;
            ShareStatReport.SHARE_SELECT_CHANNEL.new ReportParams(null, null, Integer.valueOf(reportType),
                    Integer.valueOf(reportSource), null, null).report();
        } else if ("4".equals(channel)) {
            content.targetUrl = targetUrl;
            QqShareHandler handler = new QqShareHandler(true, statTag, "qq", statTag, null);
            dispatcher = handler;
            handler.content = content;
            ShareStatReport.SHARE_SELECT_CHANNEL.new ReportParams(null, null, Integer.valueOf(reportType),
                    Integer.valueOf(reportSource), null, null).report();
        }
        if (dispatcher != null) {
            // The ShareResultHandler toasts success or error and logs failures by channel.
            dispatcher.shareWithInfo(activity, new ShareResultHandler(manager, channel));
        }
    }
}
