/*
 * Maps canonical class names to module instances; getModule looks one up and initializes it on
 * first access.
 */
package service.module;

import androidx.annotation.UiThread;

import java.util.Objects;

import androidx.collection.ArrayMap;

/**
 *
 * Registry of modules.
 */
public final class ModuleRegistry {

  public static final ArrayMap<String, Module> modules = new ArrayMap<>();

  public synchronized static <T extends Module> T getModule(final Class<T> clazz) {
    String canonicalName = clazz.getCanonicalName();
    Module module = modules.get(canonicalName);
    // An unregistered class throws NullPointerException here rather than returning null.
    Objects.requireNonNull(module);
    if (!module.isInitialized()) {
      module.init();
    }
    return (T) module;
  }

  @UiThread
  public static <T extends Module> void register(final Class<T> clazz,
      final T module) {
    String canonicalName = clazz.getCanonicalName();
    // The first module registered under a name is kept, and later registrations are silently
    // ignored.
    if (!modules.containsKey(canonicalName)) {
      modules.put(canonicalName, module);
    }
  }
}
