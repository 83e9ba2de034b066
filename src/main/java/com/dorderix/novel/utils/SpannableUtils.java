/*
 * Builds styled text for display: highlight colours every case-insensitive occurrence of a search
 * term with a foreground colour span, using a default colour when none is given, and getUnderLine
 * underlines a whole string. getForegroundColor is called once per match to make each span.
 */
package com.dorderix.novel.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SpannableUtils {
    private final static String COLOR_DEFAULT = "#ff4e4c";

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and highlight
     * does not catch it.
     */
    public static ForegroundColorSpan getForegroundColor(String color) {
        return new ForegroundColorSpan((Color.parseColor(color)));
    }

    /**
     * 高亮处理
     *
     * @param color  #ff4e4c
     */
    public static SpannableStringBuilder highlight(String str, String tagStr, String color) {
        if (TextUtils.isEmpty(color)) {
            color = COLOR_DEFAULT;
        }
        // Each early return below hands back this builder with no spans, so the caller gets the
        // plain text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        try {
            if (TextUtils.isEmpty(tagStr)) {
                return spannableStringBuilder;
            }
            if (TextUtils.isEmpty(str)) {
                return spannableStringBuilder;
            }

            String lowerCaseS1 = str.toLowerCase();
            String lowerCaseS2 = tagStr.toLowerCase();
            // Quick substring pre-check; if it fails, no span is added.
            if (!lowerCaseS1.contains(lowerCaseS2)) {
                return spannableStringBuilder;
            }
            // tagStr is quoted before compiling, so its metacharacters match literally.
            Pattern p = Pattern.compile(Pattern.quote(tagStr), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(str);
            while (m.find()) {
                // A fresh span is made per match because one span object can cover only one range;
                // for "abcABC" and tag "bc", spans cover 1–3 and 4–6.
                spannableStringBuilder.setSpan(getForegroundColor(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return spannableStringBuilder;
    }

    public static SpannableString getUnderLine(String sb) {
        SpannableString spannableString = new SpannableString(sb);
        spannableString.setSpan(new UnderlineSpan(), 0, sb.length(), 0);
        return spannableString;
    }

}
