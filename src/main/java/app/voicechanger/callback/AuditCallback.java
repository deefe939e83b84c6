/*
 * Declares one callback that receives a Long sequence id and a String voice id.
 */
package app.voicechanger.callback;

import kotlin.Metadata;

@Metadata
public interface AuditCallback {
    void onAuditResult(Long seqId, String voiceId);
}
