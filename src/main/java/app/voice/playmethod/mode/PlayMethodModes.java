/*
 * Holds one instance of each of the five modes and forwards every PlayMethodMode call to whichever
 * instance current points at, so callers read label, code and order through one object. current
 * starts at modeOff, and switching modes means assigning one of the five fields to it.
 */
package app.voice.playmethod.mode;

import kotlin.Metadata;

@Metadata
public final class PlayMethodModes implements PlayMethodMode {

    public final ModeOff modeOff = new ModeOff();
    public final ModeRandom modeRandom = new ModeRandom();
    public final ModeSingle modeSingle = new ModeSingle();
    public final ModeAuto modeAuto = new ModeAuto();
    public final ModeOrdered modeOrdered = new ModeOrdered();

    // All calls are delegated to the currently selected mode
    public PlayMethodMode current = this.modeOff;

    @Override
    public int getLabelRes() {
        return this.current.getLabelRes();
    }

    @Override
    public int getMode() {
        return this.current.getMode();
    }

    @Override
    public int getSortOrder() {
        return this.current.getSortOrder();
    }
}
