package config;

/**
 * The join type of the last room join that failed with a dialog to show later (1 or 2); the room
 * session helper writes it on the error and reads it when it shows the dialog.
 */
public final class JoinConfig {
    public static final JoinConfig current = new JoinConfig();

    public int joinType;
}
