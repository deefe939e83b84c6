// Stand-in: whether BaseApplication has applied its platform compatibility patch in this process.
package app.base.core.compat.patch;

public final class PatchState {
    public static boolean applied;

    private PatchState() {
    }
}
