/*
 * Opens the page at position 2 and, for each of seven links, checks its globe view shows the globe
 * string in the typeface TypefaceUtils.Instance gives for the asset font, then taps the link and
 * checks it starts a view intent for that link's address string. Ids are reached by adding offsets
 * to R values instead of by name.
 */
package us.lorretia.help2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static us.lorretia.help2.HelpPageTest.openPage;
import static us.lorretia.help2.HelpPageTest.tap;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.lorretia.help.R;
import us.lorretia.help2.utils.TypefaceUtils;

/**
 * The Links page: each button shows the globe glyph in the asset font and opens its address.
 */
@RunWith(RobolectricTestRunner.class)
public class LinksPageTest {
    @Test
    public void eachLinkShowsItsGlyphAndOpensItsAddress() {
        final MainActivity activity = openPage(2);
        final Typeface typeface = TypefaceUtils.Instance.getTypeface(activity, "fonts/DejaVuSans.ttf");
        assertNotEquals(Typeface.DEFAULT, typeface);

        // R lists the globes in the links' order, and each link's name just before its address.
        for (int i = 0; i < 7; i++) {
            final TextView globe = (TextView) activity.findViewById(R.id.globe1 + i);
            assertEquals(activity.getString(R.string.globe), globe.getText().toString());
            // assertSame passes only when the globe holds the very object the utility returned,
            // not an equal copy.
            assertSame(typeface, globe.getTypeface());

            // For i = 1 this taps heartline_crisis_chat + 2 and expects the address
            // heartline_crisis_chat_uri + 2.
            final Intent intent = tap(activity, R.string.heartline_crisis_chat + 2 * i);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(activity.getString(R.string.heartline_crisis_chat_uri + 2 * i), intent.getDataString());
        }
    }
}
