/*
 * Holds one int value; the no-argument constructor leaves it at -2.
 */
package app.dorvotor.model.slot;

public class Slot {

    public int value = -2;

    public Slot(int value) {
        this.value = value;
    }

    public Slot() {
    }
}
