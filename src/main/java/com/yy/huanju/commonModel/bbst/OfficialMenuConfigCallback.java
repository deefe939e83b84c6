/*
 * Fills up to three first-level menu slots of a TimelineFragment from a pulled official menu
 * config. The listener must be a TimelineFragment.OfficialMenuListener. The reply's menuList is
 * stored in its fragment before any check, so a null or empty list is kept there while the slots
 * stay as they were. Each shown slot carries one entry, with a popup of second-level items, a jump
 * link, or no click action. A timeout changes nothing.
 */
package com.yy.huanju.commonModel.bbst;

import android.view.View;

import com.yy.huanju.chat.message.TimelineFragment;
import com.yy.sdk.module.msg.FirstLevelMenuInfo;
import com.yy.sdk.module.msg.SecondLevelMenuInfo;

import java.util.List;

import chat.message.inbox.MenuJumpClickListener;
import chat.message.inbox.PopupMenuClickListener;
import project.main.client.commonmodel.official.OfficialMenuConfigHelper;
import menu.PullOfficialMenuConfigRes;

import sg.bigo.svcapi.RequestUICallback;

public class OfficialMenuConfigCallback extends RequestUICallback<PullOfficialMenuConfigRes> {
    public final OfficialMenuConfigHelper this$0;
    public final OfficialMenuConfigHelper.Listener2 val$listener;

    public OfficialMenuConfigCallback(OfficialMenuConfigHelper this$0, OfficialMenuConfigHelper.Listener2 listener) {
        this.this$0 = this$0;
        this.val$listener = listener;
    }

    @Override
    public void onUIResponse(PullOfficialMenuConfigRes res) {
        int seqId = res.seqId;
        List<FirstLevelMenuInfo> menuList = res.menuList;
        TimelineFragment.OfficialMenuListener menuListener = (TimelineFragment.OfficialMenuListener) this.val$listener;
        menuListener.this$0.mFirstLevelMenuInfos = menuList;
        if (menuList != null && menuList.size() >= 1) {
            // up to three first-level menu slots
            for (int i = 0; i < 3; i++) {
                if (i < menuListener.this$0.mFirstLevelMenuInfos.size()) {
                    View itemView = ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).itemView;
                    itemView.setVisibility(View.VISIBLE);
                    FirstLevelMenuInfo info = (FirstLevelMenuInfo) menuListener.this$0.mFirstLevelMenuInfos.get(i);
                    if (info != null) {
                        String menuName = info.menuName;
                        if (menuName != null && !"".equals(menuName)) {
                            List<SecondLevelMenuInfo> secondLevelMenuInfos = info.secondLevelMenuInfos;
                            // Entries with second-level items show the indicator and open a popup,
                            // which wins over any jumpUrl.
                            if (secondLevelMenuInfos != null && secondLevelMenuInfos.size() != 0) {
                                ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).nameView.setText(info.menuName);
                                ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).indicatorView.setVisibility(View.VISIBLE);
                                itemView.setOnClickListener(new PopupMenuClickListener(menuListener, itemView, info));
                                continue;
                            }
                            String jumpUrl = info.jumpUrl;
                            // With no second-level items, a non-empty jumpUrl hides the indicator
                            // and jumps on click.
                            if (jumpUrl != null && !"".equals(jumpUrl)) {
                                ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).nameView.setText(info.menuName);
                                ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).indicatorView.setVisibility(View.GONE);
                                itemView.setOnClickListener(new MenuJumpClickListener(menuListener, info));
                                continue;
                            }
                            ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).nameView.setText(info.menuName);
                            ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).indicatorView.setVisibility(View.VISIBLE);
                            itemView.setOnClickListener(null);
                            continue;
                        }
                    }
                    // A null entry, or one with a null or empty name, hides its slot.
                    itemView.setVisibility(View.GONE);
                    // Hiding slot 2 this way makes slot 0 visible again, even if slot 0 was hidden
                    // for a null entry. With entries [null, A, unnamed], slot 0 is hidden, slot 1
                    // shows A, slot 2 is hidden, and then slot 0 reappears with whatever text and
                    // listener it held before.
                    if (i == 2) {
                        ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(0)).itemView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((TimelineFragment.MenuNode) menuListener.this$0.menuNodes.get(i)).itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onUITimeout() {
    }
}
