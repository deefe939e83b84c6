/*
 * Static map from engine type to engine object, in insertion order and shared across the process.
 */
package net.velrelor;

import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.mobile.android.nimbus.engine.EngineType;

public final class EngineRegistry {
    public static final Map<EngineType, Object> engines = new LinkedHashMap();

    public static final EngineRegistry instance = null;
}
