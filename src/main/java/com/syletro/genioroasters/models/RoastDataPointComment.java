/*
 * Models a free-text note for a roast data point and stores it in the RoastDataPointComment table.
 * The constructor takes a writable database from the DatabaseAdapter singleton.
 * storeRoastDataPointComment then inserts only the Comment column and records the generated row id
 * through setRoastDataPointCommentID, so the id is only meaningful after a store.
 */
package com.syletro.genioroasters.models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;

public class RoastDataPointComment {

    private String TAG;

    public static final String ROAST_DATA_POINT_COMMENT_TABLE_NAME = "RoastDataPointComment";

    public static final String ROAST_DATA_POINT_COMMENT_ID = "RoastDataPointCommentID";
    public static final String COMMENT = "Comment";

    /**
     * Stays null until a store, then holds the inserted row id, or -1 when SQLiteDatabase.insert
     * fails.
     */
    private Integer RoastDataPointCommentID;
    private String Comment;

    /**
     * Acquired once in the constructor; ContextSingleton must already hold a context.
     */
    SQLiteDatabase db;

    public RoastDataPointComment(){
        TAG = "RoastDataPointComment";
        db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
    }

    //region Fields for the getters
    public Integer getRoastDataPointCommentID(){
        Log.d(TAG, "Returning the roast data point's comment");
        return RoastDataPointCommentID;
    }

    public String getComment(){
        Log.d(TAG, "Returning the comment of the roast data point");
        return Comment;
    }


    //endregion

    //region Fields for the setters

    public void setRoastDataPointCommentID(Integer roastDataPointCommentID) {
        Log.d(TAG, "Set the roast data point comment id");
        try
        {
            RoastDataPointCommentID = roastDataPointCommentID;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting roast data point comment: " + e.getMessage());
        }
        Log.d (TAG, "Roast Data Point ID is set");
    }

    public void setComment(String comment){
        Log.d(TAG, "Set the comment of the roast data point");
        try {
            Comment = comment;
        }
        catch (Exception e){
            Log.d(TAG, "Problem setting comment: " + e.getMessage());
        }
    }

    //endregion

    /**
     * Public method to persist the information
     */
    public void storeRoastDataPointComment() {
        // Errors are mostly caught inside persistRoastDataPointCommentToDB, so this outer catch
        // seldom sees one.
        try
        {
            persistRoastDataPointCommentToDB();
        }
        catch (Exception e){
            Log.e(TAG, "Error storing items to the db: " + e.getMessage());
        }
    }

    /**
     *
     * Writes the Roast Data Point Comment to the local sqlite database
     */
    private void persistRoastDataPointCommentToDB() {
        Log.d(TAG, "Preparing to persist comment");
        try
        {
            Log.d(TAG, "Setting the values to be inserted into the db");
            ContentValues values = new ContentValues();
            //Put the values into the ContentValues
            values.put(COMMENT, this.Comment); // comment string
            Log.d(TAG, "Inserting values into db");
            //Insert values
            this.setRoastDataPointCommentID((int) db.insert(ROAST_DATA_POINT_COMMENT_TABLE_NAME, null, values));
        }
        catch (Exception e){
            Log.e(TAG, "Problem persisting roast data point to the db: " + e.getMessage());
        }
        Log.d(TAG, "Comment persisted");
    }

}
