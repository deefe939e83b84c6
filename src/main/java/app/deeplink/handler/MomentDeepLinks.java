/*
 * Registers the moment-related deep links. Each nested handler returns a path constant from
 * getKey, and its handle method opens a route string through FlutterRouter.openPage. Most handlers
 * copy selected Uri query parameters into a Bundle, creating one when the caller passed null. A
 * non-null caller bundle is therefore filled in place and forwarded along with any extras it
 * already held. Absent or empty parameters are left out rather than stored as empty strings, and
 * only the topic-group link treats a missing parameter as a failure.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import app.bridge.FlutterRouter;
import app.crash.core.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MomentDeepLinks extends DeepLinkRegistry {

    public static final String MOMENT_PUBLISH_PATH = "momentPublish";
    public static final String MOMENT_TOPIC_GROUP_PATH = "momentTopicGroup";
    public static final String MOMENT_TOPIC_LIST_PATH = "momentTopicList";
    public static final String MOMENT_DETAIL_PATH = "momentDetail";
    public static final String MOMENT_MESSAGE_LIKE_PATH = "momentMessageLike";
    public static final String MOMENT_MESSAGE_COMMENT_PATH = "momentMessageComment";
    public static final String MOMENT_EDIT_VOTE_PATH = "momentEditVote";
    public static final String VIDEO_GROUP_PATH = "videoGroup";

    /**
     * Filled once by the constructor with one instance of each nested handler, in the same order
     * as PATHS.
     */
    public final List<DeepLinkHandler> handlers = new ArrayList();
    public static final String[] PATHS = { MOMENT_PUBLISH_PATH, MOMENT_TOPIC_GROUP_PATH, MOMENT_TOPIC_LIST_PATH, MOMENT_DETAIL_PATH,
    MOMENT_MESSAGE_LIKE_PATH, MOMENT_MESSAGE_COMMENT_PATH, MOMENT_EDIT_VOTE_PATH, VIDEO_GROUP_PATH };

    public MomentDeepLinks() {
        /* 动态 */
        handlers.add(new MomentPublishHandler());
        handlers.add(new MomentTopicGroupHandler());
        handlers.add(new MomentTopicListHandler());
        handlers.add(new MomentDetailHandler());
        handlers.add(new MomentMessageLikeHandler());
        handlers.add(new MomentMessageCommentHandler());
        handlers.add(new MomentEditVoteHandler());
        handlers.add(new VideoGroupHandler());
    }

    @NotNull
    @Override
    public List<DeepLinkHandler> getHandlers() {
        // Returns the field itself, so the registry and its callers share one mutable list.
        return handlers;
    }

    public static final class MomentMessageCommentHandler extends DeepLinkHandler {
        @NotNull
        @Override
        public String getKey() {
            return MOMENT_MESSAGE_COMMENT_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // Ignores both the Uri and the incoming bundle; the received-comments route always
            // opens with no arguments.
            FlutterRouter.openPage("flutter://page/momentReceiveComment", null);
        }
    }

    public static final class VideoGroupHandler extends DeepLinkHandler {
        @NotNull
        @Override
        public String getKey() {
            return VIDEO_GROUP_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // The incoming bundle is forwarded as it is and no query parameter is read, so
            // whatever the route needs must already be in that bundle.
            if (null == bundle) {
                bundle = new Bundle();
            }
            FlutterRouter.openPage("flutter://page/videoGroup", bundle);
        }
    }

    public static final class MomentEditVoteHandler extends DeepLinkHandler {
        @NotNull
        @Override
        public String getKey() {
            return MOMENT_EDIT_VOTE_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            if (null == bundle) {
                bundle = new Bundle();
            }
            // source is copied only when non-empty. For example, momentEditVote?source=feed puts
            // source="feed" into the bundle, while momentEditVote?source= leaves the key out.
            String source = uri.getQueryParameter("source");
            if (!(null == source || source.length() == 0)) {
                bundle.putString("source", source);
            }
            FlutterRouter.openPage("flutter://page/momentEditVote", bundle);
        }
    }


    public static final class MomentMessageLikeHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return MOMENT_MESSAGE_LIKE_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // Like the comment handler, it drops the Uri and bundle and opens the received-likes
            // route with no arguments.
            FlutterRouter.openPage("flutter://page/momentReceiveLike", null);
        }
    }

    public static final class MomentDetailHandler extends DeepLinkHandler {
        private static final String PARAM_KEY_POST_ID = "postId";
        /** 弹出输入框 */
        private static final String PARAM_KEY_POP_INPUT_BOX = "popInputBox";
        /** 评论点击 */
        private static final String PARAM_KEY_IS_FROM_COMMENT_CLICK = "isFromCommentClick";
        /** 返回页面 */
        private static final String PARAM_KEY_BACK_PAGE = "backPage";

        @NotNull
        @Override
        public String getKey() {
            return MOMENT_DETAIL_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            if (null == bundle) {
                bundle = new Bundle();
            }
            // The four parameters are copied one by one under the same key names, reusing one
            // local. Each is skipped when missing or empty and stored as a string, so postId=42
            // arrives as "42", not as a number.
            String param = uri.getQueryParameter(PARAM_KEY_POST_ID);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_POST_ID, param);
            }
            param = uri.getQueryParameter(PARAM_KEY_POP_INPUT_BOX);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_POP_INPUT_BOX, param);
            }
            param = uri.getQueryParameter(PARAM_KEY_IS_FROM_COMMENT_CLICK);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_IS_FROM_COMMENT_CLICK, param);
            }
            param = uri.getQueryParameter(PARAM_KEY_BACK_PAGE);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_BACK_PAGE, param);
            }
            FlutterRouter.openPage("flutter://page/momentDetail", bundle);
        }
    }

    public static final class MomentTopicListHandler extends DeepLinkHandler {
        /** 返回页面 */
        private static final String PARAM_KEY_BACK_PAGE = "backPage";
        @NotNull
        @Override
        public String getKey() {
            return MOMENT_TOPIC_LIST_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            if (null == bundle) {
                bundle = new Bundle();
            }
            // Only backPage is taken from the Uri; a bundle supplied by the caller keeps its other
            // extras.
            String param = uri.getQueryParameter(PARAM_KEY_BACK_PAGE);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_BACK_PAGE, param);
            }
            FlutterRouter.openPage("flutter://page/momentTopicList", bundle);
        }
    }

    public static final class MomentTopicGroupHandler extends DeepLinkHandler {
        private static final String PARAM_KEY_TOPIC_ID = "topicId";

        @NotNull
        @Override
        public String getKey() {
            return MOMENT_TOPIC_GROUP_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            if (null == bundle) {
                bundle = new Bundle();
            }
            // topicId is required. A missing or empty value fails with code 2 before any route is
            // opened.
            String topicId = uri.getQueryParameter(PARAM_KEY_TOPIC_ID);
            if (null == topicId || topicId.length() == 0) {
                setFailure(2, PARAM_KEY_TOPIC_ID, topicId);
                return;
            }
            try {
                // The value is trimmed and stored as a long, with 0L as the default given to
                // toLongOrDefault, so topicId=%2015%20 arrives as 15L. openPage sits inside the
                // try, so it is skipped if a NumberFormatException is thrown.
                bundle.putLong(PARAM_KEY_TOPIC_ID, MiscUtils.toLongOrDefault(topicId.trim(), 0L, 1));
                FlutterRouter.openPage("flutter://page/momentTopicGroup", bundle);
            } catch (NumberFormatException e) {
                setFailure(2, PARAM_KEY_TOPIC_ID, topicId);
                return;
            }

        }
    }

    public static final class MomentPublishHandler extends DeepLinkHandler {
        /** 话题 Id */
        private static final String PARAM_KEY_TOPIC_ID = "topicId";
        /** 话题名称 */
        private static final String PARAM_KEY_TOPIC = "topic";
        /** 文字内容 */
        private static final String PARAM_KEY_CONTENT = "content";
        /** 图片 url */
        private static final String PARAM_KEY_IMAGE_URL = "imageURL";
        /** 宽 */
        private static final String PARAM_KEY_IMAGE_WIDTH = "imageWidth";
        /** 高 */
        private static final String PARAM_KEY_IMAGE_HEIGHT = "imageHeight";

        @NotNull
        @Override
        public String getKey() {
            return MOMENT_PUBLISH_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            if (null == bundle) {
                bundle = new Bundle();
            }
            // topicId is stored exactly as received. topic, content, imageURL, imageWidth and
            // imageHeight are re-encoded with Uri.encode after getQueryParameter has already
            // decoded them, so content "a b" reaches the page as "a%20b".
            String param;
            // 话题 Id
            param = uri.getQueryParameter(PARAM_KEY_TOPIC_ID);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_TOPIC_ID, param);
            }
            // 话题
            param = uri.getQueryParameter(PARAM_KEY_TOPIC);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_TOPIC, Uri.encode(param));
            }
            // 文字内容
            param = uri.getQueryParameter(PARAM_KEY_CONTENT);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_CONTENT, Uri.encode(param));
            }
            // 图片 url
            param = uri.getQueryParameter(PARAM_KEY_IMAGE_URL);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_IMAGE_URL, Uri.encode(param));
            }
            // 宽
            param = uri.getQueryParameter(PARAM_KEY_IMAGE_WIDTH);
            if (!(null == param || param.length() == 0)) {
                // Width and height also stay as encoded strings; they are never parsed into
                // numbers here.
                bundle.putString(PARAM_KEY_IMAGE_WIDTH, Uri.encode(param));
            }
            // 高
            param = uri.getQueryParameter(PARAM_KEY_IMAGE_HEIGHT);
            if (!(null == param || param.length() == 0)) {
                bundle.putString(PARAM_KEY_IMAGE_HEIGHT, Uri.encode(param));
            }
            FlutterRouter.openPage("flutter://page/momentPublish", bundle);
        }
    }
}
