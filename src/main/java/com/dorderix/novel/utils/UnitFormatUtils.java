/*
 * Formats counts for display, either as the plain float text below a threshold or, through
 * dateProcessing, as the value divided by a unit and written with one decimal and a suffix letter.
 * The String overloads parse first and fall back to zero; formatAllVisitor falls back to 9999 and
 * appends a label. Each formatter picks its divisor and suffix from value ranges, and negative
 * values land in its last branch.
 */
package com.dorderix.novel.utils;

import android.text.TextUtils;

import com.common.lib.utils.LogUtils;
import com.common.lib.utils.TH;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * 单位转换
 */
public class UnitFormatUtils {

    public static String getCoinUtilStrCapitalize2(String utilStr) {
        float utilNum = 0;
        try {
            // Null or empty input gives 0, and an unparsable string leaves utilNum at 0, so "abc"
            // yields "0.0".
            utilNum = !TextUtils.isEmpty(utilStr) ? Float.parseFloat(utilStr) : 0;
        } catch (NumberFormatException e) {
        } catch (Throwable e) {
            return getCoinUtilStrCapitalize2(0);
        }
        return getCoinUtilStrCapitalize2(utilNum);
    }

    public static String getCoinUtilStrCapitalize2(float utilNum) {
        if ((utilNum >= 0) && (utilNum < 1000000)) {
            // Float concatenation keeps the ".0", so 1500 becomes "1500.0"; from 1,000,000 up, or
            // below 0, values are shown in thousands, e.g. 2,500,000 gives "2500.0K".
            return utilNum + "";
        } else {
            return dateProcessing(utilNum, 1000, "K");
        }
    }

    public static String getCoinUtilStrCapitalize(String utilStr) {
        float utilNum = 0;
        try {
            utilNum = !TextUtils.isEmpty(utilStr) ? Float.parseFloat(utilStr) : 0;
        } catch (NumberFormatException e) {
        } catch (Throwable e) {
            return getCoinUtilStrCapitalize(0);
        }
        return getCoinUtilStrCapitalize(utilNum);
    }

    public static String getCoinUtilStrCapitalize(float utilNum) {
        if ((utilNum >= 0) && (utilNum < 100000)) {
            return utilNum + "";
        } else if ((utilNum >= 100000) && (utilNum < 1000000)) {
            // 250000 / 10000 = 25, giving "25.0W"; from 1,000,000 up, and for negatives, values
            // are shown in millions.
            return dateProcessing(utilNum, 10000, "W");
        } else {
            return dateProcessing(utilNum, 1000000, "M");
        }
    }

    public static String getUtilFormatStr(float utilNum) {
        if (utilNum == 0) {
            return "0";
        } else if (utilNum > 0 && utilNum < 1000000) {
            // 1500 / 1000 gives "1.5k"; 999999 becomes "1000.0k" because the millions branch
            // starts only at 1,000,000.
            return dateProcessing(utilNum, 1000, "k");
        } else {
            return dateProcessing(utilNum, 1000000, "m");
        }
    }

    public static String getUtilFormatStrCapitalize(float utilNum) {
        if (utilNum == 0) {
            return "0";
        } else if (utilNum > 0 && utilNum < 1000000) {
            return dateProcessing(utilNum, 1000, "K");
        } else {
            return dateProcessing(utilNum, 1000000, "M");
        }
    }

    public static String formatAllVisitor(String utilStr) {
        String format = "";
        float utilNum = 9999;
        try {
            // Null or unparsable input keeps the default 9999, which formats as "10.0K" (9.999
            // rounded to one decimal).
            utilNum = Float.parseFloat(utilStr);
        } catch (Exception e) {
            LogUtils.getInstance().logE(e.getLocalizedMessage());
        } finally {
            // Built in finally so a label is returned whether or not parsing failed.
            format = UnitFormatUtils.getUtilFormatStrCapitalize(utilNum) + " " + TH.getString(205);
        }
        return format;
    }

    public static String getUtilFormatStrCapitalize(String utilStr) {
        float utilNum = 0;
        try {
            utilNum = !TextUtils.isEmpty(utilStr) ? Float.parseFloat(utilStr)
                : 0;
        } catch (NumberFormatException e) {
        } catch (Throwable e) {
            return getUtilFormatStrCapitalize(0);
        }
        return getUtilFormatStrCapitalize(utilNum);
    }

    public static String dateProcessing(float score, int m, String str) {
        float refreshTime = score / m;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        final DecimalFormatSymbols instance = DecimalFormatSymbols
            .getInstance();
        // Forcing '.' keeps the separator the same in every locale; DecimalFormat rounds half-even
        // by default, so 1.25 gives "1.2".
        instance.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(instance);
        return decimalFormat.format(refreshTime) + str;
    }
}
