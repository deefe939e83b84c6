/*
 * Shows the fragment's popup with a menu entry's second-level items. The popup is anchored to the
 * view given at construction, not to the view that was clicked.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineFragment.TimelineMenuHolder;
import com.yy.sdk.module.msg.FirstLevelMenuInfo;

public class PopupMenuClickListener implements View.OnClickListener {
    public final TimelineMenuHolder listener;
    public final View anchor;
    public final FirstLevelMenuInfo menuInfo;

    public PopupMenuClickListener(final TimelineMenuHolder listener, final View anchor, final FirstLevelMenuInfo menuInfo) {
        this.listener = listener;
        this.anchor = anchor;
        this.menuInfo = menuInfo;
    }

    @Override
    public void onClick(final View view) {
        listener.fragment.showPopup(anchor, menuInfo.secondLevelMenuInfos);
    }
}
