// Stand-in for the Xiaomi push SDK's config keys: each key's stored name is its own name.
package com.xiaomi.push;

public enum ho {
    AggregatePushSwitch;

    public String a() {
        return name();
    }
}
