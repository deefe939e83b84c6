/*
 * View model extending the shared base with a fixed log tag and nothing else; init performs no
 * setup.
 */
package app.solritix.levelupgrade;

import kotlin.Metadata;

import com.yy.huanju.solritix.common.BaseSolriTixViewModel;

@Metadata
public final class LevelUpgradeViewModel extends BaseSolriTixViewModel {

    @Override
    public String getLogTag() {
        return "SolriTixLevelUpgradeViewModel";
    }

    @Override
    public void init() {
    }
}
