/*
 * Keeps the roast profile list's filter and sort settings in static fields and applies them to the
 * map held by the RoastProfileList singleton. fetchRangesFromMemory seeds the current, previous
 * and full-range bounds from the stored profiles, and callers then move the current bounds and
 * switch flags on. A filter pass walks a one-time snapshot of the full list and keeps in the live
 * map only the profiles that pass every active check. Sort methods record the chosen key and
 * order, then replace the live map with a re-ordered LinkedHashMap. Most failures are caught and
 * printed rather than thrown.
 */
package com.syletro.genioroasters.helpers;

import com.syletro.genioroasters.enums.ProfileSortingEnum;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so all callers share one set of bounds, one set of flags and one
 * snapshot; a change made from one place affects the next filter or sort made from anywhere.
 */
public class ProfilesSortingHelper {

    private static final String TAG = "ProfilesSortingHelper";

    // Green Weight Filter
    public static int minimumGreenWeightValue, maximumGreenWeightValue;
    /**
     * Saved bounds that resetFilterSettings copies back into the current ones;
     * fetchRangesFromMemory writes the green weight pair here.
     */
    public static int prevMinimumGreenWeightValue, prevMaximumGreenWeightValue;
    /**
     * The full green weight range found in the data at the last fetch; filterProfilesByGreenWeight
     * compares the current bounds against it to tell whether the user has narrowed the range.
     */
    public static int staticMinimumGreenWeightValue, staticMaximumGreenWeightValue;

    // Roasted Weight Filter
    public static int minimumRoastedWeightValue, maximumRoastedWeightValue;
    public static int prevMinimumRoastedWeightValue, prevMaximumRoastedWeightValue;
    /**
     * Full roasted weight range from the last fetch, written alongside the green weight one.
     */
    public static int staticMinimumRoastedWeightValue, staticMaximumRoastedWeightValue;

    // Roast Time Filter
    public static int minimumRoastTimeSelected, maximumRoastTimeSelected;
    /**
     * Roast time bounds are in seconds, matching getRoastTimeInSeconds, which the filter compares
     * them with.
     */
    public static int prevMinimumRoastTimeSelected, prevMaximumRoastTimeSelected;

    // Turn Point Time Filter
    public static int minimumTurnPointTime, maximumTurnPointTime;
    public static int prevMinimumTurnPointTime, prevMaximumTurnPointTime;
    public static int minimumTurnPointTemperature, maximumTurnPointTemperature;
    public static int prevMinimumTurnPointTemperature, prevMaximumTurnPointTemperature;

    // First Crack Time Filter
    public static int minimumFirstCrackTime, maximumFirstCrackTime;
    public static int prevMinimumFirstCrackTime, prevMaximumFirstCrackTime;
    public static int minimumFirstCrackTemperature, maximumFirstCrackTemperature;
    public static int prevMinimumFirstCrackTemperature, prevMaximumFirstCrackTemperature;

    // Development Time Filter
    public static int minimumDevelopmentTime, maximumDevelopmentTime;
    public static int prevMinimumDevelopmentTime, prevMaximumDevelopmentTime;
    public static int minimumDevelopmentPercentage, maximumDevelopmentPercentage;
    public static int prevMinimumDevelopmentPercentage, prevMaximumDevelopmentPercentage;

    // Prime Temperature Filter
    public static int minimumPrimeTemperature, maximumPrimeTemperature;
    public static int prevMinimumPrimeTemperature, prevMaximumPrimeTemperature;

    // Final Temperature Filter
    public static int minimumFinalTemperature, maximumFinalTemperature;
    public static int prevMinimumFinalTemperature, prevMaximumFinalTemperature;

    // Maximum RoR Filter
    public static int minimumRor, maximumRor;
    public static int prevMinimumRor, prevMaximumRor;

    // Profile Sorting Enum
    public static ProfileSortingEnum profileSortingEnum = ProfileSortingEnum.RoastDate;
    /**
     * Holds one of the SortOrderType values, 60 or 70, and starts as descending.
     */
    public static int profileSortingEnumOrder = SortOrderType.DESCENDING;

    /**
     * Whole-day bounds of the date filter; the filter keeps the entire last day, as worked out in
     * doesEntryMeetFilteringCriteria.
     */
    public static Date selectedFilterFromDate, selectedFilterToDate;

