/*
 * The two engine kinds: a web view and web native.
 */
package sg.bigo.mobile.android.nimbus.engine;

public enum EngineType {
    WEB_VIEW,
    WEB_NATIVE
}
