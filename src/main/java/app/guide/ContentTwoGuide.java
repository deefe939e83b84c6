/*
 * One-time bubble tip: canCreate turns false once onContentInit has stored the shown flag, and
 * onContentInit also reports an event with content set to "2".
 */
package app.guide;

import dora.voice.changer.R;

import java.util.HashMap;

import app.livestats.StatisManager;
import app.pref.Preferences;
import guide.bubble.GuideBubbleController;

public class ContentTwoGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.contentTwoGuideShown.getValue();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.contentTwoGuideShown.setValue(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", "2");
        StatisManager.InstanceHolder.instance.reportEvent("0108008", hashMap);
    }

    @Override
    public void onContentRefresh(int x, int y) {
        // The rectangle runs from (x, y) to (x + width, y + height) of the target view, with no
        // offset applied.
        showAt(R.string.b2h, 1, x, y, this.mTargetView.getWidth() + x, this.mTargetView.getHeight() + y);
    }
}
