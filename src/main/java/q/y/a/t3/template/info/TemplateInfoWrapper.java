/*
 * Pairs a data object of any type with a play method id and a stage. data is fixed at
 * construction, while playMethodId and stage are plain mutable fields that holders may update in
 * place.
 */
package q.y.a.t3.template.info;

import kotlin.Metadata;

import app.util.CommonUtils;

@Metadata
public final class TemplateInfoWrapper<DATA> {
    public final DATA data;
    public int playMethodId;
    public int stage;

    public TemplateInfoWrapper(DATA data, int playMethodId, int stage) {
        this.data = data;
        this.playMethodId = playMethodId;
        this.stage = stage;
    }

    @Override
    public String toString() {
        return CommonUtils.appendAndBuild(CommonUtils.newStringBuilder("TemplateInfoWrapper(data=").append(this.data).append(", playMethodId=").append(this.playMethodId).append(", stage="), this.stage, ')');
    }
}
