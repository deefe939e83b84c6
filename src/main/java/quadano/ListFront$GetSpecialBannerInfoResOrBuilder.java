/*
 * Read access to seqId, rescode and bannerInfos for the response message and its Builder.
 */
package quadano;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface ListFront$GetSpecialBannerInfoResOrBuilder {
    ListFront$SpecialBannerInfo getBannerInfos(int i);

    int getBannerInfosCount();

    /**
     * The Builder wraps this list in an unmodifiable view.
     */
    List<ListFront$SpecialBannerInfo> getBannerInfosList();

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqId();

    boolean isInitialized();
}
