package com.syletro.genioroasters.helpers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the storage access framework pickers, the app cache dir and the PDF report.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * Opens the create-document picker. The picked Uri comes back to the activity's
     * onActivityResult under requestCode (ParentActivity handles 2021, 2029 and 2039).
     */
    public static void createFile(Activity activity, String mimeType, String fileName, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A path to show the user for where a picked document went. A file Uri gives its path; a
     * content Uri gives the document's display name, or the Uri text when the provider has none.
     * Never null.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String displayName = getDisplayName(context, uri);
        if (displayName != null) {
            return displayName;
        }
        return uri.toString();
    }

    /**
     * A readable file path for the Uri. A file Uri gives its path; any other Uri is copied into
     * the app cache dir under its display name, and the copy's path is returned. Never null.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String fileName = getDisplayName(context, uri);
        if (fileName == null) {
            fileName = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "document";
        }
        fileName = new File(fileName).getName();
        if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
            fileName = "document";
        }
        File cacheFile = new File(context.getCacheDir(), fileName);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = null;
            try {
                out = new FileOutputStream(cacheFile);
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem copying document to cache: " + e.getMessage());
            e.printStackTrace();
        }
        return cacheFile.getPath();
    }

    /**
     * Deletes everything in the app cache dir; the dir itself stays.
     */
    public static void deleteCache(Context context) {
        try {
            File[] files = context.getCacheDir().listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getDisplayName(Context context, Uri uri) {
        String displayName = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem reading document name: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
