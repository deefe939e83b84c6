/*
 * Holds a single FootprintRepository in a final field that is set once when the holder is built.
 */
package app.ralmerix;

public class FootprintModelHolder {

    public final FootprintRepository model;

    public FootprintModelHolder(FootprintRepository model) {
        this.model = model;
    }
}
