/*
 * Lists class-name prefixes to ignore, covering whole packages such as java. as well as single
 * framework classes.
 */
package app.shell;

public final class ClassFilter {
    public static final String[] ignoredPrefixes = new String[]{
            "android.content.res.", "java.", "javax.",
            "android.support.", "android.view.", "android.app.ActivityThread",
            "android.app.ResourcesManager", "com.android.server.ServerThread",
            "android.app.ApplicationPackageManager"
    };
}
