/*
 * Declares the package-name query and three int id queries that AudioRecorder forwards.
 */
package sg.bigo.media.audiorecorder;

public interface IAudioRecorderClientIntf {
    String getPackageName();

    int getSubSid();

    int getTopSid();

    int getUid();
}
