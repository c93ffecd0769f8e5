/*
 * Runs WugeCalculator under Robolectric. It checks the five grid numbers for given names and for
 * raw stroke arrays, that each grid's entry carries the same number, the element of a number, and
 * the sancai title.
 */
package app.bean.wuge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The five grids by the usual rules, from the seed's Kangxi strokes (王 4, 云 12, 泽 17), each
 * number with its wuge entry; the elements and the sancai entry of sky, person and earth.
 */
@RunWith(RobolectricTestRunner.class)
public class WugeRulesTest {

    @Test
    public void gridsOfOneAndTwoCharacterGivenNames() {
        // Worked example for 王云: sky is 4 + 1, earth 12 + 1, person 4 + 12, total 16, and outer 5
        // + 13 − 16 = 2. With 泽, earth is 12 + 17 = 29 and outer is 5 + 29 − 16 = 18.
        assertGrids(new WugeCalculator("王云"), "5 13 16 2 16");
        assertGrids(new WugeCalculator("王云泽"), "5 29 16 18 33");
    }

    @Test
    public void numbersPast81CountOnFrom1() {
        // Raw earth 92, person 82 and total 122 lose 80 and become 12, 2 and 42. In the second
        // case, person and total 90 become 10.
        assertGrids(new WugeCalculator(new int[]{30, 52, 40}), "31 12 2 41 42");
        assertGrids(new WugeCalculator(new int[]{50, 40}), "51 41 10 2 10");
    }

    @Test
    public void elementsAndSancai() {
        StringBuilder elements = new StringBuilder();
        for (int number : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 81}) {
            // Elements go by the last digit: 1-2 木, 3-4 火, 5-6 土, 7-8 金, 9-0 水, so 81 is 木.
            elements.append(WugeCalculator.getWuxing(number));
        }
        assertEquals("木木火火土土金金水水木", elements.toString());
        // The title lists the elements of sky, person and earth. 王云泽 has 5, 16 and 29, giving 土土水,
        // and 王云 has 5, 16 and 13, giving 土土火.
        assertEquals("土土水", new WugeCalculator("王云泽").getSancai().getTitle());
        assertEquals("土土火", new WugeCalculator("王云").getSancai().getTitle());
    }

    /** Sky, earth, person, outer, total, each number also that of its entry. */
    private static void assertGrids(WugeCalculator grids, String numbers) {
        assertEquals(numbers, grids.getSkyNumber() + " " + grids.getEarthNumber() + " " + grids.getPersonNumber()
                + " " + grids.getOutNumber() + " " + grids.getTotalNumber());
        assertEquals(numbers, grids.getSkyEntity().getNum() + " " + grids.getEarthEntity().getNum() + " "
                + grids.getPersonEntity().getNum() + " " + grids.getOutEntity().getNum() + " "
                + grids.getTotalEntity().getNum());
    }
}
