package svga.loader.fetch;

/**
 * 一个标志类
 */
public final class FetchTag implements FetchMarker {
}
