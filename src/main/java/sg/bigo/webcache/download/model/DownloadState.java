/*
 * Four download outcomes, with a lookup from stored integer ordinals back to constants.
 */
package sg.bigo.webcache.download.model;

public enum DownloadState {
    READY,
    CANCELLED,
    DONE,
    FAILED;

    public static DownloadState valueOf(int ordinal) {
        // Valid range is 0 to 3, so valueOf(2) gives DONE and 4 throws.
        if (ordinal < 0 || ordinal >= values().length) {
            throw new IndexOutOfBoundsException("Invalid ordinal");
        }
        return values()[ordinal];
    }
}
