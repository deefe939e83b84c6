package app.common.main.game;

/**
 * An interact-game invite the app was opened with: the session to join after sign-up and its flag
 * (cleared once the session request is sent).
 */
public final class InviteGameState {
    public static String sInviteGameSession;
    public static int sInviteGameFlag;

    private InviteGameState() {
    }
}
