/*
 * Supplies mode code 0, sort order -1 (the lowest of the five modes) and the label resource
 * R.string.asa.
 */
package app.voice.playmethod.mode;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class ModeOff implements PlayMethodMode {

    @Override
    public int getLabelRes() {
        return R.string.asa;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getSortOrder() {
        return -1;
    }
}
