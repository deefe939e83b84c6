// Stand-in: the platform compatibility patch for API 26 to 30. What it changes in the system stands nowhere in this
// tree, so applying it changes nothing; BaseApplication applies a patch only below API 31 (the host here is API 35).
package app.base.core.compat.patch;

public class Api26Patch implements SystemPatch {
    @Override
    public void apply() {
    }
}
