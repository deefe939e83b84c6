package app.boot.stat.data;

import java.util.Map;

/**
 * One Flutter boot measurement (a container's page start or the engine start) as TerraAPM reports
 * it to Flutter: named values, all as strings.
 */
public interface BoostStat {
    Map<String, String> getData();
}
