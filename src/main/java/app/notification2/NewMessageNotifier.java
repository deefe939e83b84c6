package app.notification2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.datatypes.YYMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.contact.db.ContactInfoDao;
import app.core.AppState;
import app.message.ipc.MessageIpcUtils;
import im.sdk.base.ImManager;
import sdk.core.message.impl.chat.Draft;

public class NewMessageNotifier implements Runnable {
    public final Context context;
    public final YYMessage message;

    public NewMessageNotifier(Context ctx, YYMessage msg) {
        this.context = ctx;
        this.message = msg;
    }

    public void run() {
        int totalUnread = 0;
        final Set chatIdSet = new HashSet();

        if (ImManager.messageManager != null) {
            List<Draft> conversations = MessageIpcUtils.getAllConversations();
            for (Draft conv : conversations) {
                int unread = conv.unreadCount;
                if (unread > 0) {
                    chatIdSet.add(conv.chatId);
                }
                totalUnread += unread;
            }
        }

        ContactInfoStruct contact = ContactInfoDao.getContactInfoByUid(context, message.uid);

        if (contact == null || contact.headIconUrl == null) {
            NotifyUtil.notifyNewMessage(context, message, chatIdSet, totalUnread, contact, null);
            return;
        }

        Context appContext = AppState.getContext();
        final int unreadCount = totalUnread;
        Uri uri = Uri.parse(contact.headIconUrl);

        BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {
            @Override // com.facebook.datasource.DataSubscriber
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> d2) {
                NotifyUtil.notifyNewMessage(context, message, chatIdSet, unreadCount, contact, null);
            }

            @Override // com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null && bitmap.isRecycled()) {
                    bitmap = null;
                }
                NotifyUtil.notifyNewMessage(context, message, chatIdSet, unreadCount, contact, bitmap);
            }
        };

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        Fresco.getImagePipeline().fetchDecodedImage(request, appContext).subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }
}
