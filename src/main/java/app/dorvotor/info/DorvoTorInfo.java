/*
 * Describes one matchmaking setup: its type ids, person count, game option map, optional player
 * list, status flags and extra text. It can be built from explicit values, copied from another
 * instance, or filled from a StatusPullObject through copyFrom, which the StatusPullObject
 * constructor delegates to. Each of these three paths makes its own HashMap of the option map, so
 * later puts on the source map do not reach this instance, though the option lists inside are
 * shared.
 */
package app.dorvotor.info;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DorvoTorInfo {
    public int dorvoTorType;
    public int gameTypeId;
    public byte personNum;
    public Map<Integer, List<String>> gameConfig;
    @Nullable
    public List<Integer> players;
    public boolean isRandom = false;
    public boolean isGangUping = false;
    public int dorvoTorId;
    public int extraFlags;
    public byte status;
    public String extraInfo;
    public String name;

    public final void copyFrom(StatusPullObject statusPullObject) {
        dorvoTorId = statusPullObject.dorvoTorId;
        dorvoTorType = statusPullObject.dorvoTorType;
        gameTypeId = statusPullObject.gameTypeId;
        // The HashMap copy constructor throws NullPointerException if gameOptions is null.
        gameConfig = new HashMap<>(statusPullObject.gameOptions);
        // The narrowing cast keeps only the low 8 bits: a personNum of 300 becomes 44, and 200
        // becomes -56.
        personNum = (byte) statusPullObject.personNum;
    }

    public DorvoTorInfo(
        int dorvoTorType,
        int gameTypeId,
        byte personNum,
        Map<Integer, List<String>> gameConfig,
        @Nullable List<Integer> players,
        boolean isGangUping,
        String name) {
        this.dorvoTorType = dorvoTorType;
        this.gameTypeId = gameTypeId;
        this.personNum = personNum;
        this.gameConfig = new HashMap<>(gameConfig);
        this.isGangUping = isGangUping;
        this.name = name;
        // The players list is kept by reference here, while the copy constructor makes a new
        // ArrayList.
        this.players = players;
    }

    public DorvoTorInfo(DorvoTorInfo other) {
        dorvoTorId = other.dorvoTorId;
        dorvoTorType = other.dorvoTorType;
        gameTypeId = other.gameTypeId;
        personNum = other.personNum;
        gameConfig = new HashMap<>(other.gameConfig);
        // players stays null when the source has none, matching its @Nullable declaration.
        if (other.players != null) {
            players = new ArrayList<>(other.players);
        }

        extraFlags = other.extraFlags;
        status = other.status;
        extraInfo = other.extraInfo;
        isRandom = other.isRandom;
    }
    /**
     * Fields that copyFrom does not set keep their defaults: players and name stay null, isRandom
     * false, status and extraFlags 0.
     */
    public DorvoTorInfo(StatusPullObject statusPullObject) {
        copyFrom(statusPullObject);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DorvoTorInfo{dorvotorType=")
            .append(dorvoTorType)
            .append(", gameTypeId=")
            .append(gameTypeId)
            .append(", personNum=")
            .append(personNum)
            .append(", gameConfig=");

        // gameConfig is printed through the map's own toString, after the three scalar fields.
        sb.append(gameConfig);
        sb.append('}');
        return sb.toString();
    }
}
