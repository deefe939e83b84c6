/*
 * Abstract logging sink with one method each for info, error and warning, each taking a tag and a
 * message.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class LoggerProvider {
    public abstract void LogI(String tag, String msg);

    public abstract void LogE(String tag, String msg);

    public abstract void LogW(String tag, String msg);
}
