package com.syletro.genioroasters.profiles;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.syletro.genioroasters.Views.RoastProfileFragment;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.ProfilesSortingHelper;
import com.syletro.genioroasters.models.RoastProfileList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the profile list's sorts and filters that the two-profile scenario leaves open: each sort's key, on
 * profiles whose dates, weights and origins order them differently; the filters' inclusive edges; several origins;
 * filters combined.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileListRulesTest {

    @Test
    public void sortsUseTheirOwnKeyAndFiltersKeepTheirEdges() {
        ContextSingleton.getInstance().setContext(RuntimeEnvironment.getApplication());
        // 1: the day before the range, last second; 2: its first instant; 3: its last day's last second; 4: the day after.
        ProfileRuns.storeRoast(at(9, 23, 59, 59), 6, ProfileRuns.storeOrigin("Yirga", "natural"), 150);
        ProfileRuns.storeRoast(at(10, 0, 0, 0), 9.5, ProfileRuns.storeOrigin("Guji", "washed"), 150);
        ProfileRuns.storeRoast(at(11, 23, 59, 59), 4, null, 150);
        ProfileRuns.storeRoast(at(12, 0, 0, 0), 7, ProfileRuns.storeOrigin("Kochere", "washed"), 150);
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();

        // The sort buttons' calls (60 ascending, 70 descending); a profile without origin sorts as "No Origin: ...".
        ProfilesSortingHelper.sortProfilesByRoastDate(60);
        assertEquals(Arrays.asList(1, 2, 3, 4), listed());
        ProfilesSortingHelper.sortProfilesByRoastDate(70);
        assertEquals(Arrays.asList(4, 3, 2, 1), listed());
        ProfilesSortingHelper.sortProfilesByGreenWeightSize(60);
        assertEquals(Arrays.asList(3, 1, 4, 2), listed());
        ProfilesSortingHelper.sortProfilesByGreenWeightSize(70);
        assertEquals(Arrays.asList(2, 4, 1, 3), listed());
        ProfilesSortingHelper.sortProfilesByOriginName(60);
        assertEquals(Arrays.asList(2, 4, 3, 1), listed());
        ProfilesSortingHelper.sortProfilesByOriginName(70);
        assertEquals(Arrays.asList(1, 3, 4, 2), listed());

        // Date range 10th to 11th as the calendar sets it (days at 00:00): both days whole, nothing outside.
        ProfilesSortingHelper.selectedFilterFromDate = CalendarDay.from(at(10, 0, 0, 0)).getDate();
        ProfilesSortingHelper.selectedFilterToDate = CalendarDay.from(at(11, 0, 0, 0)).getDate();
        ProfilesSortingHelper.filterProfilesByRoastDate();
        assertEquals(set(2, 3), kept());
        fresh();

        // Green weight (4 to 9.5 kg in the data, so 4 to 10): a profile at either bound is kept, one past it is not.
        ProfilesSortingHelper.minimumGreenWeightValue = 6;
        ProfilesSortingHelper.filterProfilesByGreenWeight();
        assertEquals(set(1, 2, 4), kept());
        ProfilesSortingHelper.minimumGreenWeightValue = 4;
        ProfilesSortingHelper.maximumGreenWeightValue = 8;
        ProfilesSortingHelper.filterProfilesByGreenWeight();
        assertEquals(set(1, 3, 4), kept());

        // Two origins ticked keep the profiles of either; with the weight filter still on, both must hold.
        ProfilesSortingHelper.selectedOriginsFilterOriginNames = new ArrayList<>(Arrays.asList("Guji", "Yirga"));
        ProfilesSortingHelper.filterProfilesByOriginName();
        assertEquals(set(1), kept());
        ProfilesSortingHelper.maximumGreenWeightValue = ProfilesSortingHelper.staticMaximumGreenWeightValue;
        ProfilesSortingHelper.isGreenWeightFilterOn = false;  // as the weight dialog's Cancel does
        ProfilesSortingHelper.filterProfilesByOriginName();
        assertEquals(set(1, 2), kept());
    }

    /** 2024-03-`day` at the given time, in the device's zone. */
    private static Date at(int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, minute, second);
        return c.getTime();
    }

    /** As the list screen does when it opens: no filter, the profiles read again. */
    private static void fresh() {
        RoastProfileFragment.resetSortingData();
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();
    }

    private static List<Integer> listed() {
        return new ArrayList<>(RoastProfileList.getInstance().roastProfiles.keySet());
    }

    private static TreeSet<Integer> kept() {
        return new TreeSet<>(RoastProfileList.getInstance().roastProfiles.keySet());
    }

    private static TreeSet<Integer> set(Integer... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }
}
