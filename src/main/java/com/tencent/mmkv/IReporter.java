/*
 * Declares the callback that receives an event ID together with its string fields.
 */
package com.tencent.mmkv;

import java.util.Map;

public interface IReporter {
    void report(String eventID, Map<String, String> maps);
}
