/*
 * Persists ProtoMessage objects as encrypted files in the config directory from StorageManager.
 * writeToDisk marshals into a buffer of the message's size, encrypts and writes; readFromDisk
 * reads the file, decrypts and unmarshals into a caller-supplied message. Both return false on the
 * failures they check instead of throwing.
 */
package app.media.transfer;

import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.nio.ByteBuffer;

import app.core.AppState;
import app.core3.ProtoMessage;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import solrilin.DeviceUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.yy.sdk.config2.Crypto;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * use to save object into disk file, current we use Proto to save data.
 */
@Metadata
public final class ProtoFileUtil {

    /**
     * 读取文件存入ProtoMessage对象中。
     * @return 读取文件成功返回true。
     */
    public static final boolean readFromDisk(String fileName, ProtoMessage dictProtocol) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(dictProtocol, "dictProtocol");
        // A null result ends the read with false before decryption is tried.
        byte[] data = DeviceUtils.readFileWithBackup(new File(StorageManager.getProConfigDir(), fileName), false);
        if (data == null) {
            return false;
        }
        data = Crypto.decrypt(AppState.getContext(), data);
        if (data == null) {
            Logger.error("LocalProtoFileUtil", "theme data decrypt failed, remove.");
            return false;
        }

        //解析数据
        ByteBuffer buffer = ByteBuffer.wrap(data);
        try {
            dictProtocol.unmarshall(buffer);
            return true;
        } catch (InvalidProtocolData e) {
            e.printStackTrace();
            Logger.error("LocalProtoFileUtil", "readFromDisk fail : " + e.getMessage());
        }
        return false;
    }

    /**
     * 将ProtoMessage对象存入文件中。
     * @return 存入成功返回true。
     */
    public static final boolean writeToDisk(String fileName, ProtoMessage sourProtocol) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(sourProtocol, "sourProtocol");
        // The buffer is sized exactly by size(), so marshall must write no more than that many
        // bytes; its whole backing array is then encrypted.
        ByteBuffer buffer = ByteBuffer.allocate(sourProtocol.size());
        sourProtocol.marshall(buffer);
        AppState.getContext();
        byte[] data = Crypto.encrypt(buffer.array());
        if (data == null) {
            Logger.error("LocalProtoFileUtil", "theme data encrypt failed.");
            return false;
        }

        // The file name is resolved against the same config directory readFromDisk uses, so a
        // written name can be read back with the same fileName.
        File themeConfigFile = new File(StorageManager.getProConfigDir(), fileName);
        NetworkUtils2.writeFile(themeConfigFile, data);
        // writeFile returns nothing and removes a partial file on failure, so the length shows it.
        if (themeConfigFile.length() != data.length) {
            Logger.error("LocalProtoFileUtil", "theme data write failed.");
            return false;
        }
        // True only comes back when both encryption and the file write succeeded.
        return true;
    }


}
