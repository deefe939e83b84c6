/*
 * Declares the audio controls an implementer supplies: mute state and toggles, volume levels, a
 * status flag and parameter setup.
 */
package app.media.audio;

public interface AudioEventListener {
    boolean isRecorderMuted();

    boolean muteAudio();

    void setMicVolume(int value);

    void setMyJaldeVikStatus(boolean value);

    void setQuickSoundVolume(int value);

    void setSpeakerVolume(int value);

    boolean unmutePlayer();

    void configAudioParams();
}
