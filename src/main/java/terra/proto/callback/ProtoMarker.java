/*
 * Empty type used to tag objects that ProtoService.registerListener accepts.
 */
package terra.proto.callback;

public interface ProtoMarker {
    // 标记接口
}
