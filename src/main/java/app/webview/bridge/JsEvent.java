/*
 * Data carried in both directions across the bridge: type selects the handling family, method the
 * action, params the arguments or result, and identifier is copied into every outgoing JSON body.
 */
package app.webview.bridge;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import app.media.transfer.WebJsUtils;
import app.util.CommonUtils;

public class JsEvent {
    public String identifier;
    public String method;
    public Map<String, Object> params;
    public String type;

    @Override
    public boolean equals(Object obj) {
        // Only type and method are compared, so two calls to the same method with different
        // identifiers or params are equal and share a hash.
        return this == obj || (obj != null && JsEvent.class == obj.getClass() && Objects.equals(this.type, ((JsEvent) obj).type) && Objects.equals(this.method, ((JsEvent) obj).method));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new String[]{this.type, this.method});
    }

    @Override
    public String toString() {
        Map<String, Object> map = this.params;
        String paramsText = map == null ? "null" : WebJsUtils.truncateTo1024(map.toString());
        StringBuilder builder = CommonUtils.newBuilder("JsEvent{type='");
        CommonUtils.appendValue(builder, this.type, '\'', ", identifier='");
        CommonUtils.appendValue(builder, this.identifier, '\'', ", method='");
        return builder.append(this.method).append('\'').append(", params=").append(paramsText).append('}').toString();
    }
}
