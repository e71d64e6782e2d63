/*
 * Opens the page at position 1, taps the Tulsa button through HelpPageTest's helpers, checks that
 * each Tulsa center and number string shows on the opened screen, and checks the last number
 * carries a phone link.
 */
package us.lorretia.help2;

import static org.junit.Assert.assertEquals;
import static us.lorretia.help2.HelpPageTest.findText;
import static us.lorretia.help2.HelpPageTest.openPage;
import static us.lorretia.help2.HelpPageTest.open;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.lorretia.help.R;

/**
 * The Crisis Centers page: a city's button opens its screen, which lists its centers.
 */
@RunWith(RobolectricTestRunner.class)
public class CrisisCentersPageTest {
    @Test
    public void cityButtonOpensItsCenters() {
        final MainActivity activity = openPage(1);

        final ButtonActivity screen = open(activity, R.string.tulsa, R.layout.activity_crisis_center_tulsa,
                R.string.tulsa_crisis_centers);
        // Counts upward from tulsa_center_1 to tulsa_number_4, relying on R numbering these
        // strings consecutively; findText throws on any missing one.
        for (int id = R.string.tulsa_center_1; id <= R.string.tulsa_number_4; id++) {
            findText(screen, id);
        }

        assertEquals("tel:4055550130", findText(screen, R.string.tulsa_number_4).getUrls()[0].getURL());
    }
}
