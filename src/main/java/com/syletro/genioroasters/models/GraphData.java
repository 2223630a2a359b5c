/*
 * Keeps graph state that several screens share in one lazily created GraphData: the current roast
 * profile and its data points, a selected ghost profile with its points, and a cached origin list.
 * saveRoastDataPointToAppMemory can store points only after instantiateCurrentRoastDataPointList
 * has built a list for them. Ghost points are built from selectedGhostRoastProfile, so that
 * profile must be chosen first, and loadRoastProfileAsGhostProfile does this before it loads.
 * updateCurrentRoastProfileFromCurrentRoastData copies the finished roast figures from the
 * RoastData singleton into the current profile.
 */
package com.syletro.genioroasters.models;

import com.syletro.genioroasters.helpers.Log;

public class GraphData {
    /**
     * Objects shared by many activities to provide features to the user
     */

    private static GraphData instance;
    private static String TAG = "GraphData";

    public boolean hasCollectedNewGraphFirstPoint = false;
    public RoastProfile currentRoastProfile;
    public int GhostRoastProfileID;
    private RoastDataPointList GhostRoastDataPoints;
    private RoastDataPointList CurrentRoastDataPoints;
    public RoastProfile selectedGhostRoastProfile;
    public boolean isStartDataStorageOn = false;
    public RoastDataPoint latestProfileRoastDataPoint;
    public int liveGraphTimeoffSet;
    public OriginList availableOrigins;
    /**
     * Returns the object of type <b>GraphData</b> that is shared among the activities.
     * @return instance of <b>GraphData</b>.
     */
    public static GraphData getInstance() {
        // The object is created on the first call, and every later call returns the same object,
        // so all readers see the same fields.
        if (instance == null)
            instance = new GraphData();
        return instance;
    }

    /**
     * Singleton. Do not permit instantiation of this class by declaring private constructor
     */
    private GraphData() {

    }

    public void saveRoastDataPointToAppMemory(RoastDataPoint roastDataPoint) {
        // CurrentRoastDataPoints is null until instantiateCurrentRoastDataPointList runs, and
        // nothing here catches, so calling this first throws NullPointerException to the caller.
        // Each point is stored under its own roast point ID.
        GraphData.getInstance().CurrentRoastDataPoints.dataPoints.put(roastDataPoint.getRoastPointID(), roastDataPoint);
    }

    public void instantiateCurrentRoastDataPointList(int roastProfileID){
        // Replaces any existing list, so when a new roast profile ID is given, the points saved
        // for the earlier roast are no longer held here.
        GraphData.getInstance().CurrentRoastDataPoints = new RoastDataPointList(roastProfileID);
    }

    public boolean loadGhostProfileDataPoints() {
        /**
         * Loads the data points of the selected ghost profile.
         */
        boolean _isLoaded = false; // default value is false. will change to true if the point of getGhostRoastProfileIDFromGhostProfile() > 0
        // The catch also covers a null selectedGhostRoastProfile, whose UID lookup throws. That
        // case is logged and reported as false.
        try {

            // A UID of 0 or below loads nothing and returns false, and any ghost points set
            // earlier stay in place.
            if (GraphData.getInstance().getGhostRoastProfileIDFromGhostProfile() > 0) {
                GraphData.getInstance().setGhostRoastPoints(new RoastDataPointList(getGhostRoastProfileIDFromGhostProfile()));
                _isLoaded = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "problem loading ghost profile: " + e.getMessage());
            e.printStackTrace();
        }
        return _isLoaded;
    }

    public boolean loadGhostProfileDataPointsForExport(){
    /**
     * Used for exporting.
     * Loads the ghost data points and forces their roast profile id to be one.
     */
        try {

            if (GraphData.getInstance().getGhostRoastProfileIDFromGhostProfile() > 0) {
                GraphData.getInstance().setGhostRoastPoints(new RoastDataPointList(getGhostRoastProfileIDFromGhostProfile()));
                // Runs over the list built on the line above, so only the freshly loaded points
                // have their profile ID rewritten to 1.
                for(RoastDataPoint roastDataPoint: GhostRoastDataPoints.dataPoints.values()){
                    roastDataPoint.setRoastProfileID(1);
                }
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "problem loading ghost profile: " + e.getMessage());
            e.printStackTrace();

        }
        return false;
    }

