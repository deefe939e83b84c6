/*
 * Enumerates seven reverb presets; the type has no fields or behavior.
 */
package sg.bigo.media.localaudiosdk;

public enum ReverbType {
    REVERB_NONE,
    REVERB_CONCERT,
    REVERB_STUDIO,
    REVERB_KTV,
    REVERB_CHURCH,
    REVERB_CLUB,
    REVERB_BATHROOM
}
