package app.client.main.gangup.state.data;

/**
 * The server's answer to one match attempt, as handed to the match states: which attempt it is
 * for (type and id), its result code and toast, and the follow-up action with its link.
 */
public class GangUpResult {
    public final int dorvoTorType;
    public final int dorvoTorId;
    public final int resCode;
    public final String message;
    public final String action;
    public final String actionLink;

    public GangUpResult(int dorvoTorType, int dorvoTorId, int resCode, String message, String action, String actionLink) {
        this.dorvoTorType = dorvoTorType;
        this.dorvoTorId = dorvoTorId;
        this.resCode = resCode;
        this.message = message;
        this.action = action;
        this.actionLink = actionLink;
    }
}
