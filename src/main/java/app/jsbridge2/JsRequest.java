/*
 * Holds one parsed bridge call: method name, callback id, params, and a type derived from the
 * params.
 */
package app.jsbridge2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class JsRequest {
  public final String methodName;
  
  public final String callbackId;
  
  public final JSONObject params;
  
  public final int type;
  
  public JsRequest(String methodName, String callbackId, JSONObject params, DefaultConstructorMarker marker) {
    this.methodName = methodName;
    this.callbackId = callbackId;
    this.params = params;
    // Type is 1 for a plain call, 2 when "addEventListener" is true, and 3 when
    // "removeEventListener" is true. If both flags are set, 2 wins. params must be non-null here.
    int i = 1;
    if (params.optBoolean("addEventListener", false)) {
      i = 2;
    } else if (params.optBoolean("removeEventListener", false)) {
      i = 3;
    } 
    this.type = i;
  }
  
  @Override
  public String toString() {
    return "JSRequest(type=" + this.type + ", methodName='" + this.methodName + "', callbackId='" + this.callbackId + "', params=" + this.params + ')';
  }
}