    public boolean loadOriginList(){
        try {
            // The list is built once and reused afterwards. If the OriginList constructor throws,
            // the field stays null and the method returns false, so the next call tries again.
            if(availableOrigins == null){ //prevent call to database if already fetched
                Log.d(TAG,"Fetching origin list from DB");
                availableOrigins = new OriginList();
            }else{
                Log.d(TAG, "Fetching origin list from instance of Graph Data");
            }
            return true;
        }catch(Exception e){
            return false;
        }

    }
    /**
     * Return the Ghost Profile UID
     *
     * @return int of roast profile UID
     */
    public int getGhostRoastProfileIDFromGhostProfile() {
        // Throws NullPointerException when no ghost profile has been selected; both ghost loaders
        // depend on their catch blocks for that case.
        return this.selectedGhostRoastProfile.getRoastProfileUID();
    }

    /**
     * Return the Current Profile UID
     *
     * @return int of roast profile UID
     */
    public int getCurrentRoastProfileID() {
        // Throws NullPointerException in the same way when currentRoastProfile has not been set.
        return this.currentRoastProfile.getRoastProfileUID();
    }

    public RoastDataPointList getGhostRoastDataPoints() {
        return this.GhostRoastDataPoints;
    }

    public void setGhostRoastPoints(RoastDataPointList roastDataPointList){
        this.GhostRoastDataPoints = roastDataPointList;
    }

    public RoastDataPointList getCurrentRoastDataPoints() {
        return this.CurrentRoastDataPoints;
    }

    public void setCurrentRoastDataPoints(RoastDataPointList roastDataPointList) {
        this.CurrentRoastDataPoints = roastDataPointList;
    }

    public void loadRoastProfileAsGhostProfile(int roastProfileUID){
        // The profile found by this lookup replaces any earlier ghost selection before the points
        // load. The boolean result of the load is discarded, so a failed load shows only in the
        // log.
        this.selectedGhostRoastProfile = RoastProfileList.getInstance().getRoastProfileByID(roastProfileUID);
        GraphData.getInstance().loadGhostProfileDataPoints();
    }

    public RoastProfile getCurrentRoastProfile(){
        return this.currentRoastProfile;
    }

    public RoastProfile getGhostRoastProfile(){
        return this.selectedGhostRoastProfile;
    }

    public void updateCurrentRoastProfileFromCurrentRoastData(){
    try {
        // If one step throws, the fields copied before it keep their new values and the later ones
        // keep their old values. A null currentRoastProfile fails at this first step, so nothing
        // changes. The exception is logged, not rethrown.
        instance.currentRoastProfile.setRoastTimeInSeconds(RoastData.getInstance().getRoastTimeInSeconds());
        instance.currentRoastProfile.setDevelopmentTimeInSeconds(RoastData.getInstance().getDevelopmentTime());
        instance.currentRoastProfile.setDevelopmentPercentage(RoastData.getInstance().getDevelopmentPercentage());
        instance.currentRoastProfile.setTurnPointTemp(RoastData.getInstance().getTurnPointTemp(0));
        instance.currentRoastProfile.setTurnPointTime(RoastData.getInstance().getTurnPointTime());
        instance.currentRoastProfile.setFirstCrackTemp(RoastData.getInstance().getFirstCrackTemp(0));
        instance.currentRoastProfile.setFirstCrackTime(RoastData.getInstance().getFirstCrackTimeInSeconds());
    }catch (Exception ex){
        Log.e(TAG,"There was a problem assigning attributes of Roast Data to be used by Roast Profile");
        ex.printStackTrace();
    }
}
}
