/*
 * Routes the opensdk's log calls to the app Logger: error, info and warn pass through with tag and
 * message unchanged, while debug and verbose are dropped.
 */
package sns.login;

import com.tencent.mm.opensdk.utils.ILog;

import app.logging.Logger;

public class WxLogAdapter implements ILog {
    @Override
    public void d(String s, String s1) {
    }

    @Override
    public void e(String s, String s1) {
        Logger.error(s, s1);
    }

    @Override
    public void i(String s, String s1) {
        Logger.info(s, s1);
    }

    @Override
    public void v(String s, String s1) {
    }

    @Override
    public void w(String s, String s1) {
        Logger.warn(s, s1);
    }
}
