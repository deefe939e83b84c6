// Stand-in: the platform compatibility patch that BaseApplication applies once on devices below API 31. What each
// patch changes in the system stands nowhere in this tree; the host here is API 35, where none is applied.
package app.base.core.compat.patch;

public interface SystemPatch {
    void apply();
}
