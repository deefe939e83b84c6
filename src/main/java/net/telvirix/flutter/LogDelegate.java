/*
 * Final subclass of LogChannelHandler with no members; LogBridge keeps one as its sink.
 */
package net.telvirix.flutter;

import bridge.log.LogChannelHandler;

public final class LogDelegate extends LogChannelHandler {
}
