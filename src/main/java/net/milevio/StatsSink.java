package net.milevio;

import net.renvatec.marshall.Marshallable;

/**
 * Sink for marshalled stat events (StatReporter sends them to the remote stat client).
 */
public interface StatsSink {
    /** Marshals eventData and reports it as a base event of baseType; isHdid is passed on as given. */
    void reportBaseEvent(Marshallable eventData, int baseType, boolean isHdid);
}
