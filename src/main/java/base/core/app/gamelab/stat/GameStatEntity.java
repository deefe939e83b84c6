package base.core.app.gamelab.stat;

/**
 * One game session's load statistics: the game page is keyed by the hash of its raw URL, timed
 * from startTime (ms), and reported under gameName (the game name id as text).
 */
public class GameStatEntity {
    public final int urlHash;
    public final long startTime;
    public final String gameName;

    public GameStatEntity(int urlHash, long startTime, String gameName) {
        this.urlHash = urlHash;
        this.startTime = startTime;
        this.gameName = gameName;
    }

    @Override
    public String toString() {
        return "GameStatEntity{urlHash=" + urlHash + ", startTime=" + startTime + ", gameName=" + gameName + "}";
    }
}
