/*
 * Names audio SDK app modes, each holding a fixed integer code from -1 (unknown) to 3, returned by
 * value().
 */
package sg.bigo.media.localaudiosdk;

public enum AppType {
    APPTYPE_UNKOWN(-1),
    APPTYPE_RECORD(0),
    APPTYPE_EDITOR(1),
    APPTYPE_ENCODE(2),
    APPTYPE_VOICE_ENCODE(3);

    private int value = 0;

    AppType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
