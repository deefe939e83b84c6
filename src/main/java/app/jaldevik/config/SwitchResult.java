/*
 * Exposes one shared LatestConfigHolder through a static final field.
 */
package app.jaldevik.config;

import kotlin.Metadata;

@Metadata
public final class SwitchResult {
    public static final LatestConfigHolder INSTANCE = new LatestConfigHolder();
}
