package sdk.core.media.config.agc;

/**
 * Gain and audio settings of the media engine, one for the process: MediaEngine creates and
 * initialises it when the engine starts; the capture and playback threads read it.
 */
public class AgcSettings {
    public static AgcSettings instance;

    public boolean IsAGCOpen;
    public boolean groupCall;
    public boolean micTest;
    public boolean statEnabled;
    public boolean lowVoiceSuppressionEnabled;
    public boolean peerAliveCheck;
    public int peerAliveThreshold;
    public int maxVolumeLevel;
    /** Peak level in dB; the stored volume info holds two entries per dB. */
    public int peakDb;
    /** Entries of each half (earphone, then loudspeaker) of the stored volume info. */
    public int size;

    public static AgcSettings getInstance() {
        return instance;
    }

    /** Each half of the volume info holds one entry per dB of the peak level. */
    public void init() {
        size = peakDb;
    }
}
