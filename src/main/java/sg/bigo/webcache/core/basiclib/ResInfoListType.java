/*
 * Gson type token for parsing a JSON array into a list of ResInfo.
 */
package sg.bigo.webcache.core.basiclib;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import sg.bigo.webcache.core.basiclib.models.ResInfo;

public final class ResInfoListType extends TypeToken<List<? extends ResInfo>> {}
