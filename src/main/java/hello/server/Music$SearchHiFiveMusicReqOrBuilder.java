/*
 * Declares read-only getters for a search request, offering each string field both as text and as
 * raw bytes.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$SearchHiFiveMusicReqOrBuilder {

	MessageLite getDefaultInstanceForType();

	int getSeqId();

	long getUid();

	String getKey();

	ByteString getKeyBytes();

	/**
	 * Integer form of the field that getSearchFiled returns as an enum.
	 */
	int getSearchFiledValue();

	Music$SearchFiledEnum getSearchFiled();

	int getPage();

	int getPageSize();

	String getRequestFrom();

	ByteString getRequestFromBytes();

	boolean isInitialized();
}
