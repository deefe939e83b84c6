/*
 * Mutable record of one template session's state: progress flags, two transition ids, play-method
 * ids and a play stage, with equals, hashCode and toString over every field. The no-argument
 * constructor and reset both produce the same blank state, in which the stage is -1 rather than 0.
 * Its fields are public and plain, so whoever shares an instance reads and writes them directly
 * with no synchronization.
 */
package app.jaldevik;

import app.util.CommonUtils;

public final class TemplateSession {
    public boolean hasFetchedTemplateStatus;
    public boolean isCreatingTemplate;
    public boolean isSyncingTemplate;
    public int curPlayMethodId, latestPlayMethodId, curPlayStageId;
    public long pushTempTransitionId, preTemplateTransitionId;

    public TemplateSession() {
        // Mask 255 sets all eight bits, so every argument is replaced by its default.
        this(false, false, false, 0L, 0L, 0, 0, 0, 255);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateSession)) {
            return false;
        }
        TemplateSession templateSession = (TemplateSession) obj;
        if (this.hasFetchedTemplateStatus != templateSession.hasFetchedTemplateStatus) {
            return false;
        }
        if (this.isCreatingTemplate != templateSession.isCreatingTemplate) {
            return false;
        }
        if (this.isSyncingTemplate != templateSession.isSyncingTemplate) {
            return false;
        }
        if (this.pushTempTransitionId != templateSession.pushTempTransitionId) {
            return false;
        }
        if (this.preTemplateTransitionId != templateSession.preTemplateTransitionId) {
            return false;
        }
        if (this.curPlayMethodId != templateSession.curPlayMethodId) {
            return false;
        }
        if (this.latestPlayMethodId != templateSession.latestPlayMethodId) {
            return false;
        }
        return this.curPlayStageId == templateSession.curPlayStageId;
    }

    @Override
    public int hashCode() {
        int fetched = this.hasFetchedTemplateStatus ? 1 : 0;
        int fetchedHash = fetched * 31;
        int creating = this.isCreatingTemplate ? 1 : 0;
        int creatingHash = (fetchedHash + creating) * 31;
        int syncing = this.isSyncingTemplate ? 1 : 0;
        // Long.hashCode folds each 64-bit id to (int)(v ^ (v >>> 32)); a blank session, all zeros
        // with stage -1, hashes to -1 because only the last term is non-zero.
        return (((((creatingHash + syncing) * 31 + Long.hashCode(this.pushTempTransitionId)) * 31 + Long.hashCode(this.preTemplateTransitionId)) * 31 + this.curPlayMethodId) * 31 + this.latestPlayMethodId) * 31 + this.curPlayStageId;
    }

    public final boolean isCurPlayMethodOne() {
        // Only id 1 matches; the blank value 0 does not.
        return this.curPlayMethodId == 1;
    }

    public final void reset() {
        this.hasFetchedTemplateStatus = false;
        this.isCreatingTemplate = false;
        this.isSyncingTemplate = false;
        this.pushTempTransitionId = 0;
        this.preTemplateTransitionId = 0;
        this.curPlayMethodId = 0;
        this.latestPlayMethodId = 0;
        // -1 matches the masked constructor's default, so a reset session equals a newly built
        // one.
        this.curPlayStageId = -1;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("TemplateSession(hasFetchedTemplateStatus=");
        builder.append(this.hasFetchedTemplateStatus);
        builder.append(", isCreatingTemplate=");
        builder.append(this.isCreatingTemplate);
        builder.append(", isSyncingTemplate=");
        builder.append(this.isSyncingTemplate);
        builder.append(", pushTempTransitionId=");
        builder.append(this.pushTempTransitionId);
        builder.append(", preTemplateTransitionId=");
        builder.append(this.preTemplateTransitionId);
        builder.append(", curPlayMethodId=");
        builder.append(this.curPlayMethodId);
        builder.append(", latestPlayMethodId=");
        builder.append(this.latestPlayMethodId);
        builder.append(", curPlayStageId=");
        return CommonUtils.appendIntCharToString(builder, this.curPlayStageId, ')');
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TemplateSession(boolean hasFetchedTemplateStatus, boolean isCreatingTemplate, boolean isSyncingTemplate, long pushTempTransitionId, long preTemplateTransitionId, int curPlayMethodId, int latestPlayMethodId, int curPlayStageId, int mask) {
        hasFetchedTemplateStatus = (mask & 1) != 0 ? false : hasFetchedTemplateStatus;
        isCreatingTemplate = (mask & 2) != 0 ? false : isCreatingTemplate;
        isSyncingTemplate = (mask & 4) != 0 ? false : isSyncingTemplate;
        pushTempTransitionId = (mask & 8) != 0 ? 0L : pushTempTransitionId;
        preTemplateTransitionId = (mask & 16) != 0 ? 0L : preTemplateTransitionId;
        curPlayMethodId = (mask & 32) != 0 ? 0 : curPlayMethodId;
        latestPlayMethodId = (mask & 64) != 0 ? 0 : latestPlayMethodId;
        // Bit 128 defaults the stage to -1, not 0; e.g. mask 160 (32 + 128) sets curPlayMethodId
        // to 0 and the stage to -1 and keeps the other arguments.
        curPlayStageId = (mask & 128) != 0 ? -1 : curPlayStageId;
        this.hasFetchedTemplateStatus = hasFetchedTemplateStatus;
        this.isCreatingTemplate = isCreatingTemplate;
        this.isSyncingTemplate = isSyncingTemplate;
        this.pushTempTransitionId = pushTempTransitionId;
        this.preTemplateTransitionId = preTemplateTransitionId;
        this.curPlayMethodId = curPlayMethodId;
        this.latestPlayMethodId = latestPlayMethodId;
        this.curPlayStageId = curPlayStageId;
    }
}
