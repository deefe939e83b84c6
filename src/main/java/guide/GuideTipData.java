/*
 * Immutable pair of an int img and a required tip string, with value-based equals, hashCode and
 * toString.
 */
package guide;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class GuideTipData {
    public final int img;
    public final String tipOne;

    public GuideTipData(int img, String tipOne) {
        // A null tip string throws here, so hashCode can call tipOne.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(tipOne, "tipOne");
        this.img = img;
        this.tipOne = tipOne;
    }

    public final int getImg() {
        return this.img;
    }

    public final String getTipOne() {
        return this.tipOne;
    }

    @Override
    public boolean equals(Object oc) {
        if (this == oc) {
            return true;
        }
        if (!(oc instanceof GuideTipData)) {
            return false;
        }
        GuideTipData guideTipData = (GuideTipData) oc;
        return this.img == guideTipData.img && Intrinsics.areEqual(this.tipOne, guideTipData.tipOne);
    }

    @Override
    public int hashCode() {
        // Example: img 2 and tipOne "a" give 97 + 2 * 31 = 159.
        return this.tipOne.hashCode() + (this.img * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbNewBuilderStr = CommonUtils.newBuilderStr("GuideTipData(img=");
        sbNewBuilderStr.append(this.img);
        sbNewBuilderStr.append(", tipOne=");
        // appendStrChar adds the tip text and then the closing ')'.
        return CommonUtils.appendStrChar(sbNewBuilderStr, this.tipOne, ')');
    }
}
