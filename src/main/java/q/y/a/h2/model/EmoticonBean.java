/*
 * Holder for a list of emoticon strings together with a total count and a result code. Equality
 * and hashing cover all three fields.
 */
package q.y.a.h2.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.CommonUtils;

@Metadata
public final class EmoticonBean {
    /**
     * All three fields are public and mutable, so changing one after storing the bean in a hashed
     * collection changes its hash.
     */
    public List<String> emoticonList;
    public int resCode;
    public int totalCount;

    public EmoticonBean(int totalCount, List<String> emoticonList, int resCode) {
        Intrinsics.checkNotNullParameter(emoticonList, "emoticonList");
        this.totalCount = totalCount;
        this.emoticonList = emoticonList;
        this.resCode = resCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmoticonBean)) {
            return false;
        }
        EmoticonBean emoticonBean = (EmoticonBean) obj;
        return this.totalCount == emoticonBean.totalCount && Intrinsics.areEqual(this.emoticonList, emoticonBean.emoticonList) && this.resCode == emoticonBean.resCode;
    }

    public int hashCode() {
        // This evaluates as (totalCount*31 + listHash)*31 + resCode. For example, totalCount 2,
        // list hash 10 and resCode 0 give (62+10)*31 = 2232.
        return ((this.emoticonList.hashCode() + (this.totalCount * 31)) * 31) + this.resCode;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder("EmoticonBean(totalCount=");
        sb.append(this.totalCount);
        sb.append(", emoticonList=");
        sb.append(this.emoticonList);
        sb.append(", resCode=");
        return CommonUtils.appendIntCharTwo(sb, this.resCode, ')');
    }
}
