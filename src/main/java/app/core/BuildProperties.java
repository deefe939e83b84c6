/*
 * Loads the system partition's build.prop into a Properties object once, through the lazily
 * created Holder instance. A missing or unreadable file is only logged and leaves properties
 * empty, so lookups then return null or the caller's default.
 */
package app.core;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/** The main purpose is to be able to get information from build.prop file */
public class BuildProperties {
    public static final String TAG = "d";
    public final Properties properties = new Properties();

    public static class Holder {
        /**
         * Created on first access to Holder, through the JVM's class initialization.
         */
        public static BuildProperties instance = new BuildProperties();
    }

    public BuildProperties() {
        FileInputStream inputStream = null;
        try {
            File file = new File(Environment.getRootDirectory(), "build.prop");
            inputStream = new FileInputStream(file);
            properties.load(inputStream);
        } catch(IOException e) {
            Log.e(TAG, "failed to create BuildProperties" + e);
        } finally {
            if(inputStream != null) {
                try{
                    inputStream.close();
                } catch(IOException ignored) {
                }
            }
        }
    }


}
