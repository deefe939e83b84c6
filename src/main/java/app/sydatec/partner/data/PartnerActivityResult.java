/*
 * Immutable holder of an activity result code and the Intent that was returned with it.
 */
package app.sydatec.partner.data;

import android.content.Intent;

import kotlin.Metadata;

@Metadata
public final class PartnerActivityResult {
    public final int resultCode;
    public final Intent data;

    public PartnerActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
