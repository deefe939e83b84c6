/*
 * Value holder with final fields for a token, a string map of flags and a detect payload, with
 * equals, hashCode and toString written out field by field. Any field may be null, and each method
 * checks for null before touching a field.
 */
package app.branelor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;

public final class NervTokenData {
    public final byte[] token;
    public final HashMap<String, String> abflag;
    public final byte[] detectPayload;

    public NervTokenData(byte[] token, HashMap<String, String> abflag, byte[] detectPayload) {
        this.token = token;
        this.abflag = abflag;
        this.detectPayload = detectPayload;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NervTokenData)) {
            return false;
        }
        NervTokenData nervTokenData = (NervTokenData) obj;
        if (!Intrinsics.areEqual(this.token, nervTokenData.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abflag, nervTokenData.abflag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detectPayload, nervTokenData.detectPayload)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier chain with 0 for a null field: (h(token) * 31 + h(abflag)) * 31 +
     * h(detectPayload). For example, an empty token array (Arrays.hashCode gives 1) with null
     * abflag and null detectPayload gives (1 * 31 + 0) * 31 + 0 = 961.
     */
    @Override
    public int hashCode() {
        byte[] tokenBytes = this.token;
        int i = 0;
        int hashCode = (tokenBytes != null ? Arrays.hashCode(tokenBytes) : 0) * 31;
        HashMap<String, String> abflagMap = this.abflag;
        int combinedHash = (hashCode + (abflagMap != null ? abflagMap.hashCode() : 0)) * 31;
        byte[] payloadBytes = this.detectPayload;
        if (payloadBytes != null) {
            i = Arrays.hashCode(payloadBytes);
        }
        return combinedHash + i;
    }

    /**
     * Arrays.toString prints the bytes of each array and prints "null" for a null one.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NervTokenData(token=");
        String tokenText = Arrays.toString(this.token);
        sb.append(tokenText);
        sb.append(", abflag=");
        sb.append(this.abflag);
        sb.append(", detectPayload=");
        String payloadText = Arrays.toString(this.detectPayload);
        sb.append(payloadText);
        sb.append(")");
        return sb.toString();
    }
}
