/*
 * Empty interface with no members for implementers to provide.
 */
package app.emotion.pkg;

import kotlin.Metadata;

@Metadata
public interface EmotionTag {
}
