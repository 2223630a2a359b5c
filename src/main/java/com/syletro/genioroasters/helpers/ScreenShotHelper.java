/*
 * Saves roast profile graph bitmaps as PNG images through MediaStore, reads and deletes them again
 * by profile ID from the shared Pictures directory, and clears a legacy screenshot folder once
 * after a new install. The one-time cleanup runs on a background thread that
 * checkIfOldContentExistAndDeleteIt starts, and it uses the NEW_INSTALLATION_CHECK preference as
 * its flag.
 */
package com.syletro.genioroasters.helpers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.models.SettingsData;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ScreenShotHelper  implements Runnable{

    private static String TAG = "ScreenShotHelper";

    public static String IMAGE_NAME_PREFIX = "RoastProfile_";

    private static int IMAGE_QUALITY = 100;

    public static String imageFolderName = "ProRoastScreenShots";

    public static String FULL_IMAGE_NAME;

    public static void saveProfileImage(Bitmap bitmap, String imageTitle) {

        try {

            // The title becomes the file name suffix, so "RoastProfile_" + "12" + ".png" gives
            // RoastProfile_12.png, which is the name getProfileImage and deleteProfileScreenshot
            // build for ID 12.
            String image_name = IMAGE_NAME_PREFIX + imageTitle + ".png";

            saveBitmap(ContextSingleton.getContext(), bitmap, Bitmap.CompressFormat.PNG, image_name);

        } catch(Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * The record is inserted first to get a uri, the image data is then streamed into it, and the
     * uri of the finished image is returned. Quality 95 is passed directly here, and PNG
     * compression ignores the quality value.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String displayName)
            throws IOException {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");

        // RELATIVE_PATH places the image in Pictures; this MediaStore column is only honoured on
        // API 29 and later.
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;

        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to open output stream.");
                }

                if (!bitmap.compress(format, 95, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }

            return uri;


        } catch  (IOException e) {
            // A failure after the insert removes the half-written record before the exception is
            // rethrown.
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
            throw e;
        }
    }

    public static Bitmap getProfileImage(int id) {
        String image_name = IMAGE_NAME_PREFIX + id + ".png";
        Bitmap bitmap = null;
        try {
            String pictureDir = Environment.DIRECTORY_PICTURES;
            // The lookup uses the legacy external storage path to Pictures, which is where the
            // MediaStore insert places the image.
            File path = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES, image_name);
            if(path.exists()) {
                Bitmap mBitmap = null;
                try {
                    Log.d(TAG, "wwwwwwww ");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of 4, which halves memory but drops
                    // alpha.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    mBitmap = BitmapFactory.decodeFile(path.getPath(), options);
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                // Returns null when decoding fails, and also when the file is missing.
                return mBitmap;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void deleteProfileScreenshot(int id){
        try{
            String image_name = IMAGE_NAME_PREFIX + id + ".png";
            String path = Environment.getExternalStorageDirectory()
                    + File.separator
                    + Environment.DIRECTORY_PICTURES;
            File folder = new File(path);
            File image = new File(folder, image_name);
            if(image.exists()){
                image.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    public void emptyOldContentFolder(){
        try{

            String path = Environment.getExternalStorageDirectory()
                    + File.separator
                    + imageFolderName;
            File folder = new File(path);
            // If the folder does not exist, list returns null and the loop throws; the catch then
            // logs the exception to Crashlytics.
            String[] children = folder.list();
            for (String child : children) {
                new File(folder, child).delete();
            }
            // The folder is deleted only after its files have been removed, because File.delete
            // cannot remove a non-empty directory.
            folder.delete();

        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    public void checkIfOldContentExistAndDeleteIt(){
        Thread thread = new Thread(ScreenShotHelper.this);
        thread.start();
    }

    @Override
    public void run() {
        // Runs only while the new-installation flag is 0; setting it to 1 afterwards means the old
        // folder is cleared once.
        if(SettingsData.getInstance().NEW_INSTALLATION_CHECK==0){
            emptyOldContentFolder();
            SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.Models.SettingsData.preferences.new_installation", 1);
        }
    }
}
