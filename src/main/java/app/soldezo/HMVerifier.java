/*
 * Empty interface; HMVerifyLauncher stores a DXVerifier under this type and casts it back.
 */
package app.soldezo;

import kotlin.Metadata;

@Metadata
public interface HMVerifier {
}
