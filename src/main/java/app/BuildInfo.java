package app;

import sg.bigo.apm.Mode;
import solrilin.DebugNotifier;

/**
 * The build's type as its apm Mode value (2 release, 3 test): the start reads it for the crash
 * reporter's channel type and the performance monitor's mode. A debug build counts as test.
 */
public final class BuildInfo {
    public static final Integer buildType = DebugNotifier.debugEnabled ? Mode.TEST.getValue() : Mode.RELEASE.getValue();
    public static final Integer systemVersionType = buildType;

    private BuildInfo() {
    }
}
