package app.device;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the persistent storage of the device record.
 * The DeviceIdStorage class loads the record from internal storage, external storage and the
 * system settings, copies a found record to the stores that lack it, and provides methods
 * for saving the record to each of these stores.
 */
public final class DeviceIdStorage {
    public static DeviceRecord cachedRecord;
    public static final DeviceIdStorage INSTANCE;

    /**
     * Serializes a {@link DeviceRecord} instance into a string representation.
     * This method constructs or updates a JSON object within the {@link DeviceRecord}
     * with the device identifiers and a check key,
     * then converts this JSON object into a string.
     *
     * @param deviceRecord The {@link DeviceRecord} instance to serialize.
     * @return A string representation of the serialized {@link DeviceRecord}.
     */
    public final String serialize(DeviceRecord deviceRecord) {
        JSONObject deviceJSON = deviceRecord.json;
        if (deviceJSON == null) {
            deviceJSON = new JSONObject();
            deviceRecord.json = deviceJSON;
        }

        JSONObject json = deviceRecord.json;
        putString(json, "hdid", deviceRecord.hdid);
        putString(json, "type", deviceRecord.type);
        putString(json, "imei", deviceRecord.imei);
        putString(json, "mac", deviceRecord.mac);
        putString(json, "arid", deviceRecord.arid);

        putString(json, "key", digestHex(deviceRecord.hdid + deviceRecord.imei + deviceRecord.mac));

        JSONObject timeJson = deviceRecord.json;
        long crtTime = deviceRecord.crtTime;
        if (timeJson != null) {
            try {
                timeJson.put("", crtTime);
            } catch (JSONException e) {
                String msg = "putString exception: " + e + ", key: " + "crtTime" + ", value: " + crtTime;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
        }
        return deviceRecord.json.toString();
    }

    /**
     * Returns the path of the record file in the application's internal files directory.
     *
     * @param context The application context used to access file storage locations.
     * @return The file path, or an empty string if it cannot be determined.
     */
    public final String getFilePath(Context context) {
        try {
            String filePath;
            File file = context.getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull(file, "c.filesDir");
            filePath = file.getAbsolutePath() + File.separator + "hdid_v2";
            return filePath;
        } catch (Throwable $throwable) {
            String msg = "getInnerPath Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
            return "";
        }
    }

    /**
     * Safely retrieves a long value from a JSONObject using the specified key.
     * If the key does not exist or an error occurs during the retrieval process, it returns the default value
     * specified by the caller. This method also logs a warning if an exception occurs.
     *
     * @param json         The JSONObject from which to retrieve the long value.
     * @param key          The key associated with the long value to retrieve.
     * @param defaultValue The default long value to return if the key does not exist or an error occurs.
     * @return The long value associated with the key, or the default value if the key does not exist or an error occurs.
     */
    public final long getLong(JSONObject json, String key, long defaultValue) {
        if (json.has(key)) {
            try {
                // Keeps the JSONException handler valid for the compiler
                if (false) {
                    throw (JSONException) null;
                }
                defaultValue = json.optLong(key, defaultValue);
            } catch (JSONException e) {
                String msg = "getLong exception: " + e + ", key: " + key + ", json: " + json;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
        }
        return defaultValue;
    }

    /**
     * Safely retrieves a string value from a JSONObject using the specified key.
     * If the key does not exist or an error occurs during the retrieval process, returns an empty string.
     * This method also logs a warning if an exception occurs.
     *
     * @param json The JSONObject from which to retrieve the string value.
     * @param key  The key associated with the string value to retrieve.
     * @return The string value associated with the key, or an empty string if the key does not exist or an error occurs.
     */
    public final String getString(JSONObject json, String key) {
        String value = "";
        if (json.has(key)) {
            try {
                // Keeps the JSONException handler valid for the compiler
                if (false) {
                    throw (JSONException) null;
                }
                value = json.optString(key);
            } catch (JSONException e) {
                String msg = "getString exception: " + e + ", key: " + key + ", json: " + json;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
            Intrinsics.checkExpressionValueIsNotNull(value, "");
        }
        return value;
    }

    /**
     * Generates a hexadecimal digest for the provided string.
     * This method is used to create a check key for the record's identifiers.
     *
     * @param value The string for which to generate the digest.
     * @return A hexadecimal string of the digest, or an empty string on failure.
     */
    public final String digestHex(String value) {
        try {
            String input = value + "";
            Intrinsics.checkParameterIsNotNull(input, "data");
            MessageDigest messageDigest = MessageDigest.getInstance("");
            Intrinsics.checkParameterIsNotNull(input, "data");
            byte[] bytes = input.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] digested = messageDigest.digest(bytes);
            StringBuilder hexBuilder = new StringBuilder();
            if (digested != null && digested.length != 0) {
                for (byte digestedByte : digested) {
                    int formattedByte = digestedByte & 255;
                    String hex = Integer.toHexString(formattedByte);
                    if (hex.length() < 2) {
                        hexBuilder.append(0);
                    }
                    hexBuilder.append(hex);
                }
                String result = hexBuilder.toString();
                Intrinsics.checkExpressionValueIsNotNull(result, "stringBuilder.toString()");
                return result;
            }
            return "";
        } catch (Throwable $throwable) {
            String msg = "gen key Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
            return "";
        }
    }

    /**
     * Safely inserts a string value into a JSONObject with the specified key.
     * If the JSONObject is not null, it attempts to put the string value with the given key.
     * This method also handles JSONExceptions that may occur during the insertion process,
     * logging a warning with the exception details.
     *
     * @param json  The JSONObject into which the string value will be placed.
     * @param key   The key associated with the string value.
     * @param value The string value to be placed in the JSONObject.
     * @return true if the string was successfully placed in the JSONObject, false otherwise.
     */
    public final boolean putString(JSONObject json, String key, String value) {
        try {
            if (json != null) {
                json.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            String msg = "putString exception: " + e + ", key: " + key + ", value: " + value;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
            return false;
        }
    }

    /**
     * Parses a string input into a {@link DeviceRecord} object.
     * This method takes a JSON string, extracts relevant device identification information,
     * validates the data integrity by comparing a generated digest against a provided key,
     * and if successful, constructs and returns a {@link DeviceRecord} object.
     *
     * @param s The JSON string to be parsed into a DeviceRecord.
     * @return A DeviceRecord object if parsing and validation are successful, null otherwise.
     */
    public final DeviceRecord parseRecord(String s) {
        if (s.length() == 0) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(s);
            String hdid = getString(root, "hdid");
            String type = getString(root, "type");
            String imei = getString(root, "imei");
            String mac = getString(root, "mac");
            String key = getString(root, "key");

            String digest = digestHex(hdid + imei + mac);
            if (Intrinsics.areEqual(digest, key)) {
                DeviceRecord deviceRecord = new DeviceRecord();
                deviceRecord.json = root;

                deviceRecord.setHdid(hdid);
                deviceRecord.setImei(imei);

                Intrinsics.checkParameterIsNotNull(mac, "<set-?>");
                deviceRecord.mac = mac;

                deviceRecord.setType(type);

                String arid = getString(root, "arid");
                Intrinsics.checkParameterIsNotNull(arid, "<set-?>");
                deviceRecord.arid = arid;

                deviceRecord.crtTime = getLong(root, "", 0L);
                return deviceRecord;
            }

            String msg = "s2d failed, key:" + key + ", hdid:" + hdid + ", imei:" + imei + ", mac:" + mac + ", input: " + s;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
        } catch (JSONException e) {
            String msg = "s2d Exception: " + e + ", input: " + s;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
        }
        return null;
    }

    /**
     * Saves the record to the internal record file.
     * This method serializes the record, encrypts the serialized data using DES,
     * and then writes the encrypted data to the file. The method handles
     * potential exceptions during the process and logs any errors encountered.
     *
     * @param context The context used to access app-specific directories.
     * @param record  The DeviceRecord instance to save.
     */
    public final void saveInner(Context context, DeviceRecord record) {
        try {
            String filePath = getFilePath(context);
            String serializedData = DesCrypto.encrypt(serialize(record), "");
            Intrinsics.checkParameterIsNotNull(filePath, "path");
            Intrinsics.checkParameterIsNotNull(serializedData, "text");
            try {
                File file = new File(filePath);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdir();
                }
                kotlin.io.FilesKt.writeText(file, serializedData, kotlin.text.Charsets.UTF_8);
            } catch (Throwable $throwable) {
                String msg = "saveFile Throwable: " + $throwable + ", path:" + filePath + ", text:" + serializedData;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
        } catch (Throwable $throwable) {
            String msg = "saveInner Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
        }
    }

    /**
     * Saves the record to the external record file.
     * This method generates the file path in the app's external files directory,
     * serializes the DeviceRecord to a string, encrypts this string using DES, and then writes the encrypted data to the file.
     * The method handles potential exceptions during file writing and logs any errors encountered.
     * It is only effective on Android API levels 22 and below.
     *
     * @param context The context used to access app-specific directories.
     * @param record  The DeviceRecord instance to save.
     */
    public final void saveOut1(Context context, DeviceRecord record) {
        if (Build.VERSION.SDK_INT <= 22) {
            try {
                StringBuilder filePathBuilder = new StringBuilder();
                File externalFilesDir = context.getExternalFilesDir(null);
                StringBuilder appendAbsolutePath = filePathBuilder.append(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
                String separator = File.separator;
                String filePath = appendAbsolutePath.append(separator).append("").append(separator).append("Device_v2").toString();
                String serializedData = DesCrypto.encrypt(serialize(record), "");
                Intrinsics.checkParameterIsNotNull(filePath, "path");
                Intrinsics.checkParameterIsNotNull(serializedData, "text");
                try {
                    File file = new File(filePath);
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdir();
                    }
                    kotlin.io.FilesKt.writeText(file, serializedData, kotlin.text.Charsets.UTF_8);
                } catch (Throwable $throwable) {
                    String msg = "saveFile Throwable: " + $throwable + ", path:" + filePath + ", text:" + serializedData;
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    Log.w("DeviceLogger", msg);
                }
            } catch (Throwable $throwable2) {
                String msg = "saveOut1 Throwable: " + $throwable2;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
        }
    }

    /**
     * Saves the record to the system settings, ensuring that the necessary permission is granted.
     * This method checks if the WRITE_SETTINGS permission is granted before attempting to save the settings.
     * If the permission is granted, the device's serialized data is encrypted using the DesCrypto class and stored in the system's settings.
     * In case of any exceptions during the saving process, the method catches the Throwable and logs the error.
     *
     * @param context The context used to check permissions and access the system's content provider.
     * @param record  The DeviceRecord object to be saved.
     */
    public final void saveSetting(Context context, DeviceRecord record) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String permission = "android.permission.WRITE_SETTINGS";
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        boolean hasPermission;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (context.checkSelfPermission(permission) != 0) {
                    hasPermission = false;
                } else {
                    hasPermission = true;
                }
            } else if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0) {
                hasPermission = false;
            } else {
                hasPermission = true;
            }
        } catch (Throwable $throwable) {
            String msg = "checkPermissions Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
            hasPermission = false;
        }
        if (hasPermission) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(applicationContext, "c.applicationContext");
                String encrypted = DesCrypto.encrypt(serialize(record), "");
                Settings.System.putString(applicationContext.getContentResolver(), "", encrypted);
            } catch (Throwable $throwable2) {
                String msg = "saveSetting Throwable: " + $throwable2;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
        }
    }

    static {
        INSTANCE = new DeviceIdStorage();
    }

    /**
     * Loads the device record from internal storage, external storage (API level 22 and below)
     * and the system settings. A record found in one store is copied to the stores that lack it;
     * when no store has a record, one is obtained from {@link DeviceIdentifier} and saved to all stores.
     *
     * @param context The application context used to access the storage locations.
     * @return A `DeviceRecord` object containing the retrieved or generated device identifiers.
     */
    public final DeviceRecord loadRecord(Context context) {
        // Load device identities from internal storage
        DeviceRecord innerRecord = null;
        try {
            String path = getFilePath(context);
            Intrinsics.checkParameterIsNotNull(path, "path");
            String data = "";
            try {
                File file = new File(path);
                if (file.exists()) {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(file, "<this>");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                    String text;
                    try {
                        text = kotlin.io.TextStreamsKt.readText(inputStreamReader);
                    } catch (Throwable readError) {
                        // Close the reader, keeping the read error as the primary one
                        kotlin.io.CloseableKt.closeFinally(inputStreamReader, readError);
                        throw readError;
                    }
                    kotlin.io.CloseableKt.closeFinally(inputStreamReader, null);
                    data = text;
                }
            } catch (Throwable $throwable) {
                String msg = "readFile Throwable: " + $throwable + ", path: " + path;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
            if (data.length() > 0) {
                String rawData = data;
                Intrinsics.checkParameterIsNotNull(rawData, "data");
                String password = "";
                Intrinsics.checkParameterIsNotNull(password, "key");
                byte[] bytesData = Base64.decode(rawData, 0);
                Intrinsics.checkExpressionValueIsNotNull(bytesData, "Base64.decode(data, Base64.DEFAULT)");
                byte[] decryptedData = null;
                String keyString = password;
                Intrinsics.checkParameterIsNotNull(keyString, "data");
                byte[] bytes = keyString.getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                byte[] keyBytes = bytes;
                SecureRandom secureRandom = new SecureRandom();
                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey key = secretKeyFactory.generateSecret(keySpec);
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(2, key, secureRandom);
                byte[] bytesArray = cipher.doFinal(bytesData);
                Intrinsics.checkExpressionValueIsNotNull(bytesArray, "cipher.doFinal(data)");
                decryptedData = bytesArray;
                Intrinsics.checkParameterIsNotNull(decryptedData, "");
                String decryptedText = new String(decryptedData, kotlin.text.Charsets.UTF_8);
                innerRecord = parseRecord(decryptedText);
            }
        } catch (Throwable $throwable) {
            String msg = "getInner Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
        }

        DeviceRecord out1Record = null;
        // Load device identities from external storage
        if (Build.VERSION.SDK_INT <= 22) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                File externalFilesDir = context.getExternalFilesDir(null);
                String associatedDirectory = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                stringBuilder.append(associatedDirectory);
                String separator = File.separator;
                stringBuilder.append(separator);
                String subDirectory = "";
                stringBuilder.append(subDirectory);
                stringBuilder.append(separator);
                String fileName = "Device_v2";
                stringBuilder.append(fileName);
                String path = stringBuilder.toString();

                Intrinsics.checkParameterIsNotNull(path, "path");
                String data = "";

                try {
                    File file = new File(path);
                    if (file.exists()) {
                        Charset UTF_8 = kotlin.text.Charsets.UTF_8;
                        Intrinsics.checkNotNullParameter(file, "<this>");
                        Intrinsics.checkNotNullParameter(UTF_8, "charset");
                        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), UTF_8);
                        String text;
                        try {
                            text = kotlin.io.TextStreamsKt.readText(inputStreamReader);
                        } catch (Throwable readError) {
                            // Close the reader, keeping the read error as the primary one
                            kotlin.io.CloseableKt.closeFinally(inputStreamReader, readError);
                            throw readError;
                        }
                        kotlin.io.CloseableKt.closeFinally(inputStreamReader, null);
                        data = text;
                    }
                } catch (Throwable $throwable) {
                    String msg = "readFile Throwable: " + $throwable + ", path: " + path;
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    Log.w("DeviceLogger", msg);
                }
                if (data.length() > 0) {
                    String rawData = data;
                    Intrinsics.checkParameterIsNotNull(rawData, "data");
                    String password = "";
                    Intrinsics.checkParameterIsNotNull(password, "key");
                    byte[] bytesData = Base64.decode(rawData, 0);
                    Intrinsics.checkExpressionValueIsNotNull(bytesData, "Base64.decode(data, Base64.DEFAULT)");
                    byte[] decryptedData = null;

                    String keyString = password;
                    Intrinsics.checkParameterIsNotNull(keyString, "data");
                    byte[] bytes = keyString.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                    byte[] keyBytes = bytes;
                    SecureRandom secureRandom = new SecureRandom();
                    DESKeySpec keySpec = new DESKeySpec(keyBytes);
                    SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
                    SecretKey key = secretKeyFactory.generateSecret(keySpec);
                    Cipher cipher = Cipher.getInstance("DES");
                    cipher.init(2, key, secureRandom);
                    byte[] bytesArray = cipher.doFinal(bytesData);
                    Intrinsics.checkExpressionValueIsNotNull(bytesArray, "cipher.doFinal(data)");
                    decryptedData = bytesArray;
                    Intrinsics.checkParameterIsNotNull(decryptedData, "");
                    String decryptedText = new String(decryptedData, kotlin.text.Charsets.UTF_8);
                    out1Record = parseRecord(decryptedText);
                }
            } catch (Throwable $throwable) {
                String msg = "getOut1 Throwable: " + $throwable;
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("DeviceLogger", msg);
            }
        }

        DeviceRecord settingRecord = null;

        // Load device identities from system settings
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "c.applicationContext");
            ContentResolver contentResolver = applicationContext.getContentResolver();
            String setting = "";
            String settingValue = Settings.System.getString(contentResolver, setting);
            if (settingValue != null) {
                byte[] decryptedData = null;
                String rawData = settingValue;
                Intrinsics.checkParameterIsNotNull(rawData, "data");
                String password = "";
                Intrinsics.checkParameterIsNotNull(password, "key");
                byte[] bytesData = Base64.decode(rawData, 0);
                Intrinsics.checkExpressionValueIsNotNull(bytesData, "Base64.decode(data, Base64.DEFAULT)");
                String keyString = password;
                Intrinsics.checkParameterIsNotNull(keyString, "data");
                byte[] bytes = keyString.getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                byte[] keyBytes = bytes;
                SecureRandom secureRandom = new SecureRandom();
                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey key = secretKeyFactory.generateSecret(keySpec);
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(2, key, secureRandom);
                byte[] bytesArray = cipher.doFinal(bytesData);
                Intrinsics.checkExpressionValueIsNotNull(bytesArray, "cipher.doFinal(data)");
                decryptedData = bytesArray;
                Intrinsics.checkParameterIsNotNull(decryptedData, "");
                String decryptedText = new String(decryptedData, kotlin.text.Charsets.UTF_8);
                settingRecord = parseRecord(decryptedText);
            }
        } catch (Throwable $throwable) {
            String msg = "getSetting Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
        }

        // Synchronize device identities among storages
        DeviceRecord loadedRecord;
        if (innerRecord != null) {
            // If inner storage exists, synchronize others
            if (out1Record == null) {
                saveOut1(context, innerRecord);
                Intrinsics.checkParameterIsNotNull("inner saveOut1: " + innerRecord, "msg");
            }
            if (settingRecord == null) {
                saveSetting(context, innerRecord);
                Intrinsics.checkParameterIsNotNull("inner saveSetting: " + innerRecord, "msg");
            }
            DeviceIdentifier.INSTANCE.syncAll(context, innerRecord);
            loadedRecord = innerRecord;
        } else if (out1Record != null) {
            // If outer storage exists, synchronize inner and settings
            saveInner(context, out1Record);
            Intrinsics.checkParameterIsNotNull("out1 saveInner: " + out1Record, "msg");
            if (settingRecord == null) {
                saveSetting(context, out1Record);
                Intrinsics.checkParameterIsNotNull("out1 saveSetting: " + out1Record, "msg");
            }
            DeviceIdentifier.INSTANCE.syncAll(context, out1Record);
            loadedRecord = out1Record;
        } else if (settingRecord != null) {
            // If setting storage exists, synchronize inner and outer
            saveInner(context, settingRecord);
            Intrinsics.checkParameterIsNotNull("setting saveInner: " + settingRecord, "msg");
            saveOut1(context, settingRecord);
            Intrinsics.checkParameterIsNotNull("setting saveOut1: " + settingRecord, "msg");
            DeviceIdentifier.INSTANCE.syncAll(context, settingRecord);
            loadedRecord = settingRecord;
        } else {
            // If none exists, create and synchronize all
            Intrinsics.checkParameterIsNotNull("saveInner, saveOut1, saveSetting", "msg");

            Intrinsics.checkParameterIsNotNull(context, "");
            loadedRecord = DeviceIdentifier.cachedRecord;
            if (loadedRecord == null) {
                synchronized (DeviceIdentifier.INSTANCE) {
                    loadedRecord = DeviceIdentifier.cachedRecord;
                    if (loadedRecord == null) {
                        loadedRecord = DeviceIdentifier.INSTANCE.getOrCreate(context);
                        DeviceIdentifier.cachedRecord = loadedRecord;
                    }
                }
            }
            saveInner(context, loadedRecord);
            saveOut1(context, loadedRecord);
            saveSetting(context, loadedRecord);
        }

        return loadedRecord;
    }
}
