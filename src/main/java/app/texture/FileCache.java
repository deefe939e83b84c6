/*
 * Cache that reports asynchronously whether a url exists, plus count and capacity figures.
 */
package app.texture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FileCache {

    void checkExists(String url, Function1<? super Boolean, Unit> resultCallback);

    int getCount();

    int getMaxSize();
}
