package svga.loader.fetch;

/**
 * 一个标志接口
 */
public interface FetchMarker {
}
