/*
 * Nested response record that decodes by its own action lists instead of a registered task. copy
 * makes a new record sharing the same list references, for use as a per-element template. When
 * actions is null, unmarshall leaves fields as the empty list from the constructor.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ResponseInnerResult extends ResponseObject {
    public List<Map<String, Object>> actions;
    public Map<String, List<Map<String, Object>>> marshallableActions;

    public ResponseInnerResult copy() {
        ResponseInnerResult responseInnerResult = new ResponseInnerResult();
        responseInnerResult.actions = this.actions;
        responseInnerResult.marshallableActions = this.marshallableActions;
        return responseInnerResult;
    }

    @Override // sg.bigo.mobile.android.flutter.terra.connection.impl.response.ResponseObject
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        List<Map<String, Object>> list = this.actions;
        if (list != null) {
            this.fields = unmarshall(byteBuffer, list, this.marshallableActions);
        }
    }
}
