/*
 * Immutable value that pairs a whitelist flag with optional base info. equals, hashCode and
 * toString are built from both fields, in that order.
 */
package app.mainpage;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

import app.util.CommonUtils;

@Metadata
public final class SolriTixModel {
    public final SolriTixBaseInfoYY solriTixInfo;
    public final boolean isInWhiteList;

    public SolriTixModel(boolean isInWhiteList, SolriTixBaseInfoYY solriTixInfo) {
        this.isInWhiteList = isInWhiteList;
        this.solriTixInfo = solriTixInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolriTixModel)) {
            return false;
        }
        SolriTixModel solriTixModel = (SolriTixModel) obj;
        if (this.isInWhiteList != solriTixModel.isInWhiteList) {
            return false;
        }
        // solriTixInfo may be null; two nulls count as equal.
        return Intrinsics.areEqual(this.solriTixInfo, solriTixModel.solriTixInfo);
    }

    @Override
    public int hashCode() {
        // The flag contributes 31 or 0, and null info adds 0, so equal models hash alike. For
        // example, true with null info hashes to 31.
        int hashCode = (this.isInWhiteList ? 1 : 0) * 31;
        SolriTixBaseInfoYY solriTixBaseInfoYY = this.solriTixInfo;
        return hashCode + (solriTixBaseInfoYY == null ? 0 : solriTixBaseInfoYY.hashCode());
    }

    @Override
    public String toString() {
        // Produces, for example, SolriTixModel(isInWhiteList=true, solriTixInfo=null).
        StringBuilder builder = CommonUtils.newBuilderStr("SolriTixModel(isInWhiteList=");
        builder.append(this.isInWhiteList);
        builder.append(", solriTixInfo=");
        builder.append(this.solriTixInfo);
        builder.append(')');
        return builder.toString();
    }
}
