/*
 * Keeps the user's music list in MyMusicListProvider and converts its rows to and from
 * MusicInfoEntity. addOrUpdateMusics merges a cloud list with locally saved songs and bulk-inserts
 * every row with one shared timestamp and its list index as music_order. It then deletes rows with
 * a different timestamp, so the table holds just that merge. musicFromCursor reads music_order
 * back into version, which the next merge uses as a local song's position. Methods that write rows
 * or look up a single value catch, log and report exceptions; the cursor-returning queries let
 * them propagate.
 */
package app.contact.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.content.report.DatabaseExReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.emotion.util.ChatUtil;
import app.logging.Logger;
import app.music.info.MusicInfoEntity;
import app.pref.Preferences;
import app.util.CommonUtils;

public class MyMusicListDbHelper {
	private static final String TAG = "MyMusicListDbHelper";
	/**
	 * Column order matters: appendMusicRow, musicFromCursor, getMusicIdListFromCursor2 and
	 * removeFromCursor read by index (1 = music_id, 4 = music_url, 5 = music_path, 10 = type, and
	 * so on). Any cursor passed to them must use this projection.
	 */
	public static final String[] musicColumns = new String[] {
			"_id",
			"music_id",
			"title",
			"singer",
			"music_url",
			"music_path",
			"uploader_id",
			"uploader_user_name",
			"file_size",
			"music_length",
			"type",
			"status",
			"music_label",
			"islocal",
			"timestamp",
			"music_order"
	};
	/**
	 * 批量添加/更新背景音乐
	 *
	 * @param appContext        {@link android.content.Context}
	 * @param localMusicList    本地音乐列表
	 * @param newOnlineMusicList 云端音乐列表
	 */
	public static void addOrUpdateMusics(Context appContext, List<MusicInfoEntity> localMusicList, List<MusicInfoEntity> newOnlineMusicList) {
		// The sizes are computed only for the log line. A null or empty cloud list ends the call
		// before anything is written or deleted, which leaves the table as it was.
		int localSize = (localMusicList != null) ? localMusicList.size() : 0;
		int onlineSize = (newOnlineMusicList != null) ? newOnlineMusicList.size() : 0;
		Logger.d(TAG, "addOrUpdateMusics -> appContext:" + appContext + ", localMusicsSize:" + localSize + ", cloudMusicsSize" + onlineSize);
		if (newOnlineMusicList == null || newOnlineMusicList.isEmpty()) {
			return;
		}

		// Giving the whole batch one timestamp is what lets deleteOldMusics afterwards remove
		// every row this call did not write.
		long currentTimeMillis = System.currentTimeMillis();
		List<MusicInfoEntity> mergedList = getMergedSortedList(localMusicList, newOnlineMusicList);
		boolean insertSuccess = false;
		try {
			List<ContentValues> contentValueList = new LinkedList<>();
			for (int i = 0; i < mergedList.size(); ++i) {
				MusicInfoEntity entity = mergedList.get(i);
				ContentValues contentValues = new ContentValues();
				contentValues.put("music_id", entity.musicId);
				contentValues.put("title", entity.title);
				contentValues.put("singer", entity.singer);
				contentValues.put("music_url", entity.url);
				contentValues.put("music_path", entity.path);
				contentValues.put("uploader_id", entity.uploadUid);
				contentValues.put("uploader_user_name", entity.uploadUserName);
				contentValues.put("file_size", entity.fileSize);
				contentValues.put("music_length", entity.length);
				contentValues.put("type", entity.type);
				contentValues.put("status", entity.status);
				// Label ids are stored as one comma-joined string, or NULL when there are none;
				// getMusicLabelIds and musicFromCursor parse it back.
				contentValues.put("music_label", AppUtils2.isCollectionEmpty(entity.uids) ? null : TextUtils.join(",", entity.uids));
				contentValues.put("islocal", entity.isLocal);
				contentValues.put("timestamp", currentTimeMillis);
				// item顺序
				contentValues.put("music_order", i);
				contentValueList.add(contentValues);
			}
			ContentValues[] cvs = new ContentValues[contentValueList.size()];
			contentValueList.toArray(cvs);
			int rowId = appContext.getContentResolver().bulkInsert(MyMusicListProvider.musicUri, cvs);
			Logger.d(TAG, "addOrUpdateMusics#rowCount: " + rowId);
			insertSuccess = true;
		} catch (Exception e) {
			Logger.w(TAG, e.getMessage());
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "addOrUpdateMusics", null).report();
		}

