package sg.bigo.media.audioplayer;

public final class R {

    private R() {
    }
}