    /**
     * Snapshot of the full list, taken once while it is null or empty; each filter pass rebuilds
     * the live map from it, so profiles removed by one pass can come back in a later one.
     */
    public static LinkedHashMap<Integer, RoastProfile> originalRoastProfileList;

    /**
     * Origin names to keep, matched without regard to case; a non-empty list switches the origin
     * filter on in filterProfilesByOriginName.
     */
    public static List<String> selectedOriginsFilterOriginNames = new ArrayList<>();

    /**
     * Selected maximum RoR values as strings; an entry of "All" anywhere in the list lets every
     * profile pass this check.
     */
    public static List<String> selectedMaximumRorValues = new ArrayList<>();

    /**
     * Each flag adds one check to doesEntryMeetFilteringCriteria; nothing in this class sets a
     * flag back to false, and resetFilterSettings leaves them as they are.
     */
    public static boolean isGreenWeightFilterOn = false;
    public static boolean isOriginFilterOn = false;
    public static boolean isDateFilterOn = false;
    public static boolean isRoastedWeightFilterOn = false;
    public static boolean isRoastTimeFilterOn = false;
    public static boolean isTurnPointTimeFilterOn = false;
    public static boolean isTurnPointTempFilterOn = false;
    public static boolean isFirstCrackTimeFilterOn = false;
    public static boolean isFirstCrackTempFilterOn = false;
    public static boolean isDevelopmentTimeFilterOn = false;
    public static boolean isDevelopmentPercentageFilterOn = false;
    public static boolean isPrimeTemperatureFilterOn = false;
    public static boolean isFinalTemperatureFilterOn = false;
    public static boolean isMaximumRorFilterOn = false;

    /**
     * Equals the number of checks in doesEntryMeetFilteringCriteria; each failed active check
     * subtracts one, so any score below 14 means at least one check failed.
     */
    public final static int keepRequirementValue = 14;


    /**
     * Plain int codes rather than an enum; an int matching neither value falls through every
     * switch in the sort methods, so the list stays unsorted while the sort key is still recorded.
     */
    public static class SortOrderType {

        public final static int ASCENDING = 60;
        public final static int DESCENDING = 70;
    }


