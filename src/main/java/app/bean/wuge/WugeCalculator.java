/*
 * Computes the five wuge numbers of a name from its stroke counts, then looks up each number's
 * wuge row and the sancai row for the sky, person and earth elements. The constructors do all the
 * work. The String one resolves strokes through the character dictionary and passes them to the
 * int[] one. The int[] constructor derives the numbers, fetches their rows in one getWuge call and
 * matches rows back to grids by number. Getters only return the stored results, so an instance
 * never changes after construction.
 */
package app.bean.wuge;

import app.data.api.DataHub;

import com.garnolia.bename.sqlite.entity.SancaiEntity;
import com.garnolia.bename.sqlite.entity.WugeEntity;
import com.garnolia.bename.sqlite.entity.XhzdEntity;

import java.util.List;

/**
 * The five grids of a name with a single surname and a one- or two-character given name, from the
 * Kangxi stroke counts: sky = surname + 1, person = surname + first given, earth = given strokes
 * (first given + 1 for a one-character given name), total = all strokes, out = total - person + 1
 * (2 for a one-character given name). A number past 81 has 80 taken off until it is at most 81.
 */
public class WugeCalculator {
    /**
     * Indexed by a number's last digit, so index 0 is the element of 10, 20 and so on.
     */
    private static final String ELEMENTS = "水木木火火土土金金水";

    private int skyNumber;
    private int earthNumber;
    private int personNumber;
    private int outNumber;
    private int totalNumber;
    private WugeEntity skyEntity;
    private WugeEntity earthEntity;
    private WugeEntity personEntity;
    private WugeEntity outEntity;
    private WugeEntity totalEntity;
    private SancaiEntity sancai;

    public WugeCalculator(String fullName) {
        this(strokesOf(fullName));
    }

    /**
     * strokes[0] is the surname's, the rest the given name's.
     */
    public WugeCalculator(int[] strokes) {
        // strokes needs at least two entries, because strokes[1] is read unconditionally; a
        // one-character name throws here.
        int surname = strokes[0];
        int first = strokes[1];
        int given = 0;
        for (int i = 1; i < strokes.length; i++) {
            given += strokes[i];
        }
        // Example {7, 5, 9}: sky 8, person 12, earth 14, total 21, out 21 - 12 + 1 = 10. With {7,
        // 5}: sky 8, person 12, earth 6, total 12, out 2.
        boolean single = strokes.length == 2;
        int person = surname + first;
        int total = surname + given;
        skyNumber = reduce(surname + 1);
        personNumber = reduce(person);
        earthNumber = reduce(single ? first + 1 : given);
        totalNumber = reduce(total);
        outNumber = single ? 2 : reduce(total - person + 1);

        List<WugeEntity> entities = DataHub.getInstance().getNameQuery()
                .getWuge(new int[]{skyNumber, earthNumber, personNumber, outNumber, totalNumber});
        // One row can fill several grids when their numbers are equal. A grid whose number has no
        // returned row keeps a null entity.
        for (WugeEntity entity : entities) {
            int number = entity.getNum();
            if (number == skyNumber) skyEntity = entity;
            if (number == earthNumber) earthEntity = entity;
            if (number == personNumber) personEntity = entity;
            if (number == outNumber) outEntity = entity;
            if (number == totalNumber) totalEntity = entity;
        }
        // The key joins three element characters in sky, person, earth order. For sky 8, person 12
        // and earth 14 it is 金木火.
        sancai = DataHub.getInstance().getNameQuery()
                .getSancai(getWuxing(skyNumber) + getWuxing(personNumber) + getWuxing(earthNumber));
    }

    /**
     * The Kangxi strokes of each character of fullName, 0 for one the dictionary lacks.
     */
    private static int[] strokesOf(String fullName) {
        // One dictionary query for the whole name; entries are then matched to positions by
        // character, so a repeated character reuses its entry.
        List<XhzdEntity> entries = DataHub.getInstance().getCharacterQuery().getXhzd(fullName);
        int[] strokes = new int[fullName.length()];
        for (int i = 0; i < strokes.length; i++) {
            // Works per char, so each position is one UTF-16 unit of fullName.
            String zi = fullName.substring(i, i + 1);
            for (XhzdEntity entry : entries) {
                if (zi.equals(entry.getZi())) {
                    strokes[i] = entry.getBihua();
                    break;
                }
            }
        }
        return strokes;
    }

    /**
     * Takes 80 off repeatedly, so 95 becomes 15 and 170 becomes 90 then 10. Numbers of 81 or less
     * pass through unchanged.
     */
    private static int reduce(int number) {
        while (number > 81) {
            number -= 80;
        }
        return number;
    }

    /**
     * The element of a number by its last digit: 1, 2 木; 3, 4 火; 5, 6 土; 7, 8 金; 9, 0 水.
     */
    public static String getWuxing(int number) {
        return String.valueOf(ELEMENTS.charAt(number % 10));
    }

    public int getSkyNumber() {
        return skyNumber;
    }

    public int getEarthNumber() {
        return earthNumber;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public int getOutNumber() {
        return outNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public WugeEntity getSkyEntity() {
        return skyEntity;
    }

    public WugeEntity getEarthEntity() {
        return earthEntity;
    }

    public WugeEntity getPersonEntity() {
        return personEntity;
    }

    public WugeEntity getOutEntity() {
        return outEntity;
    }

    public WugeEntity getTotalEntity() {
        return totalEntity;
    }

    /**
     * The sancai entry of the sky, person and earth elements, or null.
     */
    public SancaiEntity getSancai() {
        return sancai;
    }
}
