/*
 * Immutable value pairing an avatar string with an integer gender, with equality, hashing and text
 * form all built from both fields.
 */
package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata
public final class DorvoTorUser {

    public final String avatar;
    public final int gender;

    /**
     * A null avatar is rejected at construction, which is why hashCode can call avatar.hashCode()
     * without a null check.
     */
    public DorvoTorUser(String avatar, int gender) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.avatar = avatar;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DorvoTorUser)) {
                return false;
            }
            DorvoTorUser dorvoTorUser = (DorvoTorUser) obj;
            if (!Intrinsics.areEqual(this.avatar, dorvoTorUser.avatar) || this.gender != dorvoTorUser.gender) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the avatar hash by 31 and adds gender; e.g. avatar hash 2 and gender 1 give
        // 63.
        return (this.avatar.hashCode() * 31) + this.gender;
    }

    @Override
    public String toString() {
        return "DorvoTorUser(avatar=" + this.avatar + ", gender=" + this.gender + ')';
    }
}
