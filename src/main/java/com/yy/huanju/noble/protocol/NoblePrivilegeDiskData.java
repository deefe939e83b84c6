package com.yy.huanju.noble.protocol;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;
import app.push.util.PushHelper;

import com.yy.sdk.config2.Crypto;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The noble privilege config kept on disk (encrypted, like MapData) so it is known before the
 * server answers: its version and the privileges by noble level.
 */
public class NoblePrivilegeDiskData {
    private static final String FILE_NAME = "noble_privilege.dat";

    private int versionCode;
    private Map<Integer, NoblePrivilege> level2NoblePrivilege = new HashMap<>();

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Map<Integer, NoblePrivilege> getLevel2NoblePrivilege() {
        return level2NoblePrivilege;
    }

    public void setLevel2NoblePrivilege(Map<Integer, NoblePrivilege> privileges) {
        this.level2NoblePrivilege = privileges == null ? new HashMap<>() : privileges;
    }

    public boolean isValid() {
        return versionCode > 0 && !level2NoblePrivilege.isEmpty();
    }

    /** A missing, undecryptable or malformed file leaves this object as it was. */
    public void load(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.isFile()) {
            return;
        }
        byte[] content = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            if (fis.read(content) != content.length) {
                return;
            }
        } catch (IOException e) {
            Logger.error("NobleLevelDataSource", "load noble privilege failed: " + e);
            return;
        }
        byte[] data = Crypto.decrypt(context, content);
        if (data == null) {
            context.deleteFile(FILE_NAME);
            return;
        }
        try {
            ByteBuffer in = ByteBuffer.wrap(data);
            int version = in.getInt();
            Map<Integer, NoblePrivilege> privileges = new HashMap<>();
            PushHelper.unmarshallMap(in, privileges, Integer.class, NoblePrivilege.class);
            versionCode = version;
            level2NoblePrivilege = privileges;
        } catch (BufferUnderflowException | InvalidProtocolData e) {
            Logger.error("NobleLevelDataSource", "parse noble privilege failed: " + e);
        }
    }

    public void save(Context context) {
        ByteBuffer out = ByteBuffer.allocate(4 + PushHelper.calcMapMarshallSize(level2NoblePrivilege));
        out.putInt(versionCode);
        PushHelper.marshallMap(out, level2NoblePrivilege, NoblePrivilege.class);
        byte[] data = Crypto.encrypt(out.array());
        if (data == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME))) {
            fos.write(data);
        } catch (IOException e) {
            Logger.error("NobleLevelDataSource", "save noble privilege failed: " + e);
        }
    }

    @Override
    public String toString() {
        return "NoblePrivilegeDiskData{versionCode=" + versionCode + ", levels=" + level2NoblePrivilege.keySet() + "}";
    }
}
