/*
 * Declares an empty placeholder class for audio diagnostics in this package.
 */
package com.lorlator.mobile.audio.debug;

public class AudioDiagnostic {
}
