/*
 * Content provider whose only working operation is getType, which turns a "task/<id>" URI into a
 * JSON description of a task held in ResponseObjectRegistry. query and insert return null, delete
 * and update return DEFAULT_RESULT, and onCreate always reports success.
 */
package com.draravik.mobile.android.flutter.terra.connection.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import bridge.module.connection.request.ResponseObjectRegistry;
import terra.proto.marshall.TaskInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContentProvider extends android.content.ContentProvider {

    /**
     * Row count that delete and update report, meaning nothing was changed.
     */
    public static final int DEFAULT_RESULT = 0;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        try {
            // Only the first two segments are read, so "task/7/extra" is treated the same as
            // "task/7".
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments.size() >= 2 && pathSegments.get(0).equals("task")) {
                // Integer.decode also accepts hex and octal forms, so "task/0x10" looks up id 16
                // and "task/010" looks up id 8; a non-numeric id throws and ends in the catch
                // below.
                int id = Integer.decode(pathSegments.get(1));
                TaskInfo task = ResponseObjectRegistry.INSTANCE.find(id);
                if (task != null) {
                    JSONObject object = new JSONObject();
                    object.put("uri", task.uri);
                    object.put("actions", new JSONArray(task.actions));
                    object.put("marshallableActions", new JSONObject(task.marshallableActions));
                    return object.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty string is returned for a wrong path, an unknown id, or any exception raised while
        // decoding or building the JSON.
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return DEFAULT_RESULT;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return DEFAULT_RESULT;
    }

}
