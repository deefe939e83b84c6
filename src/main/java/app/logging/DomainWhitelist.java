/*
 * Holds a static list of domain names that is filled once when the class loads.
 */
package app.logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 白名单域名设置
 */
public final class DomainWhitelist {

    // 信任域名列表
    public static final List<String> DOMAINS = new CopyOnWriteArrayList<>();

    static {
        // CopyOnWriteArrayList lets threads read and iterate the list while entries are added,
        // without extra locking; each add copies the backing array.
        DOMAINS.add("partner1.example");
        DOMAINS.add("partner2.example");
        DOMAINS.add("partner3.example");
        DOMAINS.add("partner4.example");
        DOMAINS.add("voiceapp.example");
        DOMAINS.add("partner5.example");
        DOMAINS.add("partner6.example");
        DOMAINS.add("partner6.example");
    }
}
