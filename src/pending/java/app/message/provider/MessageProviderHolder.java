package app.message.provider;

import com.draravik.sdk.message.database.content.MessageProvider;

import im.sdk.db.SQLiteDatabaseWrapper.ErrorReport;
import im.sdk.stat.model.FlushMsgStatData;

/**
 * Keeps only the stat data; the message provider passed to the constructor is not stored.
 */
public class MessageProviderHolder implements ErrorReport {
    public final FlushMsgStatData mStatData;

    public MessageProviderHolder(MessageProvider messageProvider, FlushMsgStatData statData) {
        this.mStatData = statData;
    }
}
