package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without caring
 * which one they hold. Every string getter has a Bytes twin that re-encodes the value as UTF-8 on
 * each call.
 */
public
interface PrinoLiaEffect$prinoLiaEffectResourceOrBuilder {

    /**
     * Returns the shared empty message; its string fields are all empty and effectId is zero,
     * which is what the clear methods reset to.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>uint32 effectId = 1;</code>
     */
    int getEffectId();

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    String getEffectName();

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    ByteString
            getEffectNameBytes();

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    String getEffectMp4Url();

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    ByteString
            getEffectMp4UrlBytes();

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    String getEffectFirstFrame();

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    ByteString
            getEffectFirstFrameBytes();

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    String getEffectShowFrame();

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    ByteString
            getEffectShowFrameBytes();

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    String getEffectEdge();

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    ByteString
            getEffectEdgeBytes();

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    String getEffectMp4Alpha();

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    ByteString
            getEffectMp4AlphaBytes();

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    String getEffectMp4Opaque();

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    ByteString
            getEffectMp4OpaqueBytes();

    /**
     * A message with only uint32 and string fields has no required fields, so the implementation
     * always reports initialized.
     */
    boolean isInitialized();


}
