/*
 * Callback contract for the two choices a music action popup offers: delete and report.
 */
package app.music.sort;

import kotlin.Metadata;

@Metadata
public interface MusicActionListener {

    void onDelete();

    void onReport();
}
