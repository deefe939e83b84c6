/*
 * Supplies mode code 1, sort order 0 and the label resource R.string.asa for the play-method mode
 * set.
 */
package app.voice.playmethod.mode;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class ModeRandom implements PlayMethodMode {

    @Override
    public int getLabelRes() {
        return R.string.asa;
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }
}
