/*
 * Holds a list of per-app configuration entries, parsed from JSON by Gson. Each entry names an app
 * id, project, URL, domain and path, with an update value and a delete flag.
 */
package sg.bigo.webcache.core.zendalin.models;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.GsonBuilder;

public class LocalConfigs
{
	public static class Config
	{
		public String appid;
		public String project;
		public String url;
		public String domain;
		public String path;
		public long update;
		/**
		 * Not set by the constructor and not printed by toString; it stays false unless assigned
		 * or read from JSON.
		 */
		public boolean delete;

		public Config(String appid, String project, String url, String domain, String path, long update)
		{
			this.appid = appid;
			this.project = project;
			this.url = url;
			this.domain = domain;
			this.path = path;
			this.update = update;
		}
		
		/**
		 * True when any of the five string fields is null or empty; update and delete are not
		 * checked.
		 */
		public Boolean illegal()
		{
			return TextUtils.isEmpty(appid) || TextUtils.isEmpty(project) || TextUtils.isEmpty(url)
					|| TextUtils.isEmpty(domain) || TextUtils.isEmpty(path);
		}

		@Override
		public String toString()
		{
			return "Config{" +
					"appid='" + appid + '\'' +
					", project='" + project + '\'' +
					", url='" + url + '\'' +
					", domain='" + domain + '\'' +
					", path='" + path + '\'' +
					", update=" + update +
					'}';
		}
	}
	
	public List<Config> configs;

	public LocalConfigs()
	{
		// When Gson parses a configs array it assigns its own list in place of this one, so the
		// copy-on-write list remains only for directly built objects or JSON without that key.
		configs = new CopyOnWriteArrayList<>();
	}
	
	public static LocalConfigs createFromJson(String jsonStr) throws Exception
	{
		GsonBuilder gsonBuilder = new GsonBuilder();
		return gsonBuilder.create().fromJson(jsonStr, LocalConfigs.class);
	}
}
