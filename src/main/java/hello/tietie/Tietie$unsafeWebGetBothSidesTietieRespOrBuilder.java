/*
 * Read-only accessors shared by the response message and its Builder for seqId, rescode, errmsg
 * and the repeated urls.
 */
package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface Tietie$unsafeWebGetBothSidesTietieRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getErrmsg();

    ByteString getErrmsgBytes();

    int getRescode();

    int getSeqId();

    String getUrls(int index);

    ByteString getUrlsBytes(int index);

    int getUrlsCount();

    /**
     * The Builder wraps this in Collections.unmodifiableList, while the message returns its own
     * list field directly.
     */
    List<String> getUrlsList();

    boolean isInitialized();
}
