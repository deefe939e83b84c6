/*
 * Supplies mode code 0, sort order 3 (the highest of the five modes) and the label resource
 * R.string.asb.
 */
package app.voice.playmethod.mode;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class ModeOrdered implements PlayMethodMode {

    @Override
    public int getLabelRes() {
        return R.string.asb;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getSortOrder() {
        return 3;
    }
}
