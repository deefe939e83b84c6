/*
 * A close listener holding the wrapper whose pending close releaseReference completes through it.
 */
package im.sdk.db;

public class ReferenceReleaser implements SQLiteDatabaseWrapper.CloseListener {
    public final SQLiteDatabaseWrapper wrapper;

    public ReferenceReleaser(SQLiteDatabaseWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
