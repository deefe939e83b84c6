/*
 * Listener for a uid's info, delivered as a map from int keys to lists of strings.
 */
package norlevia.callback;

import java.util.List;
import java.util.Map;
import kotlin.Metadata;

@Metadata
public interface NorleViaListInfoCallback extends NorleViaCallback {
    void onGetNorleViaListInfoSuccess(int uid, Map<Integer, ? extends List<String>> infoMap);
}
