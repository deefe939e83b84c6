/*
 * Carries one pulled status snapshot of a matchmaking session: type and id, gang-up flag, game
 * option map, game type, elapsed time and person count. DorvoTorInfo reads it through copyFrom to
 * fill its own fields, taking its own copy of the option map.
 */
package app.dorvotor.info;

import java.util.List;
import java.util.Map;

public class StatusPullObject {

    public int dorvoTorType;
    public int dorvoTorId;
    public boolean isGangUping;
    public Map<Integer, List<String>> gameOptions;
    public int gameTypeId;
    public int elapsedTime;
    /**
     * Kept as an int here; DorvoTorInfo narrows it to a byte when copying.
     */
    public int personNum;


    public StatusPullObject(int dorvoTorType,
                            int dorvoTorId,
                            boolean isGangUping,
                            Map<Integer, List<String>> gameOptions,
                            int gameTypeId,
                            int elapsedTime,
                            int personNum) {
        this.dorvoTorType = dorvoTorType;
        this.dorvoTorId = dorvoTorId;
        this.isGangUping = isGangUping;
        // The map is stored by reference; any change the caller makes to it later shows up here.
        this.gameOptions = gameOptions;
        this.gameTypeId = gameTypeId;
        this.elapsedTime = elapsedTime;
        this.personNum = personNum;
    }

    @Override
    public String
    toString() {
        // Lists the fields from dorvoTorType through elapsedTime in declaration order, with
        // gameOptions printed by the map's toString.
        StringBuilder sb = new StringBuilder("StatusPullObject{dorvotorType=")
                .append(dorvoTorType)
                .append(", dorvotorId=")
                .append(dorvoTorId)
                .append(", isGangUping=")
                .append(isGangUping)
                .append(", gameOptions=")

                .append(gameOptions)
                .append(", gameTypeId=")
                .append(gameTypeId)
                .append(", elapsedTime=")
                .append(elapsedTime);

        sb.append('}');
        return sb.toString();
    }
}
