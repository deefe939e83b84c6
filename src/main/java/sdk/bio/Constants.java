package sdk.bio;

public class Constants {
    /**
     * Sent as "env" in each report.
     */
    public static int version = 2;
}
