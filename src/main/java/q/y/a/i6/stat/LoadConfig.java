package q.y.a.i6.stat;

import java.util.Map;

/**
 * What one web page load is reported under: its fake protocol uri (0 means no timing is kept),
 * whether the page is local, and extra report values.
 */
public class LoadConfig {
    public int fakeUri;
    public boolean isLocal;
    public Map<String, String> extras;
}
