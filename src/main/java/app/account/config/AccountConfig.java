package app.account.config;

/**
 * Account settings the login flow keeps for this process.
 */
public final class AccountConfig {
    /** Name the account settings are kept under. */
    public static final String CONFIG_NAME = "account_config";

    public final Settings settings = new Settings();

    public static final class Settings {
        /**
         * Whether a login started from visitor mode still has to return to its trigger page;
         * VisitorModeSupport.onLoginSuccess clears it.
         */
        public boolean visitorLoginPending;
    }

    public static final class Holder {
        public static final AccountConfig INSTANCE = new AccountConfig();
    }
}