		// Old rows are removed only after a successful insert, so a failed batch leaves the
		// previous list in place rather than an empty table.
		if (insertSuccess) {
			// 删除多余的老数据
			Logger.d(TAG, "addOrUpdateMusics#deleteOldMusics: currentTimeMillis = " + currentTimeMillis);
			deleteOldMusics(appContext, currentTimeMillis);
		}
	}

	// 云端列表为基础，本地音乐按其保存的顺序插入
	private static List<MusicInfoEntity> getMergedSortedList(List<MusicInfoEntity> localMusicList, List<MusicInfoEntity> onlineMusicList) {
		Logger.d(TAG, "getMergedSortedList -> localEntitiesSize:" + (localMusicList != null ? localMusicList.size() : 0)
				+ ", cloudEntitiesSize:" + onlineMusicList.size());
		List<MusicInfoEntity> mergedList = new ArrayList<>(onlineMusicList);
		// Sorts the caller's local list in place. Example: cloud [A, B, C] and local X (version
		// 1), Y (version 2), Z (version 9). X goes to index 1, giving [A, X, B, C]. Y goes to
		// index 2, giving [A, X, Y, B, C]. Z's version is past the end, so Z is appended.
		// Inserting in ascending version order keeps earlier insertions from shifting later songs
		// away from their saved index.
		Collections.sort(localMusicList, new MusicOrderComparator());
		for (MusicInfoEntity entity : localMusicList) {
			if (entity.version >= mergedList.size()) {
				mergedList.add(entity);
				continue;
			}
			mergedList.add(entity.version, entity);
		}
		for (MusicInfoEntity entity : mergedList) {
			Logger.d(TAG, "result: " + entity.title);
		}
		return mergedList;
	}

	/**
	 * 更新一个音乐，不删除其他老数据
	 *
	 * @param appContext {@link android.content.Context}
	 * @param newMusic   音乐实体类
	 */
	public static void addOrUpdateOneMusic(Context appContext, MusicInfoEntity newMusic) {
		Logger.d(TAG, "addOrUpdateOneMusic -> appContext:" + appContext + ", music:" + newMusic);
		if (newMusic == null) {
			return;
		}
		try {
			// Unlike the batch path, this row keeps the entity's own timestamp and gets no
			// music_order. A later successful addOrUpdateMusics removes every row whose timestamp
			// is not that batch's, so a song added here survives only if the batch rewrites it.
			ContentValues contentValues = new ContentValues(12);
			contentValues.put("music_id", newMusic.musicId);
			contentValues.put("title", newMusic.title);
			contentValues.put("singer", newMusic.singer);
			contentValues.put("music_url", newMusic.url);
			contentValues.put("music_path", newMusic.path);
			contentValues.put("uploader_id", newMusic.uploadUid);
			contentValues.put("uploader_user_name", newMusic.uploadUserName);
			contentValues.put("file_size", newMusic.fileSize);
			contentValues.put("music_length", newMusic.length);
			contentValues.put("type", newMusic.type);
			contentValues.put("status", newMusic.status);
			contentValues.put("music_label", AppUtils2.isCollectionEmpty(newMusic.uids) ? null : TextUtils.join(",", newMusic.uids));
			contentValues.put("islocal", newMusic.isLocal);
			contentValues.put("timestamp", newMusic.timestamp);
			Uri insertUri = appContext.getContentResolver().insert(MyMusicListProvider.musicUri, contentValues);
			long rowId = ContentUris.parseId(insertUri);
			Logger.d(TAG, "addOrUpdateOneMusic#rowId: " + rowId);
		} catch (Exception e) {
			Logger.w(TAG, e.getMessage());
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "addOrUpdateOneMusic", null).report();
		}
	}

	private static void deleteOldMusics(Context appContext, long latestTimestamp) {
		Logger.d(TAG, "deleteOldMusics -> appContext:" + appContext);
		try {
			// Deletes every row whose timestamp differs from latestTimestamp; given the batch
			// timestamp, that is every row the last bulk insert did not write.
			int rowCount = appContext.getContentResolver().delete(MyMusicListProvider.musicUri, "timestamp <>  ?", new String[] { String.valueOf(latestTimestamp) });
			Logger.d(TAG, "deleteOldMusics#rowId: " + rowCount);
		} catch (Exception e) {
			Logger.w(TAG, e.getMessage());
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "deleteOldMusics", null).report();
		}
	}

	public static void deleteByMusicId(Context appContext, long musicId) {
		Logger.d(TAG, "deleteByMusicId -> appContext:" + appContext + ", musicId:" + musicId);
		// Label ids are read before the delete because the row is their only source. Afterwards
		// each label's count in musicLabelPref is lowered.
		List<Integer> musicLabelIdList = getMusicLabelIds(appContext, musicId);
		try {
			Uri musicUri = ContentUris.withAppendedId(MyMusicListProvider.musicPathUri, musicId);
			int rowCount = appContext.getContentResolver().delete(musicUri, null, null);
			Logger.d(TAG, "deleteByMusicId#rowId: " + rowCount);
			// Label counts are lowered only when a row was actually deleted and it had labels.
			if (rowCount > 0 && !AppUtils2.isCollectionEmpty(musicLabelIdList)) {
				for (Integer integer : musicLabelIdList) {
					int labelId = integer;
					Preferences.UserPrefHolder.musicLabelPref.updateLabelCount(labelId, false, TAG);
				}
			}
		} catch (Exception e) {
			Logger.w(TAG, e.getMessage());
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "deleteByMusicId", null).report();
		}
	}

	/**
	 * True only when the query returns at least one row; a null cursor or any exception gives
	 * false.
	 */
	public static boolean isExistMyList(Context appContext, long musicId) {
		boolean isExist = false;
		Cursor cursor = null;
		try {
			Uri musicUri = ContentUris.withAppendedId(MyMusicListProvider.musicPathUri, musicId);
			cursor = appContext.getContentResolver().query(musicUri, new String[] { "_id" }, null, null, null);
			if (cursor == null) {
				return false;
			}
			isExist = cursor.getCount() > 0;
		} catch (Exception e) {
			Logger.w(TAG, e.getMessage());
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "isExistMyList", null).report();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return isExist;
	}

	/**
	 * The caller owns the returned cursor and must close it. It uses the musicColumns projection
	 * ordered by music_order, which is the layout musicFromCursor and the index-based helpers
	 * expect.
	 */
	public static Cursor queryAllMusics2(Context appContext) {
		Logger.d(TAG, "queryAllMusics()");
		return appContext.getContentResolver().query(MyMusicListProvider.musicUri, musicColumns, null, null, "music_order ASC");
	}

	public static void updateLabelByMusicId(Context appContext, long musicId, @Nullable List<Integer> labelIdList) {
		Logger.d(TAG, "updateLabelByMusicId -> musicId:" + musicId + ", labelIdListSize:" + (labelIdList != null ? labelIdList.size() : 0));
		try {
			ContentValues contentValues = new ContentValues(1);
			// A null or empty list clears the labels to NULL; otherwise the ids are joined with
			// commas.
			contentValues.put("music_label", AppUtils2.isCollectionEmpty(labelIdList) ? null : TextUtils.join(",", labelIdList));
			Uri musicUri = ContentUris.withAppendedId(MyMusicListProvider.musicPathUri, musicId);
			int rowCount = appContext.getContentResolver().update(musicUri, contentValues, null, null);
			Logger.d(TAG, "updateLabelByMusicId#rowCount: " + rowCount);
		} catch (Exception e) {
			Logger.w(TAG, e.getMessage());
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "updateLabelByMusicId", null).report();
		}
	}

	/**
	 * There are three outcomes: null when no row matches or the query fails, an empty list when
	 * the stored labels are empty, and the parsed ids otherwise. The LIMIT 1 is appended to the
	 * sort-order string so that only one row is read.
	 */
	@Nullable
	public static List<Integer> getMusicLabelIds(Context appContext, long musicId) {
		// 查询音乐标签
		Logger.d(TAG, "getMusicLabelIdsByMusicId()");
		Cursor cursor = null;
		try {
			ContentResolver contentResolver = appContext.getContentResolver();
			cursor = contentResolver.query(MyMusicListProvider.musicUri, new String[] { "music_label" }, "music_id=?", new String[] { CommonUtils.concatLongStr("", musicId) }, "music_id ASC LIMIT 1");
			if (cursor != null && cursor.moveToFirst()) {
				String idListStr = cursor.getString(cursor.getColumnIndex("music_label"));
				return TextUtils.isEmpty(idListStr) ? Collections.emptyList() : AppUtils.parseIdList(idListStr, TAG);
			}
		} catch (Exception e) {
			e.printStackTrace();
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "getMusicLabelIdsByMusicId", null).report();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public static @NonNull List<Long> getMusicIdList(@Nullable Cursor cursor) {
		Logger.d(TAG, "getMusicIdListFromCursor()");
		if (cursor == null) {
			Logger.i(TAG, "no cursor for music");
			return Collections.emptyList();
		} else {
			return getMusicIdListFromCursor2(cursor, cursor.getCount());
		}
	}

	/**
	 * Reads column 1 (music_id under musicColumns) from every row. The cursor is moved to before
	 * the first row and afterwards returned to where it was, so the caller's position is
	 * unchanged. count only sizes the list and rejects empty cursors; the loop itself visits all
	 * rows.
	 */
	public static @NonNull List<Long> getMusicIdListFromCursor2(@NonNull Cursor cursor, int count) {
		Logger.d(TAG, "getMusicIdListFromCursor()");
		if (count <= 0) {
			Logger.i(TAG, "no data");
			return Collections.emptyList();
		} else {
			List<Long> list = new ArrayList<>(count);
			int pos = cursor.getPosition();
			cursor.moveToPosition(-1); // before first
			while (cursor.moveToNext()) {
				list.add(cursor.getLong(1));
			}
			cursor.moveToPosition(pos);
			return list;
		}
	}

	/**
	 * Writes fifteen values in musicColumns order, using rowPosition as _id and the given url and
	 * path in place of the cursor's own. This lets callers renumber rows and substitute locations.
	 */
	public static void appendMusicRow(@NonNull MatrixCursor.RowBuilder rowBuilder,
									  @NonNull Cursor cursor,
									  int rowPosition,
									  @Nullable String musicUrl,
									  @Nullable String musicPath) {
		rowBuilder.add(rowPosition); // _id
		rowBuilder.add(cursor.getLong(1)); // music_id
		rowBuilder.add(cursor.getString(2)); // title
		rowBuilder.add(cursor.getString(3)); // singer
		rowBuilder.add(musicUrl); // music_url
		rowBuilder.add(musicPath); // music_path
		rowBuilder.add(cursor.getInt(6)); // uploader_id
		rowBuilder.add(cursor.getString(7)); // uploader_user_name
		rowBuilder.add(cursor.getInt(8)); // file_size
		rowBuilder.add(cursor.getInt(9)); // music_length
		rowBuilder.add(cursor.getInt(10)); // type
		rowBuilder.add(cursor.getInt(11)); // status
		rowBuilder.add(cursor.getString(12)); // music_label
		rowBuilder.add(cursor.getInt(13)); // islocal
		rowBuilder.add(cursor.getLong(14)); // timestamp
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	public static @NonNull Bundle createSelectionBundle(@Nullable String selection,
														 @Nullable String[] selectionArgs,
														 @Nullable String[] sortedColumnNames,
														 @NonNull Boolean isASC,
														 int limit) {
		// The string keys are the ones ContentResolver reads for a Bundle query's limit, sort
		// columns and sort direction. The selection and its arguments are stored under the named
		// constants.
		Bundle bundle = CommonUtils.newBundleInt("android:query-arg-limit", limit);
		bundle.putStringArray("android:query-arg-sort-columns",
				sortedColumnNames);
		if (isASC) {
			bundle.putInt("android:query-arg-sort-direction",
					ContentResolver.QUERY_SORT_DIRECTION_ASCENDING);
		} else {
			bundle.putInt("android:query-arg-sort-direction",
					ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
		}
		bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
		bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
				selectionArgs);
		Logger.d(TAG, "createSelectionBundle -> bundle:" + bundle);
		return bundle;
	}

	public static Pair<Integer, Integer> getMusicUploader(Context appContext, long musicId) {
		Cursor cursor = null;
		// Both values start at -1, so the pair is (-1, -1) when no row has this music_id or when
		// the query fails.
		int uploadUid = -1;
		int uploadType = -1;
		try {
			ContentResolver contentResolver = appContext.getContentResolver();
			cursor = contentResolver.query(MyMusicListProvider.musicUri, new String[] { "uploader_id", "type" }, "music_id=?", new String[] { CommonUtils.concatLongStr("", musicId) }, "music_id ASC LIMIT 1");
			if (cursor != null && cursor.moveToFirst()) {
				uploadUid = cursor.getInt(cursor.getColumnIndex("uploader_id"));
				uploadType = cursor.getInt(cursor.getColumnIndex("type"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "getMusicUploader", null).report();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return new Pair<>(uploadUid, uploadType);
	}

	/**
	 * Expects the musicColumns layout, because it reads by index, plus a music_order column, which
	 * it looks up by name to set version.
	 */
	public static @NonNull MusicInfoEntity musicFromCursor(@NonNull Cursor cursor) {
		MusicInfoEntity musicInfo = new MusicInfoEntity();
		String musicUrl = cursor.getString(4);
		long musicId = cursor.getLong(1);
		int musicType = cursor.getInt(10);
		// When music_url is empty, the stored music_path is used. When a url is set,
		// ChatUtil.getEmotionLocalPath derives the path from the id, type and url, and the stored
		// path is ignored.
		String musicPath = TextUtils.isEmpty(musicUrl)
				? cursor.getString(5)
				: ChatUtil.getEmotionLocalPath(musicId, musicType, musicUrl);
		musicInfo.musicId = musicId;
		musicInfo.title = cursor.getString(2);
		musicInfo.singer = cursor.getString(3);
		musicInfo.type = musicType;
		musicInfo.fileSize = cursor.getInt(8);
		musicInfo.length = cursor.getInt(9);
		musicInfo.path = musicPath;
		musicInfo.url = musicUrl;
		musicInfo.uploadUid = cursor.getInt(6);
		musicInfo.uploadUserName = cursor.getString(7);
		musicInfo.status = cursor.getInt(11);
		{
			String idListStr = cursor.getString(12);
			if (TextUtils.isEmpty(idListStr)) {
				// Empty labels become null for a song without a url and an empty list for one with
				// a url, so the two cases can still be told apart.
				musicInfo.uids = TextUtils.isEmpty(musicUrl) ? null : Collections.emptyList();
			} else {
				musicInfo.uids = AppUtils.parseIdList(idListStr, TAG);
			}
		}
		musicInfo.isLocal = cursor.getInt(13);
		musicInfo.timestamp = cursor.getLong(14);
		musicInfo.version = cursor.getInt(cursor.getColumnIndex("music_order"));
		return musicInfo;
	}

	/**
	 * A copy of the shown list without the song musicId (rows re-numbered, as appendMusicRow
	 * writes them); null when the song is not in the cursor, so nothing needs to change.
	 */
	public static @Nullable MatrixCursor removeFromCursor(@Nullable Cursor cursor, long musicId) {
		// moveToFirst also rewinds the caller's cursor, and the loop leaves it past the last row.
		if (cursor == null || !cursor.moveToFirst()) {
			return null;
		}
		MatrixCursor result = new MatrixCursor(musicColumns);
		boolean found = false;
		int position = 0;
		do {
			// Every row with this musicId is dropped, not only the first. Inside a do-while,
			// continue jumps to the moveToNext condition, so a skipped row still advances the
			// cursor without bumping position.
			if (cursor.getLong(1) == musicId) {
				found = true;
				continue;
			}
			// Example: rows with music_id 7, 9 and 4, with musicId 9, give two rows: 7 with _id 0
			// and 4 with _id 1.
			appendMusicRow(result.newRow(), cursor, position++, cursor.getString(4), cursor.getString(5));
		} while (cursor.moveToNext());
		if (!found) {
			result.close();
			return null;
		}
		return result;
	}

	/**
	 * The my-music rows of the given songs (in the list's own order), laid out as appendMusicRow
	 * writes them; null when there are none.
	 */
	public static @Nullable MatrixCursor queryMusicsByMusicIdList(Context appContext, List<Long> musicIds) {
		if (musicIds == null || musicIds.isEmpty()) {
			return null;
		}
		// One ? placeholder per id keeps the ids out of the SQL text; three ids give music_id IN
		// (?,?,?) with args such as {"5","8","2"}.
		StringBuilder selection = new StringBuilder("music_id IN (");
		String[] args = new String[musicIds.size()];
		for (int i = 0; i < args.length; i++) {
			selection.append(i == 0 ? "?" : ",?");
			args[i] = String.valueOf(musicIds.get(i));
		}
		selection.append(')');
		// Rows come back ordered by music_order, not in the order of musicIds, and ids with no row
		// simply do not appear. Query exceptions reach the caller.
		Cursor cursor = appContext.getContentResolver().query(MyMusicListProvider.musicUri, musicColumns, selection.toString(), args, "music_order ASC");
		if (cursor == null) {
			return null;
		}
		try {
			// An empty result returns null, and the finally block closes the source cursor on this
			// return and on the normal one.
			if (!cursor.moveToFirst()) {
				return null;
			}
			MatrixCursor result = new MatrixCursor(musicColumns);
			int position = 0;
			do {
				appendMusicRow(result.newRow(), cursor, position++, cursor.getString(4), cursor.getString(5));
			} while (cursor.moveToNext());
			return result;
		} finally {
			cursor.close();
		}
	}
}
