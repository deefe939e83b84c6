/*
 * An empty interface, so implementing it tags a type without requiring any methods.
 */
package guild.proto.marker;

public interface ProtoMarker {
}
