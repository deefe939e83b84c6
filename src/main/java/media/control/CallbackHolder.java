package media.control;

import android.os.Messenger;

/**
 * The listeners a MediaEngine reports through, and the channel its commands go to the media
 * service by (shutdown once the engine is released).
 */
public class CallbackHolder {
    public MediaEngine.LocalSpeakListener localSpeakListener;
    public MediaEngine.MediaReadyListener mediaReadyListener;
    public MediaEngine.OnSpeakerListener onSpeakerListener;
    public MediaEngine.DiagnosticListener diagnosticListener;
    public MediaEngine.StatusListener quicksoundPlayerStatusListener;
    public MediaEngine.SpeakerCallback commonStatListener;
    public MediaEngine.ConfigListener audioStatReportListener;
    public Messenger messenger;
    public boolean shutdown;
}
