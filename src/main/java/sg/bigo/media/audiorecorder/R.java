package sg.bigo.media.audiorecorder;

public final class R {
	private R() {
	}
}
