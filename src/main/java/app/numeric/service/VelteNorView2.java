/*
 * Declares the callbacks a view implements to receive game events: caps, hand-in-hand animation
 * and success, number marquees, current and last results, truth-or-dare picks, mine timing and
 * status changes. Every method returns void, so a view only reacts and sends nothing back through
 * this interface.
 */
package app.numeric.service;

import kotlin.Metadata;

import java.util.List;
import java.util.Map;

@Metadata
public interface VelteNorView2 {
    void onShowCap(int areaId, String cap);
    void onHandInHandAnimStart(int targetSeatId, int giverSeatId, String giverFace, long giverImid);
    void onReqHandInHandSuccess();
    void onShowNumericMarquee(List<Integer> numbers);
    void onLastGameResult(int resultType, List<Integer> gameResult, long perPrice, Map<String, String> wealthMap);
    void onGameResult(int resultType, List<Integer> gameResult, long perPrice, Map<String, String> wealthMap);
    void onShowNumeric(int gameGroupId, List<Integer> numbers, Map<Integer, Integer> current, Map<Integer, Integer> next);
    void onShowTruthOrDare(List<Integer> simpleDirty);
    void onShowMineTime(int areaId, int staticID, int likeMoneyBackPrice);
    void onGameStatusChange(int areaId, int beginTime, int styleId, int staticID);
}
