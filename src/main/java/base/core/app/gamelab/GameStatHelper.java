package base.core.app.gamelab;

import java.util.HashMap;

import app.livestats.StatReporter;
import app.logging.Logger;
import base.core.app.gamelab.stat.GameStatEntity;

/**
 * Reports how the game page of one session loaded: the game screen reports code 100 once the page
 * says it finished loading, or -3 when the screen closes first; hasReported keeps it to one report
 * a session. statEntity stays null when the screen had no game to load, and nothing is sent then.
 */
public class GameStatHelper {
    private static final String TAG = "game-labGameStatHelper";
    /** Event of the game page load result (keys game_name, url_hash, code, cost and msg). */
    public static final String EVENT_LOAD_RESULT = "0301021";

    public GameStatEntity statEntity;
    public boolean hasReported;

    /**
     * Sends the load result of entity: code, and cost as the ms from the entity's start to now;
     * msg, when given, tells what went wrong.
     */
    public void reportLoadResult(GameStatEntity entity, int code, String msg) {
        if (entity == null) {
            Logger.error(TAG, "reportLoadResult: no stat entity, code " + code);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("game_name", String.valueOf(entity.gameName));
        params.put("url_hash", String.valueOf(entity.urlHash));
        params.put("code", String.valueOf(code));
        params.put("cost", String.valueOf(System.currentTimeMillis() - entity.startTime));
        if (msg != null) {
            params.put("msg", msg);
        }
        Logger.info(TAG, "reportLoadResult: " + params);
        StatReporter.reportEvent(EVENT_LOAD_RESULT, params);
    }
}
