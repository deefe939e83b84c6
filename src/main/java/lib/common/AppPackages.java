package lib.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The package prefixes of the app's own code (the app, its SDKs and the stat SDK), filled once at
 * start by BaseApplication2.
 */
public final class AppPackages {
    public static final List<String> prefixes = new CopyOnWriteArrayList<>();

    private AppPackages() {
    }
}
