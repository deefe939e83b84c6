/*
 * Models a JSON list of cacheable resources. Each resource has URLs, a path, MIME type, MD5,
 * encoding, headers as both a map and a string, and a local path. createFromJson parses the whole
 * list with a default Gson instance.
 */
package sg.bigo.webcache.core.webapp.models;

import java.util.List;
import java.util.Map;

import com.google.gson.GsonBuilder;

public class AppResList
{
	public static class CacheResInfo
	{
		public List<String> url;
		public String path;
		public String mime;
		public String md5;
		public String encode;
		/**
		 * Filled independently of strHeader; nothing here keeps the two forms in step.
		 */
		public Map<String, String> header;
		public String strHeader;
		public String localPath;

		public CacheResInfo(){}

		public CacheResInfo(List<String> url, String path, String mime, String md5, String encode, Map<String, String> header, String strHeader, String localPath)
		{
			this.url = url;
			this.path = path;
			this.mime = mime;
			this.md5 = md5;
			this.encode = encode;
			this.header = header;
			this.strHeader = strHeader;
			this.localPath = localPath;
		}
	}
	
	public List<CacheResInfo> resources;

	public static AppResList createFromJson(String jsonStr) throws Exception
	{
		GsonBuilder gsonBuilder = new GsonBuilder();
		return gsonBuilder.create().fromJson(jsonStr, AppResList.class);
	}
}
