package app.search;

import app.report3.protocol.RoomEntryParams;

/**
 * Search list whose entries are room entry parameters.
 */
public class SearchRecordAdapter extends BaseSearchList<RoomEntryParams> {
}
