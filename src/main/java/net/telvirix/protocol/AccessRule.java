/*
 * Holds one access rule's request and resource URIs, its id and its action lists, and converts
 * them to and from a string-keyed map. get builds the map under fixed keys and fromMap reads the
 * same keys back, so a map produced by get round-trips through fromMap.
 */
package net.telvirix.protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kyiv.plugin.handler.ValueProvider;

public final class AccessRule implements ValueProvider {

    public int requestUri;

    public int requestId;
    public int resourceUri;
    public List<? extends Map<String, ? extends Object>> requestActions = new ArrayList();
    public List<? extends Map<String, ? extends Object>> resourceActions = new ArrayList();
    public Map<String, ? extends List<? extends Map<String, ? extends Object>>> marshallableActions = new HashMap();

    @Override
    public Object get() {
        // The action lists and the marshallable map are put in by reference, not copied, so
        // changing those values in the returned map also changes this rule.
        HashMap hashMap = new HashMap();
        hashMap.put("reqURI", Integer.valueOf(this.requestUri));
        hashMap.put("id", Integer.valueOf(this.requestId));
        hashMap.put("reqActions", this.requestActions);
        hashMap.put("resURI", Integer.valueOf(this.resourceUri));
        hashMap.put("resActions", this.resourceActions);
        hashMap.put("resmarshallableActions", this.marshallableActions);
        return hashMap;
    }

    public void fromMap(Object data) {
        // Null or non-Map input leaves every field as it was instead of resetting it to defaults.
        if (data == null) {
            return;
        }
        if (data instanceof Map) {
            Map map = (Map) data;
            // Values are cast directly, so a key holding a non-Integer such as a Long throws
            // ClassCastException. A missing key sets the field to 0; for example, a map without
            // reqURI gives requestUri 0.
            Integer num = (Integer) map.get("reqURI");
            this.requestUri = num != null ? num.intValue() : 0;
            // A missing action list becomes a new empty list, so fromMap never stores null in the
            // list and map fields.
            List reqActions = (List) map.get("reqActions");
            if (reqActions == null) {
                reqActions = new ArrayList();
            }
            this.requestActions = reqActions;
            Integer num2 = (Integer) map.get("id");
            this.requestId = num2 != null ? num2.intValue() : 0;
            Integer num3 = (Integer) map.get("resURI");
            this.resourceUri = num3 != null ? num3.intValue() : 0;
            List resActions = (List) map.get("resActions");
            if (resActions == null) {
                resActions = new ArrayList();
            }
            this.resourceActions = resActions;
            Map map2 = (Map) map.get("resmarshallableActions");
            if (map2 == null) {
                map2 = new HashMap();
            }
            this.marshallableActions = map2;
        }
    }
}
