/*
 * Reads values from ConfigProxy.instance into static fields once, when the class is first
 * initialized: ten numeric settings go into statMap under fixed string keys, and two profile
 * strings follow. Later changes in ConfigProxy are not reflected, because nothing here reads it
 * again.
 */
package app.video.preload;

import java.util.HashMap;

import app.proxy.ConfigProxy;

public class NervStatConfig {
    public static HashMap<String, Long> statMap = new HashMap<>();
    /**
     * Both start as "1|0" and keep that value only until the static block below replaces them with
     * the ABR config and rules from ConfigProxy.
     */
    public static String defaultProfile = "1|0",
            fallbackProfile = "1|0";

    static {
        statMap.put("target>filetransfer.entry>ewma.spicklevelmode", Long.valueOf(ConfigProxy.instance.getProbeCount()));
        statMap.put("target>filetransfer.entry>report.speedmode", Long.valueOf(ConfigProxy.instance.getMaxStreams()));
        statMap.put("target>filetransfer.entry>report.bweside", Long.valueOf(ConfigProxy.instance.getTimeoutSec()));
        statMap.put("target>filetransfer.entry>report.avgspeed", Long.valueOf(ConfigProxy.instance.getPrefetchMode()));
        statMap.put("target>filetransfer.entry>report.use264", Long.valueOf(ConfigProxy.instance.getBufferMax()));
        statMap.put("target>filetransfer.entry>picklevelindependent", Long.valueOf(ConfigProxy.instance.getWaitMax()));
        statMap.put("target>filetransfer.entry>play.own", Long.valueOf(ConfigProxy.instance.getTimeoutMs()));
        statMap.put("target>filetransfer.entry>decode.mode", Long.valueOf(ConfigProxy.instance.getPriority()));
        statMap.put("target>filetransfer.entry>report.bwedef", Long.valueOf(ConfigProxy.instance.getWaitMin()));
        statMap.put("target>filetransfer.entry>report.limitlevel", Long.valueOf(ConfigProxy.instance.getDefaultIndex()));


        defaultProfile = ConfigProxy.instance.getAbrConfig();
        fallbackProfile = ConfigProxy.instance.getAbrRules();
    }

}
