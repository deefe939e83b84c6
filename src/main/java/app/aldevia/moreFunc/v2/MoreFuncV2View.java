/*
 * Extends the more-functions contract with what the second panel version needs. It adds showing
 * and dismissing its dialog, dismissing sound effects and refreshing bottom items. It also adds
 * room PK and vote click handlers, box-info getters and a game-config lookup by int key.
 */
package app.aldevia.moreFunc.v2;

import kotlin.Metadata;

import app.aldevia.moreFunc.MoreFuncView;
import app.treasurebox.TreasureBoxBean;

import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

@Metadata
public interface MoreFuncV2View extends MoreFuncView {
    void dismissSoundEffect();

    void dismissV2Dialog();

    TreasureBoxBean.BoxInfo getBackgroundBean();

    T_NumericalGameConfig getGameConfig(int p0);

    TreasureBoxBean.BoxInfo getNobelBean();

    void handleRoomPkV2Click();

    void handleVoteV2Click();

    void refreshBottomItems();

    void showV2Dialog();
}
