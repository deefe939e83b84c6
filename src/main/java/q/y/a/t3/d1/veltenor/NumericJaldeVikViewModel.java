/*
 * Turns game callbacks from the chat template into per-seat values on seven live data streams that
 * views observe: scores and death markers, mine countdowns, the current turn seat, bomb clears,
 * caps and truth-or-dare flags. Most callbacks resolve uids to seat numbers through the
 * JaldeVikManager singleton and set one value per affected seat. They then set a reset value for
 * each other seat from 0 to 8, so observers get a value for all nine seats rather than only the
 * changes. The nested classes are immutable holders whose equality compares every field.
 */
package q.y.a.t3.d1.veltenor;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.jaldevik.helper.JaldeVikManager;
import app.util.CommonUtils;

import app.lifecycle.viewmodel.SafeLiveData;

@Metadata
public final class NumericJaldeVikViewModel extends BaseJaldeVikChatTemplateViewModel {
    /**
     * Fed by onGameResult with one NumericInfo per seat. numericType -1 marks a seat whose uid is
     * in the dead map, and type 0 with number 0 resets a seat outside the game.
     */
    public final SafeLiveData<NumericInfo> numericInfos = new SafeLiveData<>();
    public final SafeLiveData<NumericMineInfo> numericMineInfos = new SafeLiveData<>();
    /**
     * Holds the seat number of turnUid from onSpecialEffect; it keeps its old value when turnUid
     * is 0.
     */
    public final SafeLiveData<Integer> numericTurnMicNo = new SafeLiveData<>();
    /**
     * Written only by onSpecialEffect, always with forceDestroy false, for seats that did not
     * receive the mine.
     */
    public final SafeLiveData<NumericClearBombInfo> clearBombInfos = new SafeLiveData<>();
    public final SafeLiveData<NumericCapInfo> capInfos = new SafeLiveData<>();
    /**
     * Written by onGameEnd; truthOrDareMicInfo is a separate stream fed through onMicSpeakState.
     */
    public final SafeLiveData<TruthOrDareInfo> truthOrDareInfos = new SafeLiveData<>();
    public final SafeLiveData<TruthOrDareInfo> truthOrDareMicInfo = new SafeLiveData<>();

    /**
     * Cap image for one seat, where an empty capUrl clears that seat. The constructor rejects
     * null, so a clear has to pass "" rather than null.
     */
    @Metadata
    public static final class NumericCapInfo {

        public final int micNo;
        public final String capUrl;

