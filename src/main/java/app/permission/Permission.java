package app.permission;

import app.util.CommonUtils;

/**
 * A class representing information about a permission.
 */
public class Permission {

    /**
     * The name of the permission.
     */
    public final String name;

    /**
     * Whether or not the permission has been granted.
     */
    public final boolean granted;

    /**
     * Whether a rationale for the permission should be shown.
     */
    public final boolean showRationale;

    /**
     * Create a permission instance.
     *
     * @param name The name of the permission.
     * @param granted Whether or not the permission has been granted.
     * @param shouldShowRequestPermissionRationale Whether a rationale for the permission should be shown.
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        // name must be non-null: equals and hashCode call methods on it without a null check.
        this.name = name;
        this.granted = granted;
        this.showRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a Permission even with the same
        // fields.
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        // Compare the cheap boolean fields before the string.
        if (granted != that.granted) return false;
        if (showRationale != that.showRationale) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal permissions hash alike.
        int result = name.hashCode();
        // Each boolean adds 1 or 0; for example, granted with no rationale gives 31 * (31 * h + 1)
        // + 0.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (showRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output labels the rationale field with the constructor parameter's name, not the
        // field name.
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("Permission{name='");
        CommonUtils.appendStrCharStr(stringBuilder, name, '\'', ", granted=");
        return CommonUtils.appendBoolChar(
                stringBuilder.append(granted).append(", shouldShowRequestPermissionRationale="),
                showRationale, '}');
    }
}
