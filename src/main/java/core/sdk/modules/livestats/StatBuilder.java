package core.sdk.modules.livestats;

import java.util.Map;

/**
 * A stat event being filled in (key/value pairs) and then reported under its event id.
 */
public interface StatBuilder {
    StatBuilder putData(String key, String value);

    StatBuilder putMap(Map<String, String> map);

    void reportDefer(String biCode);
}
