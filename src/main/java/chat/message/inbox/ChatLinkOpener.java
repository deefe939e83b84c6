/*
 * No-argument callback that opens a ShareFarmNotice's url as a web page through WebPageLauncher,
 * using the context of the TimelineAdapter captured at construction.
 */
package chat.message.inbox;

import q.y.a.msg.share.ShareFarmNotice;
import app.web.WebPageLauncher;
import com.yy.huanju.chat.message.TimelineAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatLinkOpener implements Function0 {
    public final ShareFarmNotice $item;
    public final TimelineAdapter this$0;

    public ChatLinkOpener(TimelineAdapter timelineAdapter, ShareFarmNotice shareFarmNotice) {
        this.this$0 = timelineAdapter;
        this.$item = shareFarmNotice;
    }

    /**
     * Returns Unit.INSTANCE because Function0 must yield a value; the value carries no result.
     */
    @Override
    public final Object invoke() {
        WebPageLauncher.openWebPage(this.this$0.context, this.$item.url, "", true);
        return Unit.INSTANCE;
    }
}
