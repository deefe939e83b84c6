/*
 * Value object that pairs an image url with a pass flag; equality, hashing and the text form all
 * use both fields.
 */
package app.sydatec.profile.upload;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class AchievementImg {
    public final boolean pass;
    public final String url;

    public AchievementImg(boolean pass, String url) {
        // url must be non-null, because hashCode calls a method on it directly.
        Intrinsics.checkNotNullParameter(url, "url");
        this.pass = pass;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AchievementImg)) {
            return false;
        }

        AchievementImg compared = (AchievementImg)other;

        if (this.pass != compared.pass) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, compared.url)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int passCode = this.pass ? 1 : 0;
        // The hash is the url's hash plus 31 when pass is true, so two equal urls that differ only
        // in pass have hashes exactly 31 apart.
        return this.url.hashCode() + passCode * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("AchievementImg(pass=");
        builder.append(this.pass);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');

        return builder.toString();
    }
}
