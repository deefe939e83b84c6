/*
 * Immutable value holding a title, a description, two optional GuideTipData entries, an int image
 * and an end text. equals, hashCode and toString all cover the same six fields, so two instances
 * with equal fields compare equal and hash alike.
 */
package guide;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class GuideData {
    public final String description;
    public final String endText;
    public final int image;
    public final GuideTipData tipOne;
    public final GuideTipData tipTwo;
    public final String title;

    /**
     * title, description and endText throw at construction if null; tipOne and tipTwo are not
     * checked and may be null.
     */
    public GuideData(String title, String description, GuideTipData tipOne, GuideTipData tipTwo, int image, String endText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(endText, "endText");
        this.title = title;
        this.description = description;
        this.tipOne = tipOne;
        this.tipTwo = tipTwo;
        this.image = image;
        this.endText = endText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final GuideTipData getTipOne() {
        return this.tipOne;
    }

    public final GuideTipData getTipTwo() {
        return this.tipTwo;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getEndText() {
        return this.endText;
    }

    @Override
    public boolean equals(Object oc) {
        if (this == oc) {
            return true;
        }
        if (!(oc instanceof GuideData)) {
            return false;
        }
        GuideData guideData = (GuideData) oc;
        // Compares all six fields; areEqual treats two null tips as equal, matching hashCode's use
        // of 0 for a null tip.
        return Intrinsics.areEqual(this.title, guideData.title) && Intrinsics.areEqual(this.description, guideData.description) && Intrinsics.areEqual(this.tipOne, guideData.tipOne) && Intrinsics.areEqual(this.tipTwo, guideData.tipTwo) && this.image == guideData.image && Intrinsics.areEqual(this.endText, guideData.endText);
    }

    @Override
    public int hashCode() {
        // Starts from title's hash times 31 and folds in description through combineStringHash.
        // After that, each remaining field's hash is added (0 for a null tip) and the running
        // total is multiplied by 31, in the same field order that equals uses.
        int descriptionHash = CommonUtils.combineStringHash(this.description, this.title.hashCode() * 31, 31);
        GuideTipData guideTipData = this.tipOne;
        int iHashCode = (descriptionHash + (guideTipData == null ? 0 : guideTipData.hashCode())) * 31;
        GuideTipData guideTipData2 = this.tipTwo;
        return ((((iHashCode + (guideTipData2 != null ? guideTipData2.hashCode() : 0)) * 31) + this.image) * 31) + this.endText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sbNewBuilderStr = CommonUtils.newBuilderStr("GuideData(title=");
        sbNewBuilderStr.append(this.title);
        sbNewBuilderStr.append(", description=");
        sbNewBuilderStr.append(this.description);
        sbNewBuilderStr.append(", tipOne=");
        sbNewBuilderStr.append(this.tipOne);
        sbNewBuilderStr.append(", tipTwo=");
        sbNewBuilderStr.append(this.tipTwo);
        sbNewBuilderStr.append(", image=");
        sbNewBuilderStr.append(this.image);
        sbNewBuilderStr.append(", endText=");
        // appendStrChar adds endText and then the closing ')'.
        return CommonUtils.appendStrChar(sbNewBuilderStr, this.endText, ')');
    }
}
