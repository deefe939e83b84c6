/*
 * Keeps a process-wide rotating cursor over search discovery entries loaded from SharePrefManager.
 * refreshDiscoveryList reloads the list and resets the cursor. nextDiscovery moves the cursor
 * forward with wraparound, and currentDiscovery reads it without moving it. All three share the
 * static list, index and count, so refreshDiscoveryList must run first to make discoveryCount
 * match the list.
 */
package app.search.aidl;

import app.util.CommonUtils;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import java.util.ArrayList;
import java.util.List;

public final class SearchDiscoveryHolder {
	public static final SearchDiscoveryHolder INSTANCE = null;

	public static int currentIndex;

	public static int discoveryCount;

	public static List<HelloSearchDiscoveryInfo> discoveryList = new ArrayList<>();

	public SearchDiscoveryHolder() {
		super();
	}

	public static final boolean hasDiscoveries() {
		// Relies on discoveryCount, which stays 0 until refreshDiscoveryList has run.
		return discoveryCount > 0;
	}

	public static final List<HelloSearchDiscoveryInfo> refreshDiscoveryList() {
		discoveryList = SharePrefManager.getUserSearchDiscoveryList();
		currentIndex = 0;
		if (discoveryList == null) {
			discoveryCount = 0;
		}
		else {
			discoveryCount = discoveryList.size();
		}

		CommonUtils.newBuilderStr("getDiscoveryList:").append(discoveryList).append(", length=").
				append(discoveryCount).toString();
		return discoveryList;
	}

	// Advances to the next entry, wrapping around to the first one at the end.
	public static final HelloSearchDiscoveryInfo nextDiscovery() {
		HelloSearchDiscoveryInfo info;
		if (!(SearchDiscoveryHolder.discoveryList == null || SearchDiscoveryHolder.discoveryList
				.isEmpty())) {
			// The index moves before the read, so the first call after a refresh returns entry 1,
			// not entry 0. Example with 3 entries and currentIndex 2: the index becomes 3, wraps
			// to 0, and entry 0 is returned.
			SearchDiscoveryHolder.currentIndex = SearchDiscoveryHolder.currentIndex+1;
			if (SearchDiscoveryHolder.currentIndex >= SearchDiscoveryHolder.discoveryCount) {
				SearchDiscoveryHolder.currentIndex = 0;
			}
			if (SearchDiscoveryHolder.discoveryList != null) {
				info = SearchDiscoveryHolder.discoveryList.get(SearchDiscoveryHolder.
						currentIndex);
			} else {
				info = null;
			}
			
		} else {
			info = null;
		}

		return info;
	}

	public static final HelloSearchDiscoveryInfo currentDiscovery() {
		HelloSearchDiscoveryInfo info;
		if (!(discoveryList == null || discoveryList.isEmpty())) {
			if (discoveryList != null) {
				// Returns the entry at the cursor without moving it. Right after a refresh, that
				// is entry 0.
				info = discoveryList.get(currentIndex);
			} else {
				info = null;
			}
		} else {
			info = null;
		}

		return info;
	}
}
