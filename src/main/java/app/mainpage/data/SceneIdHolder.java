/*
 * Immutable holder for one int value, set once in the constructor.
 */
package app.mainpage.data;

public class SceneIdHolder {
    final public int value;

    public SceneIdHolder(int value) {
        this.value = value;
    }
}
