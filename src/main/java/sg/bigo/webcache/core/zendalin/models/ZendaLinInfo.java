/*
 * Models a JSON description of one app's cacheable resources: app id, hash, project name, a
 * resource list and a config block holding one injection string. Each resource has a URL, MD5,
 * MIME type, raw header string, local path, a response header map and a delete-or-update status.
 * createFromJson parses it with a default Gson instance.
 */
package sg.bigo.webcache.core.zendalin.models;

import java.util.List;
import java.util.Map;

import com.google.gson.GsonBuilder;

import sg.bigo.webcache.core.zendalin.ResStatus;

/**
 * @Package: sg.bigo.webcache.core.zendalin.models
 * @Description: zendalin info json
 */
public class ZendaLinInfo
{
	public static class WebResInfo
	{
		public String url;
		public String md5;
		public String mime;
		/**
		 * A single string, while responseHeaders holds a map; nothing here converts one into the
		 * other.
		 */
		public String headers;
		public String localPath;
		public Map<String, String> responseHeaders;
		/**
		 * Gson reads this from the constant name, DELETE or UPDATE; toString leaves it out.
		 */
		public ResStatus resStatus;

		public WebResInfo(){}

		@Override
		public String toString()
		{
			return "WebResInfo{" +
					"url='" + url + '\'' +
					", md5='" + md5 + '\'' +
					", mime='" + mime + '\'' +
					", headers='" + headers + '\'' +
					", localPath='" + localPath + '\'' +
					", responseHeaders=" + responseHeaders +
					'}';
		}

		public WebResInfo(String url, String md5, String mime, String headers, String localPath, Map<String, String> responseHeaders)
		{
			this.url = url;
			this.md5 = md5;
			this.mime = mime;
			this.headers = headers;
			this.localPath = localPath;
			this.responseHeaders = responseHeaders;
		}
	}
	
	public static class DomainInfo
	{
		public String injection;
	}

	public String appid;
	public String hash;
	public String projectName;
	public List<WebResInfo> resources;
	public DomainInfo config;
	
	public static ZendaLinInfo createFromJson(String jsonStr) throws Exception
	{
		GsonBuilder gsonBuilder = new GsonBuilder();
		return gsonBuilder.create().fromJson(jsonStr, ZendaLinInfo.class);
	}
}