        public NumericCapInfo(int micNo, String capUrl) {
            Intrinsics.checkNotNullParameter(capUrl, "capUrl");
            this.micNo = micNo;
            this.capUrl = capUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumericCapInfo)) {
                return false;
            }
            NumericCapInfo numericCapInfo = (NumericCapInfo) other;
            return this.micNo == numericCapInfo.micNo && Intrinsics.areEqual(this.capUrl, numericCapInfo.capUrl);
        }

        @Override
        public int hashCode() {
            // Both fields that equals compares feed the hash, so equal instances hash alike.
            return this.capUrl.hashCode() + (this.micNo * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("NumericCapInfo(micNo=");
            builder.append(this.micNo);
            builder.append(", capUrl=");
            return CommonUtils.appendStrChar(builder, this.capUrl, ')');
        }
    }

    @Metadata
    public static final class NumericClearBombInfo {

        public final int micNo;
        public final boolean forceDestroy;

        public NumericClearBombInfo(int micNo, boolean forceDestroy) {
            this.micNo = micNo;
            this.forceDestroy = forceDestroy;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumericClearBombInfo)) {
                return false;
            }
            NumericClearBombInfo numericClearBombInfo = (NumericClearBombInfo) other;
            return this.micNo == numericClearBombInfo.micNo && this.forceDestroy == numericClearBombInfo.forceDestroy;
        }

        @Override
        public int hashCode() {
            // The boolean adds 1 or 0. For example, micNo 4 with forceDestroy true gives 124 + 1 =
            // 125.
            int hash = this.micNo * 31;
            boolean value = this.forceDestroy;
            int bit = 0;
            if (value) {
                bit = 1;
            }
            return hash + bit;
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("NumericClearBombInfo(micNo=");
            builder.append(this.micNo);
            builder.append(", forceDestroy=");
            return CommonUtils.appendBoolChar(builder, this.forceDestroy, ')');
        }
    }

    @Metadata
    public static final class NumericInfo {

        public final int numericNum;
        public final int numericType;
        public final int micNo;

        public NumericInfo(int micNo, int numericType, int numericNum) {
            this.micNo = micNo;
            this.numericType = numericType;
            this.numericNum = numericNum;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumericInfo)) {
                return false;
            }
            NumericInfo numericInfo = (NumericInfo) other;
            return this.micNo == numericInfo.micNo && this.numericType == numericInfo.numericType && this.numericNum == numericInfo.numericNum;
        }

        @Override
        public int hashCode() {
            // Example: micNo 2, numericType 1 and numericNum 5 give (62 + 1) * 31 + 5 = 1958.
            return (((this.micNo * 31) + this.numericType) * 31) + this.numericNum;
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("NumericInfo(micNo=");
            builder.append(this.micNo);
            builder.append(", numericType=");
            builder.append(this.numericType);
            builder.append(", numericNum=");
            return CommonUtils.appendIntCharTwo(builder, this.numericNum, ')');
        }
    }

    @Metadata
    public static final class NumericMineInfo {

        public final int countDownTime;
        public final int micNo;

        public NumericMineInfo(int micNo, int countDownTime) {
            this.micNo = micNo;
            this.countDownTime = countDownTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumericMineInfo)) {
                return false;
            }
            NumericMineInfo numericMineInfo = (NumericMineInfo) other;
            return this.micNo == numericMineInfo.micNo && this.countDownTime == numericMineInfo.countDownTime;
        }

        @Override
        public int hashCode() {
            return (this.micNo * 31) + this.countDownTime;
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("NumericMineInfo(micNo=");
            builder.append(this.micNo);
            builder.append(", countDownTime=");
            return CommonUtils.appendIntCharTwo(builder, this.countDownTime, ')');
        }
    }

    /**
     * Per-seat show or hide flag; the same type carries values for both truth-or-dare streams.
     */
    @Metadata
    public static final class TruthOrDareInfo {
        public final int micNo;

        public TruthOrDareInfo(int micNo, boolean shouldShow) {
            this.micNo = micNo;
            this.shouldShow = shouldShow;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TruthOrDareInfo)) {
                return false;
            }
            TruthOrDareInfo truthOrDareInfo = (TruthOrDareInfo) other;
            return this.micNo == truthOrDareInfo.micNo && this.shouldShow == truthOrDareInfo.shouldShow;
        }

        @Override
        public int hashCode() {
            int hash = this.micNo * 31;
            boolean value = this.shouldShow;
            int bit = 0;
            if (value) {
                bit = 1;
            }
            return hash + bit;
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("TruthOrDareInfo(micNo=");
            builder.append(this.micNo);
            builder.append(", shouldShow=");
            return CommonUtils.appendBoolChar(builder, this.shouldShow, ')');
        }

        public final boolean shouldShow;
    }

    @Override
    public void onCapUrlChanged(int uid, String capUrl) {
        Intrinsics.checkNotNullParameter(capUrl, "capUrl");
        // Collects the seat that got a real cap so the reset loop below skips it. With uid 0 the
        // list stays empty and all nine seats are cleared.
        ArrayList capMicNos = new ArrayList();
        if (uid != 0) {
            int micNo = JaldeVikManager.getInstance().getSeatNoByUid(uid);
            capMicNos.add(Integer.valueOf(micNo));
            this.capInfos.setValue(new NumericCapInfo(micNo, capUrl));
        }
        // Clear the cap on every other mic seat (0..8).
        for (int seat = 0; seat < 9; seat++) {
            // Boxing with Integer.valueOf lets contains compare by value against the Integer
            // elements in the list.
            if (!capMicNos.contains(Integer.valueOf(seat))) {
                this.capInfos.setValue(new NumericCapInfo(seat, ""));
            }
        }
    }

    @Override
    public void onGameEnd(List<Integer> gameMicNo) {
        Intrinsics.checkNotNullParameter(gameMicNo, "gameMicNo");
        // Each listed seat is first set to true; a duplicate entry just sets the same value again.
        // Seats 0 to 8 that are missing from the list are then set to false.
        for (Integer micNo : gameMicNo) {
            this.truthOrDareInfos.setValue(new TruthOrDareInfo(micNo.intValue(), true));
        }
        for (int seat = 0; seat < 9; seat++) {
            if (!gameMicNo.contains(Integer.valueOf(seat))) {
                this.truthOrDareInfos.setValue(new TruthOrDareInfo(seat, false));
            }
        }
    }

    @Override
    public void onGameMicChanged(List<Integer> gameMicNo) {
        Intrinsics.checkNotNullParameter(gameMicNo, "gameMicNo");
        // Only switches speaking indicators off: seats missing from gameMicNo get shouldShow false
        // through onMicSpeakState, and listed seats get nothing here.
        for (int seat = 0; seat < 9; seat++) {
            if (!gameMicNo.contains(Integer.valueOf(seat))) {
                onMicSpeakState(seat, false);
            }
        }
    }

    @Override
    public void onGameResult(int numericType, List<Integer> gameMicNo, Map<Integer, Integer> scoreMap, Map<Integer, Integer> deadUidMap) {
        Intrinsics.checkNotNullParameter(gameMicNo, "gameMicNo");
        Intrinsics.checkNotNullParameter(scoreMap, "scoreMap");
        Intrinsics.checkNotNullParameter(deadUidMap, "deadUidMap");
        Iterator<Integer> iterator = gameMicNo.iterator();
        while (true) {
            // numericNum is reset to 0 at the top of each pass, so a null map value falls back to
            // 0 instead of the previous seat's number.
            int numericNum = 0;
            if (!iterator.hasNext()) {
                break;
            }
            Integer next = iterator.next();
            int micNo = next.intValue();
            int uid = JaldeVikManager.getInstance().getUidBySeatNo(micNo);
            // The dead map is checked before the score map, so a uid in both shows as dead. For
            // example, uid 7 on seat 3 with deadUidMap {7:2} and scoreMap {7:10} yields
            // NumericInfo(3, -1, 2).
            if (deadUidMap.containsKey(Integer.valueOf(uid))) {
                SafeLiveData<NumericInfo> liveData = this.numericInfos;
                Integer deadNum = deadUidMap.get(Integer.valueOf(uid));
                if (deadNum != null) {
                    numericNum = deadNum.intValue();
                }
                liveData.setValue(new NumericInfo(micNo, -1, numericNum));
            } else if (scoreMap.containsKey(Integer.valueOf(uid))) {
                SafeLiveData<NumericInfo> liveData = this.numericInfos;
                Integer score = scoreMap.get(Integer.valueOf(uid));
                if (score != null) {
                    numericNum = score.intValue();
                }
                liveData.setValue(new NumericInfo(micNo, numericType, numericNum));
            } else {
                // A playing seat whose uid is in neither map still carries the round's
                // numericType, with number 0.
                this.numericInfos.setValue(new NumericInfo(micNo, numericType, 0));
            }
        }
        // Seats from 0 to 8 that are not in the game are reset to type 0 and number 0 after every
        // playing seat has been set.
        for (int seat = 0; seat < 9; seat++) {
            if (!gameMicNo.contains(Integer.valueOf(seat))) {
                this.numericInfos.setValue(new NumericInfo(seat, 0, 0));
            }
        }
    }

    @Override
    public void onMicSpeakState(int micNo, boolean shouldShow) {
        this.truthOrDareMicInfo.setValue(new TruthOrDareInfo(micNo, shouldShow));
    }

    @Override
    public void onSpecialEffect(int uid, int countDownTime, int turnUid) {
        // Follows the same pattern as caps: the seat holding the mine is recorded so the
        // bomb-clear loop below skips it.
        ArrayList mineMicNos = new ArrayList();
        if (uid != 0) {
            int seatNoByUid = JaldeVikManager.getInstance().getSeatNoByUid(uid);
            mineMicNos.add(Integer.valueOf(seatNoByUid));
            this.numericMineInfos.setValue(new NumericMineInfo(seatNoByUid, countDownTime));
        }
        // A turnUid of 0 sets nothing, so observers keep the last turn seat.
        if (turnUid != 0) {
            this.numericTurnMicNo.setValue(Integer.valueOf(JaldeVikManager.getInstance().getSeatNoByUid(turnUid)));
        }
        // Each seat from 0 to 8 other than the mine's seat gets a clear with forceDestroy false;
        // with uid 0, all nine seats get one.
        for (int seat = 0; seat < 9; seat++) {
            if (!mineMicNos.contains(Integer.valueOf(seat))) {
                this.clearBombInfos.setValue(new NumericClearBombInfo(seat, false));
            }
        }
    }
}
