/*
 * Turns a looked-up entity into texts on SxxjFragment. It builds a summary with one line for each
 * character of the given name, and it takes two detail paragraphs from the entity's HTML info.
 * Each result is stored with a fragment setter and shown in the matching text view.
 */
package app.detail;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.garnolia.bename.R;
import com.garnolia.bename.sqlite.entity.SxxjEntity;

import app.rx.BaseObserver;
import app.util.ResUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SxxjObserver extends BaseObserver<SxxjEntity> {

    private final SxxjFragment fragment;

    public SxxjObserver(SxxjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(SxxjEntity sxxjEntity) {
        // Takes the full name and removes every occurrence of the surname
        // string from it. Each character left gets one summary line. If nothing is left, the
        // summary is empty.
        char[] givenChars = fragment.getPersonInfo().getFullName().replace(fragment.getPersonInfo().getSurname(), "").toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < givenChars.length; i++) {
            char e = givenChars[i];
            String summary = ResUtil.getString(R.string.msg_sxxj_none);
            // Xi is checked first, so a character found in both lists gets the xi message. A
            // character found in neither keeps the none message.
            if (!TextUtils.isEmpty(sxxjEntity.getXi()) && sxxjEntity.getXi().contains(String.valueOf(e))) {
                summary = ResUtil.getString(R.string.msg_sxxj_xi);
            } else if (!TextUtils.isEmpty(sxxjEntity.getJi()) && sxxjEntity.getJi().contains(String.valueOf(e))) {
                summary = ResUtil.getString(R.string.msg_sxxj_ji);
            }
            // Each format string receives the zodiac first and the character second.
            builder.append(String.format(summary, fragment.getPersonInfo().getZodiac(), String.valueOf(e)));
            // No separator follows the last character, so two characters give "line1\nline2" with
            // no trailing newline.
            if (i != givenChars.length - 1) builder.append("\n");
        }
        fragment.setSummary(builder.toString());
        fragment.getXijiText().setText(fragment.getSummary());
        String info = sxxjEntity.getInfo();
        // [\s\S] also matches newlines, and the lazy *? stops at the first closing tag, so each
        // <p> block is captured on its own.
        String pattern = "<p>([\\s\\S]*?)</p>";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(info);
        // Paragraphs are counted from 1, and only the 2nd and 4th are used, for xi and ji. Two or
        // three paragraphs set only xi, and fewer set neither.
        int step = 1;
        while (m.find()) {
            if (step == 2) {
                fragment.setXiDetail(Html.fromHtml(m.group(1).trim()));
                fragment.getXiText().setText(fragment.getXiDetail());
            } else if (step == 4) {
                fragment.setJiDetail(Html.fromHtml(m.group(1).trim()));
                fragment.getJiText().setText(fragment.getJiDetail());
            }
            step++;
        }

        // These steps re-apply values that may already be shown above. An empty summary or a null
        // detail leaves its view unchanged.
        if (!TextUtils.isEmpty(fragment.getSummary())) {
            fragment.getXijiText().setText(fragment.getSummary());
        }

        if (fragment.getXiDetail() != null) {
            fragment.getXiText().setText(fragment.getXiDetail());
        }

        if (fragment.getJiDetail() != null) {
            fragment.getJiText().setText(fragment.getJiDetail());
        }
    }
}
