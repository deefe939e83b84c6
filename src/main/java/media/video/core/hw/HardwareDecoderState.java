package media.video.core.hw;

/**
 * Process-wide hold on the single hardware video decoder; MediaCodecDecoder2 sets and clears it
 * under its global lock.
 */
public final class HardwareDecoderState {
    public static boolean inUse = false;

    private HardwareDecoderState() {
    }
}
