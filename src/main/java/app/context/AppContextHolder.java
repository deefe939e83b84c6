/*
 * Holds access to the Application; as shown, getApplication throws a RuntimeException asking
 * callers to run init in Application.onCreate.
 */
package app.context;

import android.app.Application;

public class AppContextHolder {

    public static Application getApplication() {
        throw new RuntimeException("Must call init(Application, boolean, IReport) in Application.onCreate()");
    }
}
