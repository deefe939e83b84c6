/*
 * Models a JSON reply that lists web apps. It has a top-level code, status, message and success
 * flag, plus per-app entries with an id, URLs, basic and patch versions with their URLs and MD5s,
 * a full MD5 and a status. createFromJson builds the whole tree through Gson, which fills the
 * public fields by name, so JSON keys must match names such as basic_version exactly.
 */
package sg.bigo.webcache.core.webapp.models;

import java.util.List;

import com.google.gson.GsonBuilder;

/**
 * @Package: sg.bigo.webcache.core.webapp.models
 * @Description: web app info
 */
public class AppResInfo
{
	public static class WebAppInfo
	{
		public String id;
		public long timestamp;
		public List<String> url;
		
		public int basic_version;
		public String basic_url;
		public String basic_md5;
		
		public int patch_version;
		public String patch_url;
		public String patch_md5;
		
		public String full_md5;
		public int status;
		
		/**
		 * Gson can build entries through this constructor; fields absent from the JSON keep their
		 * defaults, null or 0.
		 */
		public WebAppInfo(){}

		public WebAppInfo(String id, long timestamp, List<String> url, int basic_version, String basic_url, String basic_md5, int patch_version, String patch_url, String patch_md5, String full_md5, int status)
		{
			this.id = id;
			this.timestamp = timestamp;
			this.url = url;
			this.basic_version = basic_version;
			this.basic_url = basic_url;
			this.basic_md5 = basic_md5;
			this.patch_version = patch_version;
			this.patch_url = patch_url;
			this.patch_md5 = patch_md5;
			this.full_md5 = full_md5;
			this.status = status;
		}

		public String get_id()
		{
			return id;
		}

		@Override
		public String toString()
		{
			return "WebAppInfo{" +
					"id=" + id +
					", timestamp=" + timestamp +
					", url=" + url +
					", basic_version=" + basic_version +
					", basic_url='" + basic_url + '\'' +
					", basic_md5='" + basic_md5 + '\'' +
					", patch_version=" + patch_version +
					", patch_url='" + patch_url + '\'' +
					", patch_md5='" + patch_md5 + '\'' +
					", full_md5='" + full_md5 + '\'' +
					", status=" + status +
					'}';
		}
	}
	
	public int code;
	public int status;
	public List<WebAppInfo> data;
	
	public String msg;
	public boolean success;

	/**
	 * Used when parsing; a missing data key leaves the list null.
	 */
	public AppResInfo(){}

	public AppResInfo(int code, int status, List<WebAppInfo> data, String msg, boolean success)
	{
		this.code = code;
		this.status = status;
		this.data = data;
		this.msg = msg;
		this.success = success;
	}

	/**
	 * Gson throws on malformed JSON and returns null for null input, so callers must check the
	 * result.
	 */
	public static AppResInfo createFromJson(String jsonStr) throws Exception
	{
		GsonBuilder gsonBuilder = new GsonBuilder();
		return gsonBuilder.create().fromJson(jsonStr, AppResInfo.class);
	}

	@Override
	public String toString()
	{
		return "AppResInfo{" +
				"code=" + code +
				", status=" + status +
				", data=" + data +
				", msg='" + msg + '\'' +
				", success=" + success +
				'}';
	}
}
