/*
 * Loads a native library by name through ReLinker, using the application instance as the context,
 * and reports success as a boolean so a load failure never escapes to the caller.
 */
package app.branelor;

import app.logging.Logger;
import app.branelor.wrapper.LibraryLoader;
import com.getkeepsafe.relinker.ReLinker;
import com.draravik.MyApplication;

public final class NervLibLoader implements LibraryLoader {
  public static final NervLibLoader INSTANCE = new NervLibLoader();

  /**
   * Loads the library through ReLinker; returns false if loading failed.
   */
  @Override
  public final boolean loadLibrary(String libName) {
    try{
      MyApplication application = MyApplication.instance;
      ReLinker.loadLibrary(application, libName, null, null);
    }catch (Exception | UnsatisfiedLinkError e) {
      // Both Exception and UnsatisfiedLinkError are caught, so a missing or broken library ends in
      // a log entry and a false result.
      Logger.error("NervManager", "initNerv load library " + libName + " with ReLinker failed", e);
      return false;
    }
    return true;
  }
}
