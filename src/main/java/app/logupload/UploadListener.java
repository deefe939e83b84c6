/*
 * Declares an empty interface; LogUploader casts it to ModeAdapter.
 */
package app.logupload;

public interface UploadListener {
}
