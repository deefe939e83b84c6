/*
 * Declares an asynchronous source of template data, plus TemplateInfo, the record that
 * fetchTemplateInfo delivers. The Continuation-taking methods follow the Kotlin coroutine calling
 * convention: the result is delivered through the Continuation, and the Object return value may be
 * a suspension marker rather than the result. fetchPlayInfo and getCurrentState both yield a
 * Triple of two Integers and a String-to-String map. subscribeUids is the only push-style method:
 * it returns nothing and hands lists of uids to the given callback.
 */
package app.template.service;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import app.util.CommonUtils;

@Metadata
public interface TemplateDataSource {

    /**
     * Holds one template's fields in final fields. equals and hashCode both cover all five fields,
     * so instances can be compared and hashed as values.
     */
    @Metadata
    public static final class TemplateInfo {
        public final int templateUri;
        public final int reason;
        public final long transitionId;
        public final byte[] payload;
        public final Object playMethodData;

        /**
         * Stores each argument as given. The payload array is kept by reference, so later writes
         * to that array change this object's equality and hash.
         */
        public TemplateInfo(int templateUri, int reason, long transitionId, byte[] payload, Object playMethodData) {
            this.templateUri = templateUri;
            this.reason = reason;
            this.transitionId = transitionId;
            this.payload = payload;
            this.playMethodData = playMethodData;
        }

        // The play method data is always left empty by this constructor.
        public TemplateInfo(int templateUri, int reason, long transitionId, byte[] payload, Object playMethodData, int mask) {
            Object data = (mask & 16) != 0 ? null : null;
            this.templateUri = templateUri;
            this.reason = reason;
            this.transitionId = transitionId;
            this.payload = payload;
            this.playMethodData = data;
        }

        @Override
        public boolean equals(Object obj) {
            // After the same-instance shortcut, fields are compared in declaration order, and the
            // first mismatch returns false.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TemplateInfo)) {
                return false;
            }
            TemplateInfo templateInfo = (TemplateInfo) obj;
            if (this.templateUri != templateInfo.templateUri) {
                return false;
            }
            if (this.reason != templateInfo.reason) {
                return false;
            }
            if (this.transitionId != templateInfo.transitionId) {
                return false;
            }
            // This compares the payload by contents, matching hashCode, which hashes the array
            // contents.
            if (!Arrays.equals(this.payload, templateInfo.payload)) {
                return false;
            }
            // The play data comparison is null-safe: two null values count as equal.
            return Intrinsics.areEqual(this.playMethodData, templateInfo.playMethodData);
        }

        @Override
        public int hashCode() {
            // Folds the fields with the usual 31 multiplier. For example, templateUri 1, reason 2
            // and transitionId 0 give ((1*31+2)*31+0)*31 = 31713 before the payload is added.
            int result = ((((this.templateUri * 31) + this.reason) * 31) + Long.hashCode(this.transitionId)) * 31;
            byte[] payload = this.payload;
            // A null payload adds 0, and so does a null play data object below, so hashing never
            // throws on null fields.
            int hashCode = (result + (payload == null ? 0 : Arrays.hashCode(payload))) * 31;
            Object data = this.playMethodData;
            return hashCode + (data == null ? 0 : data.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newStringBuilder("TemplateInfo(templateUri=");
            builder.append(this.templateUri);
            builder.append(", reason=");
            builder.append(this.reason);
            builder.append(", transitionId=");
            builder.append(this.transitionId);
            builder.append(", payload=");
            // The payload is printed element by element through Arrays.toString, e.g. [1, 2],
            // rather than as an array reference.
            builder.append(Arrays.toString(this.payload));
            builder.append(", playMethodData=");
            builder.append(this.playMethodData);
            builder.append(')');
            return builder.toString();
        }
    }

    Object clearCache(Continuation<? super Unit> continuation);

    /**
     * Looks up play info for one method id. The result has the same Triple shape that
     * getCurrentState yields.
     */
    Object fetchPlayInfo(int methodId, Continuation<? super Triple<Integer, Integer, ? extends Map<String, String>>> continuation);

    /**
     * Resolves the TemplateInfo for the given id and delivers it through the continuation.
     */
    Object fetchTemplateInfo(long id, Continuation<? super TemplateInfo> continuation);

    Object getCurrentState(Continuation<? super Triple<Integer, Integer, ? extends Map<String, String>>> continuation);

    /**
     * Results arrive only through the callback, as lists of uids tied to the given id.
     */
    void subscribeUids(long id, Function1<? super List<Integer>, Unit> callback);
}
