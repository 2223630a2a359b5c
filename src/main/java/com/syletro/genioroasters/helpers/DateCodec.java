/*
 * decode tries its inputs in order. Null, blank or the literal "null" give null, and a plain
 * integer is read as epoch milliseconds. Otherwise the text is normalised and tried against four
 * strict US-locale Date.toString layouts. A last regex fallback drops an unrecognised zone name.
 * isUnambiguousForImport accepts null-like values, valid integers and the four layouts, but not
 * the zone-dropping fallback, so it can report false for a value that decode still turns into a
 * date.
 */
package com.syletro.genioroasters.helpers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Encodes dates as epoch milliseconds and parses them back, including legacy Date.toString() formats. */
public final class DateCodec {
    /**
     * The HH variants take hours 0-23 and the kk variants 1-24, so an hour of 24 parses only under
     * kk. zzzz matches long zone names and zzz short ones.
     */
    private static final String[] LEGACY_PATTERNS = {
            "EEE MMM dd HH:mm:ss zzzz yyyy",
            "EEE MMM dd kk:mm:ss zzzz yyyy",
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "EEE MMM dd kk:mm:ss zzz yyyy"
    };

    /**
     * Captures month, day, time and year. Everything between the time and the year is treated as
     * the zone and discarded.
     */
    private static final Pattern LEGACY_WITH_UNKNOWN_ZONE = Pattern.compile(
            "^[A-Za-z]{3}\\s+([A-Za-z]{3,4})\\s+(\\d{1,2})\\s+(\\d{2}:\\d{2}:\\d{2})\\s+.+\\s+(\\d{4})$");

    private DateCodec() {}

    public static String encode(Date value) { return value == null ? null : Long.toString(value.getTime()); }

    public static Date decode(String value) {
        if (value == null) return null;
        String trimmed = value.trim();
        if (trimmed.length() == 0 || "null".equalsIgnoreCase(trimmed)) return null;
        // A negative value is allowed for times before 1970. More digits than a long holds makes
        // parseLong throw, and that yields null.
        if (trimmed.matches("-?\\d+")) {
            try { return new Date(Long.parseLong(trimmed)); } catch (NumberFormatException ignored) { return null; }
        }
        // Normalising happens only after the numeric check, because digit strings need no
        // rewriting.
        trimmed = normalizeKnownDate(trimmed);
        for (String pattern : LEGACY_PATTERNS) {
            Date parsed = parseComplete(trimmed, pattern);
            if (parsed != null) return parsed;
        }
        Matcher matcher = LEGACY_WITH_UNKNOWN_ZONE.matcher(trimmed);
        if (matcher.matches()) {
            // Without its zone the text is parsed in the formatter's default time zone, so the
            // result depends on the device setting.
            return parseComplete(matcher.group(1) + " " + matcher.group(2) + " " + matcher.group(3) + " " + matcher.group(4),
                    "MMM dd HH:mm:ss yyyy");
        }
        return null;
    }

    public static boolean isUnambiguousForImport(String value) {
        if (value == null) return true;
        String trimmed = value.trim();
        if (trimmed.isEmpty() || "null".equalsIgnoreCase(trimmed)) return true;
        trimmed = normalizeKnownDate(trimmed);
        // An integer too large for a long fails decode, so it reports false here.
        if (trimmed.matches("-?\\d+")) return decode(trimmed) != null;
        for (String pattern : LEGACY_PATTERNS) {
            if (parseComplete(trimmed, pattern) != null) return true;
        }
        return false;
    }

    private static String normalizeKnownDate(String value) {
        // "Sept" is shortened to "Sep" only as a whole word, since the US short-month field
        // expects three letters. That one long zone name becomes a fixed offset the parser
        // accepts.
        return value.replaceAll("\\bSept\\b", "Sep").replace("South Africa Standard Time", "GMT+02:00");
    }

    public static int compareNullable(Date lhs, Date rhs) {
        // Two nulls are equal through ==. Otherwise null sorts after every date, so sorting
        // ascending puts missing dates last.
        if (lhs == rhs) return 0;
        if (lhs == null) return 1;
        if (rhs == null) return -1;
        return lhs.compareTo(rhs);
    }

    private static Date parseComplete(String value, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date result = format.parse(value, position);
        // The whole string must be consumed. For example, a match followed by trailing text
        // returns null instead of a partial parse.
        return result != null && position.getIndex() == value.length() ? result : null;
    }

    public static Date preferStart(Date start, Date fallbackFinish) { return start != null ? start : fallbackFinish; }
}
