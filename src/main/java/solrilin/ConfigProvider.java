/*
 * Empty Tag implementation whose constructor takes the checker but keeps nothing.
 */
package solrilin;

import app.core2.Tag;

public class ConfigProvider implements Tag {
    public ConfigProvider(SolriLinChecker owner) {
    }
}
