package app.login.model;

/**
 * Opens the profile page of a new third-party user with the platform's nickname and the local
 * path of its downloaded avatar ({nickname, path}; empty strings when the platform gave none).
 */
public final class QqInfoProfileTask implements Runnable {
    public final LoginVerifyUserInfoHelper helper;
    public final String[] qqInfo;

    public QqInfoProfileTask(LoginVerifyUserInfoHelper helper, String[] qqInfo) {
        this.helper = helper;
        this.qqInfo = qqInfo;
    }

    @Override
    public void run() {
        helper.startProfilePage("", qqInfo[0], qqInfo[1]);
    }
}
