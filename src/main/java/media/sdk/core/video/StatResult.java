package media.sdk.core.video;

/** A video statistics result handed to the stat result listener. */
public class StatResult {
}
