/*
 * MusicItemViews subclass that passes type, code and detail to its parent and also keeps them,
 * returning them from getRole, getGravity and getLabel.
 */
package app;

public final class TypedCodeError extends MusicItemViews {
    public final int code;
    public final String detail;
    public final String type;

    public TypedCodeError(String str, int i, String str2) {
        super(str, i, str2);
        this.type = str;
        this.code = i;
        this.detail = str2;
    }

    @Override // app.MusicItemViews
    public int getGravity() {
        return this.code;
    }

    @Override // app.MusicItemViews
    public String getLabel() {
        return this.detail;
    }

    @Override // app.MusicItemViews
    public String getRole() {
        return this.type;
    }
}
