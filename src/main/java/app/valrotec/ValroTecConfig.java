/*
 * Holds one public, mutable static version number, starting at 1.
 */
package app.valrotec;

import kotlin.Metadata;

@Metadata
public final class ValroTecConfig {
    public static int version = 1;
}
