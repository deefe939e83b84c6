/*
 * Tap handler for the chat tab: switches to tab 3, reports the tap event outside youth mode, then
 * runs the component's common tap handling.
 */
package app.main.content2;

import com.yy.huanju.chat.ChatHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mainpage.filter.YouthModeHelper;

public final class ShowChatTabAction implements Function0<Unit> {

    public final MainContentComponent component;

    public ShowChatTabAction(MainContentComponent component) {
        this.component = component;
    }

    @Override
    public Unit invoke() {
        component.switchTab(3, "");
        // In youth mode the event is skipped, but the tab switch and onTabTapped still run.
        if (!YouthModeHelper.isYouthModeRequired()) {
            component.reportTabEvent("0102017", ChatHistoryFragment.class.getSimpleName());
        }
        component.onTabTapped();
        return Unit.INSTANCE;
    }
}
