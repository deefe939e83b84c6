/*
 * Serializes a ResourceItem into a flat JSON object for traffic records. Page URL, resource URL,
 * cache flag and spend time are always written. The error fields are added only when they differ
 * from their success values, which keeps records for successful loads short.
 */
package sg.bigo.mobile.android.nimbus.webcache;

import android.text.TextUtils;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class ResourceGsonAdapter implements JsonSerializer {
    @Override
    public final JsonElement serialize(
            Object resourceItem, Type type, JsonSerializationContext jsonSerializationContext) {
        // The unchecked cast throws ClassCastException if this adapter is registered for any type
        // other than ResourceItem.
        ResourceItem trafficData = (ResourceItem) resourceItem;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_url", trafficData.getPageUrl());
        jsonObject.addProperty("res_url", trafficData.getResUrl());
        jsonObject.addProperty("is_cache", trafficData.isCache());
        jsonObject.addProperty("spend_time", trafficData.getSpendTime());
        // HTTP 200 counts as success and is left out. For example, a 404 adds
        // "net_error_code":404, while a 200 adds nothing.
        if (trafficData.getNetErrorCode() != 200) {
            jsonObject.addProperty("net_error_code", trafficData.getNetErrorCode());
        }
        // A process error code of 0 means no processing error, so the field is written only for
        // non-zero values.
        if (trafficData.getProcessErrorCode() != 0) {
            jsonObject.addProperty(
                    "process_error_code", trafficData.getProcessErrorCode());
        }
        // TextUtils.isEmpty treats null and "" alike, so neither produces a
        // "process_error_message" key.
        if (!TextUtils.isEmpty(trafficData.getProcessErrorMessage())) {
            jsonObject.addProperty(
                    "process_error_message",
                    trafficData.getProcessErrorMessage());
        }
        if (!TextUtils.isEmpty(trafficData.getProcessErrorCause())) {
            jsonObject.addProperty(
                    "process_error_cause", trafficData.getProcessErrorCause());
        }
        return jsonObject;
    }

}
