// Stand-in for io.flutter.plugin.common.StandardMethodCodec (Flutter embedding, not on Maven Central): the method codec
// built on a message codec.
package io.flutter.plugin.common;

public final class StandardMethodCodec {
    public final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }
}
