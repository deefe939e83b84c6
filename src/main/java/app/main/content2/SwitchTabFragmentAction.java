/*
 * Makes the fragment held at tabFragments[index] match youth mode: a YouthModeFragment while youth
 * mode is required, a ChatHistoryFragment otherwise. A slot that already holds the right type is
 * kept as it is.
 */
package app.main.content2;

import com.yy.huanju.chat.ChatHistoryFragment;
import com.yy.huanju.youthmode.YouthModeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mainpage.filter.YouthModeHelper;

public final class SwitchTabFragmentAction implements Function0<Unit> {

    public final MainContentComponent component;
    public final int index;

    public SwitchTabFragmentAction(MainContentComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        if (YouthModeHelper.isYouthModeRequired()) {
            if (!(component.tabFragments[index] instanceof YouthModeFragment)) {
                // The old fragment is removed before its slot is overwritten, since afterwards the
                // array no longer holds a reference to it.
                component.removeFragment(component.tabFragments[index]);
                component.tabFragments[index] = YouthModeFragment.newInstance(3);
            }
        } else {
            if (!(component.tabFragments[index] instanceof ChatHistoryFragment)) {
                component.removeFragment(component.tabFragments[index]);
                component.tabFragments[index] = new ChatHistoryFragment();
            }
        }
        return Unit.INSTANCE;
    }
}
