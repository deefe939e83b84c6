/*
 * Handles a tap on a first-level menu entry by following its jumpUrl. The URL is opened either as
 * an in-app deep link or as a web page through the holder's fragment.
 */
package chat.message.inbox;

import android.text.TextUtils;
import android.view.View;

import app.emotion.util.ChatUtil;
import com.yy.huanju.chat.message.TimelineFragment.TimelineMenuHolder;
import com.yy.sdk.module.msg.FirstLevelMenuInfo;

public class MenuJumpClickListener implements View.OnClickListener {
    public final TimelineMenuHolder fragmentListener;
    public final FirstLevelMenuInfo menuInfo;

    public MenuJumpClickListener(final TimelineMenuHolder fragmentListener, final FirstLevelMenuInfo menuInfo) {
        this.fragmentListener = fragmentListener;
        this.menuInfo = menuInfo;
    }

    @Override
    public void onClick(final View view) {
        // in-app links are opened directly, anything else goes to the web page
        if (!TextUtils.isEmpty(menuInfo.jumpUrl) && ChatUtil.isDeepLink(menuInfo.jumpUrl)) {
            ChatUtil.goToDeepLinkActivity(fragmentListener.fragment.getContext(), menuInfo.jumpUrl, (byte) 1);
        } else {
            fragmentListener.fragment.jumpToWebPage(menuInfo.jumpUrl);
        }
    }
}
