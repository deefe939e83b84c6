/*
 * Answers the "caniuse" bridge call by listing method names under "methods". The names come from a
 * supplier given at construction, not a fixed list.
 */
package app.jsbridge.method;

import app.crash.core.MiscUtils;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MethodsHandler implements JsHandler {
  /**
   * Read on every handle call, so the reply reflects whatever the supplier returns at that moment.
   */
  public final Function0<Collection<String>> methodsSupplier;
  
  @Override
  public String getMethodName() {
    return "caniuse";
  }
  
  @Override
  public void handle(JSONObject params, EventListener callback) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(callback, "callback");
    JSONObject resultData = new JSONObject();
    JSONArray array = new JSONArray();
    Iterable<? extends String> methods = this.methodsSupplier.invoke();
    // Names are added in the collection's iteration order, and duplicates are kept.
    for (String method : methods)
      array.put(method); 
    MiscUtils.putObjectSafely(resultData, "methods", array);
    callback.onEvent(resultData);
  }
  
  public MethodsHandler(Function0<? extends Collection<String>> methodsSupplier) {
    Intrinsics.checkNotNullParameter(methodsSupplier, "methodsSupplier");
    this.methodsSupplier = (Function0<Collection<String>>)methodsSupplier;
  }
}
