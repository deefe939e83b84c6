package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Response of the HiFive music search.
 */
public final class Music$SearchHiFiveMusicResp extends
		GeneratedMessageLite<Music$SearchHiFiveMusicResp, Music$SearchHiFiveMusicResp.Builder> implements
		Music$SearchHiFiveMusicRespOrBuilder {
	private Music$SearchHiFiveMusicResp() {
		musicInfos_ = emptyProtobufList();
	}

	public static final int SEQID_FIELD_NUMBER = 1;
	private int seqId_;

	/**
	 * <code>uint32 seqId = 1;</code>
	 *
	 * @return The seqId.
	 */
	@Override
	public int getSeqId() {
		return seqId_;
	}

	/**
	 * <code>uint32 seqId = 1;</code>
	 *
	 * @param value
	 *            The seqId to set.
	 */
	private void setSeqId(int value) {

		seqId_ = value;
	}

	/**
	 * <code>uint32 seqId = 1;</code>
	 */
	private void clearSeqId() {

		seqId_ = 0;
	}

	public static final int ERRCODE_FIELD_NUMBER = 2;
	private int errcode_;

	/**
	 * <code>uint32 errcode = 2;</code>
	 *
	 * @return The errcode.
	 */
	@Override
	public int getErrcode() {
		return errcode_;
	}

	/**
	 * <code>uint32 errcode = 2;</code>
	 *
	 * @param value
	 *            The errcode to set.
	 */
	private void setErrcode(int value) {

		errcode_ = value;
	}

	/**
	 * <code>uint32 errcode = 2;</code>
	 */
	private void clearErrcode() {

		errcode_ = 0;
	}

	public static final int MUSIC_INFOS_FIELD_NUMBER = 3;
	private Internal.ProtobufList<Music$MusicInfo> musicInfos_;

	@Override
	public List<Music$MusicInfo> getMusicInfosList() {
		return musicInfos_;
	}

	public List<? extends Music$MusicInfoOrBuilder> getMusicInfosOrBuilderList() {
		return musicInfos_;
	}

	@Override
	public int getMusicInfosCount() {
		return musicInfos_.size();
	}

	@Override
	public Music$MusicInfo getMusicInfos(int index) {
		return musicInfos_.get(index);
	}

	public Music$MusicInfoOrBuilder getMusicInfosOrBuilder(int index) {
		return musicInfos_.get(index);
	}

	// Replaces a shared immutable list with a mutable copy before changing it.
	private void ensureMusicInfosIsMutable() {
		Internal.ProtobufList<Music$MusicInfo> tmp = musicInfos_;
		if (!tmp.isModifiable()) {
			musicInfos_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	private void setMusicInfos(int index, Music$MusicInfo value) {
		value.getClass();
		ensureMusicInfosIsMutable();
		musicInfos_.set(index, value);
	}

	private void addMusicInfos(Music$MusicInfo value) {
		value.getClass();
		ensureMusicInfosIsMutable();
		musicInfos_.add(value);
	}

	private void addMusicInfos(int index, Music$MusicInfo value) {
		value.getClass();
		ensureMusicInfosIsMutable();
		musicInfos_.add(index, value);
	}

	private void addAllMusicInfos(Iterable<? extends Music$MusicInfo> values) {
		ensureMusicInfosIsMutable();
		AbstractMessageLite.addAll(values, musicInfos_);
	}

	private void clearMusicInfos() {
		musicInfos_ = emptyProtobufList();
	}

	private void removeMusicInfos(int index) {
		ensureMusicInfosIsMutable();
		musicInfos_.remove(index);
	}

	public static final int TOTAL_COUNT_FIELD_NUMBER = 4;
	private int totalCount_;

	/**
	 * <code>uint32 total_count = 4;</code>
	 *
	 * @return The totalCount.
	 */
	@Override
	public int getTotalCount() {
		return totalCount_;
	}

	/**
	 * <code>uint32 total_count = 4;</code>
	 *
	 * @param value
	 *            The totalCount to set.
	 */
	private void setTotalCount(int value) {

		totalCount_ = value;
	}

	/**
	 * <code>uint32 total_count = 4;</code>
	 */
	private void clearTotalCount() {

		totalCount_ = 0;
	}

	public static Music$SearchHiFiveMusicResp parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Music$SearchHiFiveMusicResp parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Music$SearchHiFiveMusicResp parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(CodedInputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Music$SearchHiFiveMusicResp parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(Music$SearchHiFiveMusicResp prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Builder for the HiFive music search response.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<Music$SearchHiFiveMusicResp, Builder> implements
			Music$SearchHiFiveMusicRespOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>uint32 seqId = 1;</code>
		 *
		 * @return The seqId.
		 */
		@Override
		public int getSeqId() {
			return instance.getSeqId();
		}

		/**
		 * <code>uint32 seqId = 1;</code>
		 *
		 * @param value The seqId to set.
		 * @return This builder for chaining.
		 */
		public Builder setSeqId(int value) {
			copyOnWrite();
			instance.setSeqId(value);
			return this;
		}

		/**
		 * <code>uint32 seqId = 1;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearSeqId() {
			copyOnWrite();
			instance.clearSeqId();
			return this;
		}

		/**
		 * <code>uint32 errcode = 2;</code>
		 *
		 * @return The errcode.
		 */
		@Override
		public int getErrcode() {
			return instance.getErrcode();
		}

		/**
		 * <code>uint32 errcode = 2;</code>
		 *
		 * @param value The errcode to set.
		 * @return This builder for chaining.
		 */
		public Builder setErrcode(int value) {
			copyOnWrite();
			instance.setErrcode(value);
			return this;
		}

		/**
		 * <code>uint32 errcode = 2;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearErrcode() {
			copyOnWrite();
			instance.clearErrcode();
			return this;
		}

		@Override
		public List<Music$MusicInfo> getMusicInfosList() {
			return Collections.unmodifiableList(instance.getMusicInfosList());
		}

		@Override
		public int getMusicInfosCount() {
			return instance.getMusicInfosCount();
		}

		@Override
		public Music$MusicInfo getMusicInfos(int index) {
			return instance.getMusicInfos(index);
		}

		public Builder setMusicInfos(int index, Music$MusicInfo value) {
			copyOnWrite();
			instance.setMusicInfos(index, value);
			return this;
		}

		public Builder setMusicInfos(int index, Music$MusicInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setMusicInfos(index, builderForValue.build());
			return this;
		}

		public Builder addMusicInfos(Music$MusicInfo value) {
			copyOnWrite();
			instance.addMusicInfos(value);
			return this;
		}

		public Builder addMusicInfos(int index, Music$MusicInfo value) {
			copyOnWrite();
			instance.addMusicInfos(index, value);
			return this;
		}

		public Builder addMusicInfos(Music$MusicInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addMusicInfos(builderForValue.build());
			return this;
		}

		public Builder addMusicInfos(int index, Music$MusicInfo.Builder builderForValue) {
			copyOnWrite();
			instance.addMusicInfos(index, builderForValue.build());
			return this;
		}

		public Builder addAllMusicInfos(Iterable<? extends Music$MusicInfo> values) {
			copyOnWrite();
			instance.addAllMusicInfos(values);
			return this;
		}

		public Builder clearMusicInfos() {
			copyOnWrite();
			instance.clearMusicInfos();
			return this;
		}

		public Builder removeMusicInfos(int index) {
			copyOnWrite();
			instance.removeMusicInfos(index);
			return this;
		}

		/**
		 * <code>uint32 total_count = 4;</code>
		 *
		 * @return The totalCount.
		 */
		@Override
		public int getTotalCount() {
			return instance.getTotalCount();
		}

		/**
		 * <code>uint32 total_count = 4;</code>
		 *
		 * @param value The totalCount to set.
		 * @return This builder for chaining.
		 */
		public Builder setTotalCount(int value) {
			copyOnWrite();
			instance.setTotalCount(value);
			return this;
		}

		/**
		 * <code>uint32 total_count = 4;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearTotalCount() {
			copyOnWrite();
			instance.clearTotalCount();
			return this;
		}
	}

	// Entry point used by the protobuf runtime for instances, builders, schema and parser.
	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new Music$SearchHiFiveMusicResp();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] { "seqId_", "errcode_", "musicInfos_", Music$MusicInfo.class, "totalCount_" };
			String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<Music$SearchHiFiveMusicResp> parser = PARSER;
			if (parser == null) {
				synchronized (Music$SearchHiFiveMusicResp.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<Music$SearchHiFiveMusicResp>(
								DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		case GET_MEMOIZED_IS_INITIALIZED: {
			return (byte) 1;
		}
		case SET_MEMOIZED_IS_INITIALIZED: {
			return null;
		}
		}
		throw new UnsupportedOperationException();
	}

	private static final Music$SearchHiFiveMusicResp DEFAULT_INSTANCE;
	static {
		Music$SearchHiFiveMusicResp defaultInstance = new Music$SearchHiFiveMusicResp();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(Music$SearchHiFiveMusicResp.class,
				defaultInstance);
	}

	public static Music$SearchHiFiveMusicResp getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<Music$SearchHiFiveMusicResp> PARSER;

	public static Parser<Music$SearchHiFiveMusicResp> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
