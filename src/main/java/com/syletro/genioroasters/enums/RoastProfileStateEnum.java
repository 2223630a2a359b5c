/*
 * Converts between the four roast profile states and the integers 0 to 3 in declaration order, so
 * a state can be stored as a number and read back. Both conversions fall back to CREATED, or 0,
 * for input they do not map.
 */
package com.syletro.genioroasters.enums;

import com.syletro.genioroasters.helpers.Log;

public enum RoastProfileStateEnum
{
    CREATED,
    STARTED,
    SAVED,
    DELETED;

    /**
     * Tag passed to Log.e by both conversions.
     */
    private static String TAG = "RoastProfileStateEnum";

    /**
     * Returns CREATED 0, STARTED 1, SAVED 2, DELETED 3. A null argument makes the enum switch
     * throw NullPointerException, which the catch logs before returning 0, the same value as
     * CREATED.
     */
    public static int getStateIntFromEnum(RoastProfileStateEnum roastProfileStateEnum)
    {
        try
        {
            switch (roastProfileStateEnum)
            {
                case CREATED:
                    return 0;
                case STARTED:
                    return 1;
                case SAVED:
                    return 2;
                case DELETED:
                    return 3;
                default:
                    return 0;
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Problem getting state int from enum: " + e.toString());
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Inverse of getStateIntFromEnum: 0 to 3 map back to the four states, and any other value,
     * such as -1 or 4, returns CREATED, so unknown stored numbers cannot be told apart from 0 once
     * read back.
     */
    public static RoastProfileStateEnum getStateFromInt(int pIntdesgination)
    {
        RoastProfileStateEnum roastProfileStateEnum = CREATED;

        try
        {
            switch (pIntdesgination)
            {
                case 0:
                    return RoastProfileStateEnum.CREATED;
                case 1:
                    return RoastProfileStateEnum.STARTED;
                case 2:
                    return RoastProfileStateEnum.SAVED;
                case 3:
                    return RoastProfileStateEnum.DELETED;
                default:
                    return roastProfileStateEnum;
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Problem getting state enum from int: " + e.toString());
            e.printStackTrace();
        }

        return roastProfileStateEnum;
    }
}
