// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not on Maven Central): the engine's message
// pipe that channels are opened on. No engine here gives one.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
