// Stand-in for com.tencent.smtt.export.external.interfaces.ConsoleMessage (Tencent X5/TBS): a page's console line.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();

    int lineNumber();

    String sourceId();
}
