package app.ralmerix;

import com.chat.app.roomfoot.model.FootprintListener;

/**
 * Keeps a reference to the repository it is built with.
 */
public class FootprintModelHolder implements FootprintListener {

    public final FootprintRepository model;

    public FootprintModelHolder(FootprintRepository model) {
        this.model = model;
    }
}
