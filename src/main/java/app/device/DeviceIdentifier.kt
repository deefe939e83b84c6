/*
 * Keeps one device record in up to three encrypted files: one in the app's internal files
 * directory and two under its external files directory, which are read and written only on API 22
 * and below. getOrCreate loads all three and returns the first valid record in the order inner,
 * out1, out2, copying it into the missing locations. When none exists, it builds a new record
 * whose hdid is a hex digest of the Android ID and the wlan0 hardware address, or a random digest
 * when both are missing. Each file holds Base64 text that decrypts to "hdid,imei,mac,checksum",
 * and parse accepts it only when the checksum matches.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Random
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import app.push.util.AndroidIdHelper as DeviceCache
import app.device.DesCrypto as StorageUtil

object DeviceIdentifier {

	@JvmField
	var cachedRecord: DeviceRecord? = null

	// Format: hdid,imei,mac,checksum
	fun serialize(record: DeviceRecord): String {
		// The checksum covers the three fields joined without separators, so hdid "ab" with imei
		// "-" and mac "-" is hashed as "ab--".
		val org = record.hdid + record.imei + record.mac
		return "${record.hdid},${record.imei},${record.mac},${md5Hex(org)}"
	}

	/**
	 * Returns null when the file is missing or empty, or when decoding, decryption or the checksum
	 * fails. Read errors are logged by the inner catch, and every later failure is logged by the
	 * outer one.
	 */
	fun loadInner(context: Context): DeviceRecord? {
		var text: String? = null
		try {
			val path = getInnerPath(context)
			try {
				val file = File(path)
				if (file.exists()) {
					text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
						reader.readText()
					}
				}
			} catch (e: Throwable) {
				Log.w("DeviceLogger", "readFile Throwable: $e, path: $path")
			}
			if (!text.isNullOrEmpty()) {
				var buffer: ByteArray = Base64.decode(text, Base64.DEFAULT)
				var keyData: ByteArray = "".toByteArray()
				var rand = SecureRandom()
				var dks = DESKeySpec(keyData)
				var keyFactory = SecretKeyFactory.getInstance("DES")
				var key: SecretKey = keyFactory.generateSecret(dks)
				var cipher = Cipher.getInstance("DES")
				// Decryption is built inline rather than through StorageUtil, so these key bytes
				// must stay in step with the key the save methods pass to StorageUtil.encrypt, or
				// every stored file fails to load.
				cipher.init(Cipher.DECRYPT_MODE, key, rand)
				buffer = cipher.doFinal(buffer)

				return parse(String(buffer))
			}
		} catch (t: Throwable) {
			Log.w("DeviceLogger", "getInner throwable: $t")
		}
		return null
	}

	/**
	 * Logs any failure and returns an empty path.
	 */
	fun getInnerPath(context: Context): String {
		try {
			return context.filesDir.absolutePath + File.separator + ""
		} catch (t: Throwable) {
			Log.w("DeviceLogger", "getInnerPath throwable: $t")
		}
		return ""
	}

	fun loadOut1(context: Context): DeviceRecord? {
		// On newer versions this returns null at once, so getOrCreate there depends on the inner
		// file alone.
		if (Build.VERSION.SDK_INT <= 22) {
			try {
				var text: String? = null
				val path = getOut1Path(context)
				try {
					val file = File(path)
					if (file.exists()) {
						text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
							reader.readText()
						}
					}
				} catch (e: Throwable) {
					Log.w("DeviceLogger", "readFile Throwable: $e, path: $path")
				}
				if (!text.isNullOrEmpty()) {
							var buffer: ByteArray = Base64.decode(text, Base64.DEFAULT)
							var keyData: ByteArray = "".toByteArray()
							var rand = SecureRandom()
							var dks = DESKeySpec(keyData)
							var keyFactory = SecretKeyFactory.getInstance("DES")
							var key: SecretKey = keyFactory.generateSecret(dks)
							var cipher = Cipher.getInstance("DES")
							cipher.init(Cipher.DECRYPT_MODE, key, rand)
							buffer = cipher.doFinal(buffer)

							return parse(String(buffer))
				}
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "getOut1 Throwable: $t")
			}
		}
		return null
	}

	/**
	 * If getExternalFilesDir returns null, the safe call yields null and the concatenated path
	 * text begins with "null".
	 */
	fun getOut1Path(context: Context): String {
		return context.getExternalFilesDir(null)?.absolutePath +
				File.separator + "" + File.separator + "Device"
	}

	fun loadOut2(context: Context): DeviceRecord? {
		if (Build.VERSION.SDK_INT <= 22) {
			try {
				var text: String? = null
				val path = getOut2Path(context)
				try {
					val file = File(path)
					if (file.exists()) {
						text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
							reader.readText()
						}
					}
				} catch (e: Throwable) {
					Log.w("DeviceLogger", "readFile Throwable: $e, path: $path")
				}
				if (!text.isNullOrEmpty()) {
					var buffer: ByteArray = Base64.decode(text, Base64.DEFAULT)
					var keyData: ByteArray = "".toByteArray()
					var rand = SecureRandom()
					var dks = DESKeySpec(keyData)
					var keyFactory = SecretKeyFactory.getInstance("DES")
					var key: SecretKey = keyFactory.generateSecret(dks)
					var cipher = Cipher.getInstance("DES")
					cipher.init(Cipher.DECRYPT_MODE, key, rand)
					buffer = cipher.doFinal(buffer)

					return parse(String(buffer))
				}
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "getOut2 Throwable: $t")
			}
		}
		return null
	}

	fun getOut2Path(context: Context): String {
		return context.getExternalFilesDir(null)?.absolutePath +
				File.separator + ".android" + File.separator + "Global"
	}

	/**
	 * Mixes a UUID, wall-clock time, nanoTime and a random int below 10,000,000, then hex-encodes
	 * the digest. If the digest lookup throws, it returns the UUID's 32 hex digits without dashes,
	 * and it returns an empty string for an empty digest.
	 */
	fun randomDigest(): String {
		try {
			val org: String = UUID.randomUUID().toString() +
					System.currentTimeMillis().toString() +
					System.nanoTime().toString() +
					Random().nextInt(10000000).toString()
			val digest = MessageDigest.getInstance("")
			var buffer: ByteArray = digest.digest(org.toByteArray())
			var builder = StringBuilder()
			if (buffer.isNotEmpty()) {
				for (b in buffer) {
					// Masking with 0xff turns a signed byte such as -1 into 255, which gives "ff".
					// The padding then turns 0x0A into "0a", so every byte yields exactly two
					// characters.
					var digit = Integer.toHexString(0xff and b.toInt())
					if (digit.length < 2) {
						builder.append(0)
					}
					builder.append(digit)
				}
				return builder.toString()
			}
		} catch (t: Throwable) {
			return UUID.randomUUID().toString().replace("-", "")
		}
		return ""
	}

	/**
	 * Reads from all three locations on every call. The save calls below only fill locations that
	 * came back null and never overwrite a readable copy.
	 */
	fun getOrCreate(context: Context): DeviceRecord {
		var inner = loadInner(context)
		var out1 = loadOut1(context)
		var out2 = loadOut2(context)
		if (inner != null) {
			// External copies are written only when both are missing, so a single missing one is
			// left as it is.
			if (out1 == null && out2 == null) {
				saveOut1(context, inner)
				saveOut2(context, inner)
			}
			return inner
		} else if (out1 != null) {
			saveInner(context, out1)
			if (out2 == null) {
				saveOut2(context, out1)
			}
			return out1
		} else if (out2 != null) {
			// Reached only when both inner and out1 failed, so both are rewritten from out2.
			saveInner(context, out2)
			saveOut1(context, out2)
			return out2
		} else {
			var record = DeviceRecord()
			record.imei = "-"
			var mac = "-"
			try {
				val interfaces = NetworkInterface.getNetworkInterfaces()
				while (interfaces.hasMoreElements()) {
					val networkInterface = interfaces.nextElement()
					// Matches "wlan0" ignoring case; if several interfaces match, the last one
					// with a non-empty address wins.
					if (networkInterface.name.equals("wlan0", true)) {
						var buffer: ByteArray? = networkInterface.hardwareAddress
						if (buffer != null && buffer.isNotEmpty()) {
							var builder = StringBuilder()
							for (b in buffer!!) {
								builder.append(String.format("", b))
							}
							if (builder.isNotEmpty()) {
								// Drops the last character of the joined byte text before it
								// becomes mac.
								builder.deleteCharAt(builder.length - 1)
							}
							mac = builder.toString()
						}
					}
				}
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "exception when getMacAddr2: $t")
			}
			// The Android ID is cached in DeviceCache.androidId, so Settings is queried only while
			// that cache is empty. A failed query leaves the cache unchanged.
			if (DeviceCache.androidId.isEmpty()) {
				try {
					DeviceCache.androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
				} catch (t: Throwable) {
					Log.w("DeviceLogger", "Exception when getAndroidId: $t")
				}
			}
			record.arid = DeviceCache.androidId
			record.crtTime = System.currentTimeMillis()
			try {
				var hasAid = record.arid.isNullOrEmpty().not()
				var hasMac = mac.isNotEmpty() && mac.equals("", true).not()
				if (hasAid || hasMac) {
					// Type is a bit set: 1 for an Android ID and 2 for a MAC, so both give "3",
					// and "0" marks a random hdid.
					record.type = ((if (hasAid) 1 else 0) or (if (hasMac) 2 else 0)).toString()
					// For example, arid "abc" and mac "m" are hashed as "abc_m".
					val org = "${record.arid}_${mac}"
					val digest = MessageDigest.getInstance("")
					var buffer = digest.digest(org.toByteArray())
					var builder = StringBuilder()
					if (buffer.isNotEmpty()) {
						for (b in buffer) {
							var digit = Integer.toHexString(0xff and b.toInt())
							if (digit.length < 2) {
								builder.append(0)
							}
							builder.append(digit)
						}
						record.hdid = builder.toString()
					} else {
						record.hdid = ""
					}
				} else {
					record.type = "0"
					record.hdid = randomDigest()
				}
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "createNewDevice Throwable: $t")
				record.type = "0"
				record.hdid = randomDigest()
			}
			// All three writes are attempted; on API 23 and up the two external writes do nothing.
			saveInner(context, record)
			saveOut1(context, record)
			saveOut2(context, record)
			return record
		}
	}

	/**
	 * parse recomputes this digest to verify stored checksums, so it must give the same output for
	 * the same input. It logs and returns an empty string on failure.
	 */
	fun md5Hex(input: String): String {
		var key: String = input
		try {
			key += ""
			val digest = MessageDigest.getInstance("")
			val buffer: ByteArray = key.toByteArray()
			val digBuffer: ByteArray = digest.digest(buffer)
			val builder = StringBuilder()
			if (digBuffer.isNotEmpty()) {
				for (b in digBuffer) {
					var digit = Integer.toHexString(0xff and b.toInt())
					if (digit.length < 2) {
						builder.append(0)
					}
					builder.append(digit)
				}
				return builder.toString()
			}
		} catch (t: Throwable) {
			Log.w("DeviceLogger", "key Throwable: $t, input: $input")
			return ""
		}
		return ""
	}

	/**
	 * Fields after the fourth are ignored. An hdid containing a comma shifts the fields, so its
	 * checksum fails. Only hdid is restored, and imei and mac are reset to "-"; for example,
	 * "h1,x,y,<digest of h1xy>" yields hdid "h1".
	 */
	fun parse(input: String): DeviceRecord? {
		if (input.isEmpty()) {
			return null
		}
		val ss = input.split(",")
		var record: DeviceRecord? = null
		if (ss.size >= 4) {
			val key = md5Hex("${ss[0]}${ss[1]}${ss[2]}")
			if (key == ss[3]) {
				record = DeviceRecord().apply {
					hdid = ss[0]
					imei = "-"
					mac = "-"
				}
			} else {
				Log.w("DeviceLogger", "s2d verify fail: $ss")
			}
		}
		return record
	}

	/**
	 * Creates only the immediate parent with mkdir and overwrites any existing file. Failures are
	 * logged and never thrown to the caller.
	 */
	fun saveInner(context: Context, record: DeviceRecord) {
		try {
			val path = getInnerPath(context)
			val text = StorageUtil.encrypt(serialize(record), "")
			try {
				val file = File(path)
				var parent = file.parentFile
				if (parent != null) {
					if (!parent.exists()) {
						parent.mkdir()
					}
				}
				file.writeText(text)
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "saveFile Throwable: $t, path:$path, text:$text")
			}
		} catch (t: Throwable) {
			Log.w("DeviceLogger", "saveInner Throwable: $t")
		}
	}

	/**
	 * The same steps as saveInner, applied to the out1 path and only on API 22 and below.
	 */
	fun saveOut1(context: Context, record: DeviceRecord) {
		if (Build.VERSION.SDK_INT <= 22) {
			try {
				val path = getOut1Path(context)
				val text = StorageUtil.encrypt(serialize(record), "")
				try {
					val file = File(path)
					var parent = file.parentFile
					if (parent != null) {
						if (!parent.exists()) {
							parent.mkdir()
						}
					}
					file.writeText(text)
				} catch (t: Throwable) {
					Log.w("DeviceLogger", "saveFile Throwable: $t, path:$path, text:$text")
				}
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "saveOut1 Throwable: $t")
			}
		}
	}

	/**
	 * The same as saveOut1, but for the path under ".android" that out2 reads.
	 */
	fun saveOut2(context: Context, record: DeviceRecord) {
		if (Build.VERSION.SDK_INT <= 22) {
			try {
				val path = getOut2Path(context)
				val text = StorageUtil.encrypt(serialize(record), "")
				try {
					val file = File(path)
					var parent = file.parentFile
					if (parent != null) {
						if (!parent.exists()) {
							parent.mkdir()
						}
					}
					file.writeText(text)
				} catch (t: Throwable) {
					Log.w("DeviceLogger", "saveFile Throwable: $t, path:$path, text:$text")
				}
			} catch (t: Throwable) {
				Log.w("DeviceLogger", "saveOut2 Throwable: $t")
			}
		}
	}

	/**
	 * Writes the given record only when all three loads fail. Any readable copy is kept, even if
	 * it holds a different hdid.
	 */
	fun syncAll(context: Context, record: DeviceRecord) {
		val inner = loadInner(context)
		val out1 = loadOut1(context)
		val out2 = loadOut2(context)
		if (inner == null && out1 == null && out2 == null) {
			saveInner(context, record)
			saveOut1(context, record)
			saveOut2(context, record)
		}
	}
}
