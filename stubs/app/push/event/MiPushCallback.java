// Stand-in for the Xiaomi push SDK's registration callback: no Mi push service answers here, so it
// is never called back.
package app.push.event;

public class MiPushCallback {
}
