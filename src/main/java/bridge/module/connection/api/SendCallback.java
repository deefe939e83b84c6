package bridge.module.connection.api;

import java.util.List;

/** Answer to TerraConnection.ensureSend: the response fields in layout order, or an error. */
public interface SendCallback {
    void onSuccess(List<Object> fields);

    void onError(String code, String message, Object details);
}
