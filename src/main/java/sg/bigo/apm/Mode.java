/*
 * Four modes, each holding a fixed integer from 1 to 4 that getValue returns.
 */
package sg.bigo.apm;

public enum Mode{
    DEV(1),
    RELEASE(2),
    TEST(3),
    ALPHA(4);

    private final int value;

    private Mode(int value){
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
