package app.web.urlreplace;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sg.bigo.web.WebViewSDK;

/** A web page's address before it loads: a replaced host, strictly or as a part of the host, and replaced query values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlReplacerTest {

    private final WebViewSDK sdk = WebViewSDK.INSTANC;
    private final UrlReplacer replacer = UrlReplacer.Companion.INSTANCE;

    @Before
    public void setUp() {
        replacer.replacements.put("a.example", "b.example");
    }

    @After
    public void tearDown() {
        replacer.replacements.clear();
        sdk.setEnableHostReplace(false);
        sdk.setEnableQueryReplace(false);
        sdk.setHostReplaceAccurate(false);
    }

    @Test
    public void withBothSwitchesOffTheAddressStays() {
        assertEquals("https://a.example/p?u=a.example", replacer.replaceUrl("https://a.example/p?u=a.example"));
    }

    @Test
    public void aStrictHostIsReplacedOnlyWhenItIsTheWholeHost() {
        sdk.setEnableHostReplace(true);
        sdk.setHostReplaceAccurate(true);
        assertEquals("https://b.example/p", replacer.replaceUrl("https://a.example/p"));
        assertEquals("https://m.a.example/p", replacer.replaceUrl("https://m.a.example/p"));
    }

    @Test
    public void aLooseHostIsReplacedAsAPartOfTheHost() {
        sdk.setEnableHostReplace(true);
        assertEquals("https://m.b.example/p", replacer.replaceUrl("https://m.a.example/p"));
        assertEquals("https://c.example/a.example", replacer.replaceUrl("https://c.example/a.example"));
    }

    @Test
    public void aQueryReplacementLeavesThePathAlone() {
        sdk.setEnableQueryReplace(true);
        assertEquals("https://c.example/a.example?u=b.example&v=1",
                replacer.replaceUrl("https://c.example/a.example?u=a.example&v=1"));
        assertEquals("https://c.example/a.example", replacer.replaceUrl("https://c.example/a.example"));
    }
}
