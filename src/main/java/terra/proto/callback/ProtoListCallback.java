/*
 * Callback with two entry points: a list, or a uri with an error message and data.
 */
package terra.proto.callback;

import java.util.List;

public interface ProtoListCallback {
    void onList(List<?> list);
    void onValue(String uri, String errMsg, Object data);
}
