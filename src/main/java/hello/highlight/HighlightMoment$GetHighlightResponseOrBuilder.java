/*
 * Read accessors shared by the response message and its builder, so seqid, rescode, cursor, total
 * and the highlight list can be read from either.
 */
package hello.highlight;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HighlightMoment$GetHighlightResponseOrBuilder {
    int getCursor();

    MessageLite getDefaultInstanceForType();

    HighlightMoment$HighlightInfo getHighlightList(int index);

    int getHighlightListCount();

    List<HighlightMoment$HighlightInfo> getHighlightListList();

    int getRescode();

    int getSeqid();

    int getTotal();

    boolean isInitialized();
}