    /**
     * Seeds every range from the first profile in the live map, then widens only the green and
     * roasted weight ranges over all profiles; the other ranges keep the first profile's values as
     * both bounds.
     */
    public static void fetchRangesFromMemory() {
        try {
            // Copied into a list so the first entry, in the map's iteration order, can be read by
            // index; on an empty map get(0) throws before any field changes and the catch below
            // prints it.
            LinkedList<Map.Entry<Integer, RoastProfile>> entryCollection = new LinkedList<>( RoastProfileList.getInstance().roastProfiles.entrySet() );

            // The int cast drops the fraction, so 12.7 becomes 12; the maximum rounds up to 13 instead,
            // so the heaviest batch stays inside the full range.
            prevMaximumGreenWeightValue  = (int) Math.ceil(entryCollection.get(0).getValue().getBeanGreenWeight());  // Green Weight Filter
            // The minimum is truncated by the cast, so with a first weight of 12.7 the pair starts
            // as 12 to 13.
            prevMinimumGreenWeightValue  = (int) entryCollection.get(0).getValue().getBeanGreenWeight();
            minimumGreenWeightValue = (int) entryCollection.get(0).getValue().getBeanGreenWeight();
            maximumGreenWeightValue = (int) Math.ceil(entryCollection.get(0).getValue().getBeanGreenWeight());

            prevMinimumRoastTimeSelected = entryCollection.get(0).getValue().getRoastTimeInSeconds();  // Roast Time Filter
            prevMaximumRoastTimeSelected = entryCollection.get(0).getValue().getRoastTimeInSeconds();
            minimumRoastTimeSelected = entryCollection.get(0).getValue().getRoastTimeInSeconds();
            maximumRoastTimeSelected = entryCollection.get(0).getValue().getRoastTimeInSeconds();

            prevMaximumTurnPointTime = entryCollection.get(0).getValue().getTurnPointTime();  // Turn Point Time Filter
            prevMinimumTurnPointTime = entryCollection.get(0).getValue().getTurnPointTime();
            minimumTurnPointTime = entryCollection.get(0).getValue().getTurnPointTime();
            maximumTurnPointTime = entryCollection.get(0).getValue().getTurnPointTime();

            minimumFirstCrackTime = entryCollection.get(0).getValue().getFirstCrackTime();  // First Crack Time Filter
            maximumFirstCrackTime = entryCollection.get(0).getValue().getFirstCrackTime();
            prevMaximumFirstCrackTime = entryCollection.get(0).getValue().getFirstCrackTime();
            prevMinimumFirstCrackTime = entryCollection.get(0).getValue().getFirstCrackTime();

            minimumDevelopmentTime = entryCollection.get(0).getValue().getDevelopmentTimeInSeconds();  // Development Time Filter
            maximumDevelopmentTime= entryCollection.get(0).getValue().getDevelopmentTimeInSeconds();
            prevMinimumDevelopmentTime = entryCollection.get(0).getValue().getDevelopmentTimeInSeconds();
            prevMaximumDevelopmentTime = entryCollection.get(0).getValue().getDevelopmentTimeInSeconds();

            // The temperature getters return boxed numbers; intValue truncates them, and a null
            // throws here, leaving the fields assigned so far updated and the rest unchanged.
            minimumFirstCrackTemperature = entryCollection.get(0).getValue().getFirstCrackTemp(0).intValue();  // First Crack Temperature Filter
            maximumFirstCrackTemperature = entryCollection.get(0).getValue().getFirstCrackTemp(0).intValue();
            prevMaximumFirstCrackTemperature = entryCollection.get(0).getValue().getFirstCrackTemp(0).intValue();
            prevMinimumFirstCrackTemperature = entryCollection.get(0).getValue().getFirstCrackTemp(0).intValue();

            minimumTurnPointTemperature = entryCollection.get(0).getValue().getTurnPointTemp(0).intValue();  // Turn Point Temperature Filter
            maximumTurnPointTemperature = entryCollection.get(0).getValue().getTurnPointTemp(0).intValue();
            prevMinimumTurnPointTemperature = entryCollection.get(0).getValue().getTurnPointTemp(0).intValue();
            prevMaximumTurnPointTemperature = entryCollection.get(0).getValue().getTurnPointTemp(0).intValue();

            minimumDevelopmentPercentage = entryCollection.get(0).getValue().getDevelopmentPercentage().intValue();  // Development Percentage Filter
            maximumDevelopmentPercentage = entryCollection.get(0).getValue().getDevelopmentPercentage().intValue();
            prevMinimumDevelopmentPercentage = entryCollection.get(0).getValue().getDevelopmentPercentage().intValue();
            prevMaximumDevelopmentPercentage = entryCollection.get(0).getValue().getDevelopmentPercentage().intValue();

            minimumPrimeTemperature = entryCollection.get(0).getValue().getPrimeTemp().intValue();  // Prime Temperature Filter
            maximumPrimeTemperature = entryCollection.get(0).getValue().getPrimeTemp().intValue();
            prevMinimumPrimeTemperature = entryCollection.get(0).getValue().getPrimeTemp().intValue();
            prevMaximumPrimeTemperature = entryCollection.get(0).getValue().getPrimeTemp().intValue();

            // The cast truncates, so a final temperature of 205.9 becomes a bound of 205.
            minimumFinalTemperature = (int) entryCollection.get(0).getValue().getFinalTemp();  // Final Temperature Filter
            maximumFinalTemperature = (int) entryCollection.get(0).getValue().getFinalTemp();
            prevMinimumFinalTemperature = (int) entryCollection.get(0).getValue().getFinalTemp();
            prevMaximumFinalTemperature = (int) entryCollection.get(0).getValue().getFinalTemp();

            minimumRor = entryCollection.get(0).getValue().getMaximumRor();  // Maximum RoR Filter
            maximumRor = entryCollection.get(0).getValue().getMaximumRor();
            prevMinimumRor = entryCollection.get(0).getValue().getMaximumRor();
            prevMaximumRor = entryCollection.get(0).getValue().getMaximumRor();

            // With weights 12.7, 15.2 and 9.4 the green range starts at 12 to 13, 15.2 raises the
            // maximum to ceil 16, and 9.4 lowers the minimum to 9, giving 9 to 16.
            for (Map.Entry<Integer, RoastProfile> entry : RoastProfileList.getInstance().roastProfiles.entrySet()) {
                if (entry.getValue().getBeanGreenWeight() > maximumGreenWeightValue) {
                    maximumGreenWeightValue = (int) Math.ceil(entry.getValue().getBeanGreenWeight());
                }
                if (entry.getValue().getBeanGreenWeight() < minimumGreenWeightValue) {
                    minimumGreenWeightValue = (int) entry.getValue().getBeanGreenWeight();
                }
                // The roasted weight bounds were not seeded above, so they widen from whatever the
                // fields already hold, and the maximum is truncated rather than rounded up.
                if(entry.getValue().getBeanRoastedWeight() > maximumRoastedWeightValue) {
                    maximumRoastedWeightValue = (int) entry.getValue().getBeanRoastedWeight();
                }
                if(entry.getValue().getBeanRoastedWeight() < minimumRoastedWeightValue) {
                    minimumRoastedWeightValue = (int) entry.getValue().getBeanRoastedWeight();
                }
            }

            // Recorded as the full data range so a later green weight filter can tell a narrowed
            // selection from the untouched one.
            staticMaximumGreenWeightValue = maximumGreenWeightValue;
            staticMinimumGreenWeightValue = minimumGreenWeightValue;
            staticMaximumRoastedWeightValue = maximumRoastedWeightValue;
            staticMinimumRoastedWeightValue = minimumRoastedWeightValue;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Recomputes only the green weight range, using the same floor and ceiling rules as
     * fetchRangesFromMemory, and writes the current and full-range fields but not the saved
     * previous ones.
     */
    public static void fetchGreenWeightRangesFromMemory() {
        try {

            LinkedList<Map.Entry<Integer, RoastProfile>> entryCollection = new LinkedList<>( RoastProfileList.getInstance().roastProfiles.entrySet() );

            // Both bounds at 0 are taken to mean the range was never fetched; any other pair, even
            // one unrelated to the data, is left as it is.
            if (maximumGreenWeightValue == 0 && minimumGreenWeightValue == 0) {
                minimumGreenWeightValue = (int) entryCollection.get(0).getValue().getBeanGreenWeight();
                maximumGreenWeightValue = (int) Math.ceil(entryCollection.get(0).getValue().getBeanGreenWeight());

                for (Map.Entry<Integer, RoastProfile> entry : RoastProfileList.getInstance().roastProfiles.entrySet()) {
                    if (entry.getValue().getBeanGreenWeight() > maximumGreenWeightValue) {
                        maximumGreenWeightValue = (int) Math.ceil(entry.getValue().getBeanGreenWeight());
                    }
                    if (entry.getValue().getBeanGreenWeight() < minimumGreenWeightValue) {
                        minimumGreenWeightValue = (int) entry.getValue().getBeanGreenWeight();
                    }
                }

                staticMaximumGreenWeightValue = maximumGreenWeightValue;
                staticMinimumGreenWeightValue = minimumGreenWeightValue;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every saved bound back into the current one. Flags, dates, origin and RoR selections,
     * the full ranges and the snapshot are left untouched, and no filtering runs, so the live list
     * changes only when a filter method is called next.
     */
    public static void resetFilterSettings() {
        minimumGreenWeightValue = prevMinimumGreenWeightValue;
        maximumGreenWeightValue = prevMaximumGreenWeightValue;

        minimumRoastedWeightValue = prevMinimumRoastedWeightValue;
        maximumRoastedWeightValue = prevMaximumRoastedWeightValue;

        minimumRoastTimeSelected = prevMinimumRoastTimeSelected;
        maximumRoastTimeSelected = prevMaximumRoastTimeSelected;

        minimumTurnPointTime = prevMinimumTurnPointTime;
        maximumTurnPointTime = prevMaximumTurnPointTime;

        minimumTurnPointTemperature = prevMinimumTurnPointTemperature;
        maximumTurnPointTemperature = prevMaximumTurnPointTemperature;

        minimumDevelopmentTime = prevMinimumDevelopmentTime;
        maximumDevelopmentTime= prevMaximumDevelopmentTime;

        minimumDevelopmentPercentage = prevMinimumDevelopmentPercentage;
        maximumDevelopmentPercentage = prevMaximumDevelopmentPercentage;

        minimumFirstCrackTime = prevMinimumFirstCrackTime;
        maximumFirstCrackTime= prevMaximumFirstCrackTime;

        minimumFirstCrackTemperature = prevMinimumFirstCrackTemperature;
        maximumFirstCrackTemperature = prevMaximumFirstCrackTemperature;

        minimumPrimeTemperature = prevMinimumPrimeTemperature;
        maximumPrimeTemperature = prevMaximumPrimeTemperature;

        minimumFinalTemperature = prevMinimumFinalTemperature;
        maximumFinalTemperature = prevMaximumFinalTemperature;

        minimumRor = prevMinimumRor;
        maximumRor = prevMaximumRor;
    }

    /**
     * Records the key, then sorts the live map by the profiles' own compareTo in the order asked
     * for; the key is not passed to the sort.
     */
    public static void sortProfilesByProvidedVariable(int sortOrder, ProfileSortingEnum profileSortingVar) {
        try {
            profileSortingEnum = profileSortingVar;
            switch (sortOrder) {
                case SortOrderType.DESCENDING:
                    // The whole map is replaced by the new LinkedHashMap that the helper builds,
                    // so later insertion order in the live list is the sorted order.
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInDescendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.DESCENDING;
                    break;

                case SortOrderType.ASCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInAscendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.ASCENDING;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the snapshot only when none exists or it is empty. HashMap.clone copies the map
     * itself, not the RoastProfile objects, so the snapshot and the live map share the profiles.
     */
    public static void cloneProfileCollection() {
        if (originalRoastProfileList == null || originalRoastProfileList.size() == 0) {
            originalRoastProfileList = (LinkedHashMap<Integer, RoastProfile>) RoastProfileList.getInstance().getRoastProfiles().clone();
        }
    }

    /**
     * Applies every active filter at once. Unlike the other filter methods it has no catch, so a
     * failure here reaches the caller.
     */
    public static void filterProfiles() {
        cloneProfileCollection();

        // Iterating the snapshot instead of the live map is what lets a profile removed by an
        // earlier pass be put back, and removing from the live map during the loop does not
        // disturb this iteration.
        for (Map.Entry<Integer, RoastProfile> entry : originalRoastProfileList.entrySet()) {
            if (!doesEntryMeetFilteringCriteria(entry)) {
                RoastProfileList.getInstance().roastProfiles.remove(entry.getKey());
            } else {
                if (!RoastProfileList.getInstance().roastProfiles.containsKey(entry.getKey())) {
                    // A key put back into the LinkedHashMap goes to the end of its order: with a
                    // sorted list A, B, C and B restored later, the list reads A, C, B until it is
                    // sorted again.
                    RoastProfileList.getInstance().roastProfiles.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Switches the green weight flag on when the current bounds differ from the full range, then
     * runs the same pass as filterProfiles, so every other active filter is applied as well.
     */
    public static void filterProfilesByGreenWeight() {
        try {
            // With a full range of 9 to 16, moving either bound, say the minimum to 10, switches
            // the flag on; putting the bounds back at 9 and 16 does not switch it off.
            if (minimumGreenWeightValue != staticMinimumGreenWeightValue || maximumGreenWeightValue != staticMaximumGreenWeightValue) {
                isGreenWeightFilterOn = true;
            }

            if (originalRoastProfileList == null || originalRoastProfileList.size() == 0) {
                originalRoastProfileList = (LinkedHashMap<Integer, RoastProfile>) RoastProfileList.getInstance().getRoastProfiles().clone();
            }

            for (Map.Entry<Integer, RoastProfile> entry : originalRoastProfileList.entrySet()) {
                if (!doesEntryMeetFilteringCriteria(entry)) {
                    RoastProfileList.getInstance().roastProfiles.remove(entry.getKey());
                } else {
                    if (!RoastProfileList.getInstance().roastProfiles.containsKey(entry.getKey())) {
                        RoastProfileList.getInstance().roastProfiles.put(entry.getKey(), entry.getValue());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the origin flag on when at least one name is selected, then runs the combined pass;
     * an empty selection leaves the flag as it was.
     */
    public static void filterProfilesByOriginName() {
        try {
            if (selectedOriginsFilterOriginNames != null && !selectedOriginsFilterOriginNames.isEmpty()) {
                isOriginFilterOn = true;
            }

            if (originalRoastProfileList == null || originalRoastProfileList.size() == 0) {
                originalRoastProfileList = (LinkedHashMap<Integer, RoastProfile>) RoastProfileList.getInstance().getRoastProfiles().clone();
            }

            for (Map.Entry<Integer, RoastProfile> entry : originalRoastProfileList.entrySet()) {
                if (!doesEntryMeetFilteringCriteria(entry)) {
                    RoastProfileList.getInstance().roastProfiles.remove(entry.getKey());
                } else {
                    if (!RoastProfileList.getInstance().roastProfiles.containsKey(entry.getKey())) {
                        RoastProfileList.getInstance().roastProfiles.put(entry.getKey(), entry.getValue());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scores an entry: it starts with keepRequirementValue points, loses one for each active check
     * it fails, and is kept only when no point was lost. Any exception that escapes the inner
     * catches makes the method return false, so the caller removes the entry.
     */
    private static boolean doesEntryMeetFilteringCriteria(Map.Entry<Integer, RoastProfile> entry) {
        try {
            // Every check is evaluated even after one has failed; the total only has to drop below
            // 14, so checks run after the first failure cannot change the result.
            int decisionPointsValue = keepRequirementValue;

            // The bounds are inclusive: the bounds are days at 00:00, so an entry is kept from the
            // start of the first day up to (not including) 00:00 of the day after the last one. An
            // entry with no start date always fails while this filter is on.
            if (isDateFilterOn) {
                // Calendar.add rolls over month and year, so a last day of 31 January gives 1
                // February as the exclusive end; the calendar uses the default time zone.
                Calendar dayAfterToDate = Calendar.getInstance();
                dayAfterToDate.setTime(selectedFilterToDate);
                dayAfterToDate.add(Calendar.DATE, 1);
                if (entry.getValue().getStartDateTime() == null || (!entry.getValue().getStartDateTime().before(dayAfterToDate.getTime()) ||
                        entry.getValue().getStartDateTime().before(selectedFilterFromDate))) {
                    decisionPointsValue--;
                }
            }

            if (isGreenWeightFilterOn) {
                // The double weight is compared with the int bounds, so with bounds 9 to 16 a
                // weight of 16.0 passes and 16.4 fails.
                if (entry.getValue().getBeanGreenWeight() < minimumGreenWeightValue || entry.getValue().getBeanGreenWeight() > maximumGreenWeightValue) {
                    decisionPointsValue--;
                }
            }

            if (isRoastedWeightFilterOn) {
                if (entry.getValue().getBeanRoastedWeight() < minimumRoastedWeightValue || entry.getValue().getBeanRoastedWeight() > maximumRoastedWeightValue) {
                    decisionPointsValue--;
                }
            }

            if (isRoastTimeFilterOn) {
                if (entry.getValue().getRoastTimeInSeconds() < minimumRoastTimeSelected || entry.getValue().getRoastTimeInSeconds() > maximumRoastTimeSelected) {
                    decisionPointsValue--;
                }
            }

            if (isTurnPointTimeFilterOn) {
                if (entry.getValue().getTurnPointTime() < minimumTurnPointTime || entry.getValue().getTurnPointTime() > maximumTurnPointTime) {
                    decisionPointsValue--;
                }
            }

            if (isTurnPointTempFilterOn) {
                // The boxed temperature is unboxed for the comparison, so a null value throws and
                // the outer catch makes the entry fail.
                if (entry.getValue().getTurnPointTemp(0) < minimumTurnPointTemperature || entry.getValue().getTurnPointTemp(0) > maximumTurnPointTemperature) {
                    decisionPointsValue--;
                }
            }

            if (isFirstCrackTimeFilterOn) {
                if (entry.getValue().getFirstCrackTime() < minimumFirstCrackTime || entry.getValue().getFirstCrackTime() > maximumFirstCrackTime) {
                    decisionPointsValue--;
                }
            }

            if (isFirstCrackTempFilterOn) {
                if (entry.getValue().getFirstCrackTemp(0) < minimumFirstCrackTemperature || entry.getValue().getFirstCrackTemp(0) > maximumFirstCrackTemperature) {
                    decisionPointsValue--;
                }
            }

            if (isDevelopmentTimeFilterOn) {
                if (entry.getValue().getDevelopmentTimeInSeconds() < minimumDevelopmentTime || entry.getValue().getDevelopmentTimeInSeconds() > maximumDevelopmentTime) {
                    decisionPointsValue--;
                }
            }

            if (isDevelopmentPercentageFilterOn) {
                // The percentage is compared without truncation, so with bounds 15 to 20 a value
                // of 20.5 fails even though its int value is 20.
                if (entry.getValue().getDevelopmentPercentage() < minimumDevelopmentPercentage || entry.getValue().getDevelopmentPercentage() > maximumDevelopmentPercentage) {
                    decisionPointsValue--;
                }
            }

            if (isPrimeTemperatureFilterOn) {
                if (entry.getValue().getPrimeTemp() < minimumPrimeTemperature || entry.getValue().getPrimeTemp() > maximumPrimeTemperature) {
                    decisionPointsValue--;
                }
            }

            if (isFinalTemperatureFilterOn) {
                if (entry.getValue().getFinalTemp() < minimumFinalTemperature || entry.getValue().getFinalTemp() > maximumFinalTemperature) {
                    decisionPointsValue--;
                }
            }

            // The entry passes when at least one selected value matches; with the flag on and
            // nothing selected, satisfiedRorCount stays 0 and a point is lost.
            if (isMaximumRorFilterOn) {
                int satisfiedRorCount = 0;
                for (int i = 0; i < selectedMaximumRorValues.size(); i++) {
                    try {
                        // The RoR is turned into its decimal text, so a value of 18 matches the
                        // selected string "18" but not "18.0"; a null selected value gives false
                        // rather than throwing.
                        if (String.valueOf(entry.getValue().getMaximumRor()).equals(selectedMaximumRorValues.get(i))
                                || selectedMaximumRorValues.contains("All")) {
                            satisfiedRorCount++;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        RoastProfileList.getInstance().roastProfiles.remove(entry.getKey());
                    }
                }
                if (satisfiedRorCount == 0) {
                    decisionPointsValue--;
                }
            }

            // Needs one selected name to match; a profile whose origin name is null throws on
            // every comparison, keeps a count of 0 and loses a point.
            if (isOriginFilterOn) {
                int satisfiedOriginCount = 0;
                for (int i = 0; i < selectedOriginsFilterOriginNames.size(); i++) {
                    try {
                        // Case is ignored, so a selected "kenya" matches an origin stored as
                        // "Kenya", but surrounding spaces still have to match.
                        if (entry.getValue().getOriginName().equalsIgnoreCase(selectedOriginsFilterOriginNames.get(i))) {
                            satisfiedOriginCount++;
                        }
                    } catch (NullPointerException e) {
                        RoastProfileList.getInstance().roastProfiles.remove(entry.getKey());
                    }
                }
                if (satisfiedOriginCount == 0) {
                    decisionPointsValue--;
                }
            }

            // Returns true only when the score is still 14, that is, when every active check
            // passed.
            return decideIfEntryisToBeRemoved(decisionPointsValue);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Switches the date flag on only when both ends are set, then runs the combined pass; with one
     * end missing the flag keeps its previous state.
     */
    public static void filterProfilesByRoastDate() {
        try {
            if (selectedFilterFromDate != null && selectedFilterToDate != null) {
                isDateFilterOn = true;
            }

            if (originalRoastProfileList == null || originalRoastProfileList.size() == 0) {
                originalRoastProfileList = (LinkedHashMap<Integer, RoastProfile>) RoastProfileList.getInstance().getRoastProfiles().clone();
            }

            for (Map.Entry<Integer, RoastProfile> entry : originalRoastProfileList.entrySet()) {
                if (!doesEntryMeetFilteringCriteria(entry)) {
                    RoastProfileList.getInstance().roastProfiles.remove(entry.getKey());
                } else {
                    if (!RoastProfileList.getInstance().roastProfiles.containsKey(entry.getKey())) {
                        RoastProfileList.getInstance().roastProfiles.put(entry.getKey(), entry.getValue());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The type parameter named Integer hides java.lang.Integer inside this method, which is why
     * the key type is written out in full. It returns a new map ordered by ascending key, and null
     * if sorting fails.
     */
    public static <Integer, V extends Comparable<? super V>> LinkedHashMap<java.lang.Integer, V> sortItemsUsingKey(Map<java.lang.Integer, V> map) {

        LinkedHashMap<java.lang.Integer, V> sortedMap = null;
        try {
            List<Map.Entry<java.lang.Integer, V>> list = new LinkedList<>(map.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<java.lang.Integer, V>>() {
                @Override
                public int compare(Map.Entry<java.lang.Integer, V> o1, Map.Entry<java.lang.Integer, V> o2) {
                    // Integer keys compare numerically, so keys 10, 2, 33 come out as 2, 10, 33; a
                    // null key throws and the method returns null.
                    return (o1.getKey()).compareTo(o2.getKey());
                }
            });

            sortedMap = new LinkedHashMap<java.lang.Integer, V>();
            for (Map.Entry<java.lang.Integer, V> entry : list) {
                sortedMap.put(entry.getKey(), entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sortedMap;

    }

    /**
     * Orders entries by their values' compareTo, smallest first; Collections.sort is stable, so
     * profiles that compare equal keep their current relative order. Returns null if the sort
     * throws.
     */
    public static <K, V extends Comparable<? super V>> LinkedHashMap<K, V> sortProfilesInAscendingOrder(Map<K, V> map) {
        LinkedHashMap<K, V> sortedMap = null;
        try {
            List<Map.Entry<K, V>> list = new LinkedList<>(map.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<K, V>>() {
                @Override
                public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                    return (o1.getValue()).compareTo(o2.getValue());
                }
            });

            sortedMap = new LinkedHashMap<>();
            for (Map.Entry<K, V> entry : list) {
                sortedMap.put(entry.getKey(), entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sortedMap;
    }

    /**
     * Same as the ascending helper with the comparison reversed: values ranked a below b below c
     * come out as c, b, a. Returns null if the sort throws.
     */
    private static <K, V extends Comparable<? super V>> LinkedHashMap<K, V> sortProfilesInDescendingOrder(Map<K, V> map) {
        LinkedHashMap<K, V> sortedMap = null;
        try {
            List<Map.Entry<K, V>> list = new LinkedList<>(map.entrySet());
            // reverseOrder only swaps the arguments, so ties still compare as 0 and the stable
            // sort keeps them in their current order.
            Collections.sort(list, Collections.reverseOrder(new Comparator<Map.Entry<K, V>>() {
                @Override
                public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                    return (o1.getValue()).compareTo(o2.getValue());
                }
            }));

            sortedMap = new LinkedHashMap<>();
            for (Map.Entry<K, V> entry : list) {
                sortedMap.put(entry.getKey(), entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sortedMap;
    }

    /**
     * Records green weight as the key and sorts the live map with the same value-based helpers as
     * every other sort method; only the recorded key differs between them.
     */
    public static void sortProfilesByGreenWeightSize(int orderType) {
        try {
            profileSortingEnum = ProfileSortingEnum.GreenWeight;
            switch (orderType) {
                case SortOrderType.DESCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInDescendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.DESCENDING;

                    break;

                case SortOrderType.ASCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInAscendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.ASCENDING;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records roast date as the key, then sorts through the same helpers; an order value other
     * than 60 or 70 leaves the list unsorted.
     */
    public static void sortProfilesByRoastDate(int orderType) {
        try {
            profileSortingEnum = ProfileSortingEnum.RoastDate;
            switch (orderType) {
                case SortOrderType.DESCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInDescendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.DESCENDING;

                    break;

                case SortOrderType.ASCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInAscendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.ASCENDING;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records origin as the key, then sorts through the same helpers as the other sort methods.
     */
    public static void sortProfilesByOriginName(int orderType) {
        try {
            profileSortingEnum = ProfileSortingEnum.Origin;
            switch (orderType) {
                case SortOrderType.DESCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInDescendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.DESCENDING;

                    break;

                case SortOrderType.ASCENDING:
                    RoastProfileList.getInstance().roastProfiles = sortProfilesInAscendingOrder(RoastProfileList.getInstance().getRoastProfiles());
                    profileSortingEnumOrder = SortOrderType.ASCENDING;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the score equals keepRequirementValue; the caller treats true as keep and
     * false as remove.
     */
    private static boolean decideIfEntryisToBeRemoved(int currentDecisionPointsValue) {
        if (currentDecisionPointsValue == keepRequirementValue) {
            return true;
        } else {
            return false;
        }
    }
}
