package platform.base.flutter;

/**
 * Routes of the Flutter pages.
 */
public final class FlutterRoutes {
    private FlutterRoutes() {
    }

    /** The route the Flutter engine opens first: its root page. */
    public static String getInitialRoute() {
        return "/";
    }
}
