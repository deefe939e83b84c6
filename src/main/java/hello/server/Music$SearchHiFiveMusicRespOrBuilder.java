package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Music$SearchHiFiveMusicRespOrBuilder {

	MessageLite getDefaultInstanceForType();

	/**
	 * <code>uint32 seqId = 1;</code>
	 *
	 * @return The seqId.
	 */
	int getSeqId();

	/**
	 * <code>uint32 errcode = 2;</code>
	 *
	 * @return The errcode.
	 */
	int getErrcode();

	/**
	 * Never null; an empty list when no entries were set or parsed.
	 */
	List<Music$MusicInfo> getMusicInfosList();

	int getMusicInfosCount();

	/**
	 * Index must be below getMusicInfosCount(), otherwise the list throws.
	 */
	Music$MusicInfo getMusicInfos(int index);

	/**
	 * <code>uint32 total_count = 4;</code>
	 *
	 * @return The totalCount.
	 */
	int getTotalCount();

	boolean isInitialized();
}
