/*
 * Provides shared static formatters: a two-decimal number format with Canadian symbols, a
 * PrettyTime instance, and a UTC date-time format, the last two built on first request.
 */
package ca.norroren.mobile.Support;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class FormatterManager {
    static DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.CANADA);
    /**
     * The 0.00 pattern always shows two decimals, so 3.456 formats as 3.46 and 5 as 5.00.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00", decimalFormatSymbols);
    public static SimpleDateFormat dateFormat;
    private static PrettyTime prettyTime;

    /**
     * This changes parsing for every caller that shares decimalFormat: when true, parse returns
     * BigDecimal instead of Long or Double.
     */
    public static void setBigDecimal(Boolean parseBigDecimal) {
        decimalFormat.setParseBigDecimal(parseBigDecimal);
    }

    public static DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    public static PrettyTime getPrettyTime() {
        if (prettyTime == null) {
            prettyTime = new PrettyTime();
        }
        return prettyTime;
    }

    public static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            // SimpleDateFormat is not thread-safe and every caller receives this one instance; the
            // pattern prints no zone suffix, so the UTC text carries no marker.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        return dateFormat;
    }
}
