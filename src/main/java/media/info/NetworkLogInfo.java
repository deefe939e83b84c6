package media.info;

/**
 * The login the media engine prepares its server connection with (MediaEngine.updateMediaServerAddr
 * hands it to yymedia_prepare): fields in the order that call reads them.
 */
public class NetworkLogInfo {
    public int appId;
    public int appKey;
    public int userId;
    public byte[] deviceId;
    public int clientVersion;
    public int sessionId;
    public byte platform;
    public byte[] extra;
}
