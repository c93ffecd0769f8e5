/*
 * Returns the first text between two <br> tags that has no character in U+4E00 to U+9FA5, or an
 * empty string when there is none.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentExtractor {
    public static  Pattern pattern;
    public static String extractContent(String sourceText) {
        // Compiled on first use and reused. The lazy quantifier stops at the nearest closing <br>,
        // so "x<br>hao<br>y<br>" gives "hao".
        if(pattern==null) {
             pattern = Pattern.compile("<br>([^\\u4e00-\\u9fa5]*?)<br>");
        }
        Matcher matcher = pattern.matcher(sourceText);

        // 判断是否找到了匹配的内容
        if (matcher.find()) {
            // 获取匹配到的内容
            return matcher.group(1);
        }

        return "";
    }
}
