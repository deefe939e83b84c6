/*
 * Like TypedCodeError without a detail: null goes to the parent in its place, and getLabel is not
 * overridden, so the parent supplies it.
 */
package app;

public final class TypedCodeOnlyError extends MusicItemViews {
    public final int code;
    public final String type;

    public TypedCodeOnlyError(String str, int i) {
        super(str, i, null);
        this.type = str;
        this.code = i;
    }

    @Override // app.MusicItemViews
    public int getGravity() {
        return this.code;
    }

    @Override // app.MusicItemViews
    public String getRole() {
        return this.type;
    }
}
