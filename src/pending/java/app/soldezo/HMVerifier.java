package app.soldezo;

import b0.Metadata;

/**
 * Marker type with no methods; the launcher casts its instance to DXVerifier to start a check.
 */
@Metadata
public interface HMVerifier {
}
