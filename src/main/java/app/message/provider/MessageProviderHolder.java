/*
 * An ErrorReport implementation that keeps the stat data it is constructed with in a final field.
 */
package app.message.provider;

import com.draravik.sdk.message.database.content.MessageProvider;

import im.sdk.db.SQLiteDatabaseWrapper.ErrorReport;
import app.stat.model.StatData;

public class MessageProviderHolder implements ErrorReport {
    public final StatData mStatData;

    public MessageProviderHolder(MessageProvider messageProvider, StatData statData) {
        this.mStatData = statData;
    }
}
