/*
 * Holds helpers shared by the other page tests, which chain them: openPage starts MainActivity on
 * a chosen tab, tap clicks a button found by its text and returns the intent Robolectric recorded,
 * and open checks that intent's layout extra, builds ButtonActivity from it and checks its title.
 * The tests here walk the Help page's three buttons and check ButtonActivity's handling of a
 * missing layout and of Up.
 */
package us.lorretia.help2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import us.lorretia.help.R;

/**
 * The Help page's buttons and the screens they open in ButtonActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {
    /** Returns the view of the activity whose text is the given string, failing when none shows it. */
    static TextView findText(Activity activity, int stringId) {
        final String text = activity.getString(stringId);
        final ArrayList<View> views = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so the loop below keeps
        // only an exact match; the cast assumes every match is a TextView.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);

        for (final View view : views) {
            if (text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    /** Starts the app and turns to the page at the given position, as its tab does. */
    static MainActivity openPage(int position) {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Selecting the tab moves the pager through onTabSelected; idling the main looper then
        // lets the pager create its page views before callers search them.
        activity.getActionBar().setSelectedNavigationItem(position);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the button holding the given word and returns the intent it started. */
    static Intent tap(Activity activity, int wordId) {
        ((View) findText(activity, wordId).getParent()).performClick();
        // getNextStartedActivity returns null when the click started nothing, and each call
        // consumes one recorded intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the button holding the given word and starts the screen it asks for, with that title. */
    static ButtonActivity open(Activity activity, int wordId, int layoutId, int titleId) {
        final Intent intent = tap(activity, wordId);
        // No resource id is 0, so a missing extra fails this assertion.
        assertEquals(layoutId, intent.getIntExtra(ButtonActivity.ActivityLayoutId, 0));

        // setup() runs the lifecycle through resume, so the layout and action bar title are in
        // place before they are checked.
        final ButtonActivity screen = Robolectric.buildActivity(ButtonActivity.class, intent).setup().get();
        assertEquals(activity.getString(titleId), screen.getActionBar().getTitle());
        return screen;
    }

    @Test
    public void buttonsOpenTheirScreensAndCallButtonDials() {
        final MainActivity activity = openPage(0);
        // Each row holds the button word, the layout its screen must request, and a string that
        // must show on that screen; the button word doubles as the expected title.
        final int[][] buttons = {
                { R.string.warning_signs, R.layout.activity_warning_signs, R.string.warning_signs_bullet_11 },
                { R.string.how_to_help, R.layout.activity_how_to_help, R.string.how_to_help_bullet_10 },
                { R.string.helplines, R.layout.activity_helplines, R.string.helplines_text_7 }
        };

        // Declared outside the loop so the last screen opened can still be tapped afterward.
        ButtonActivity screen = null;
        for (final int[] button : buttons) {
            screen = open(activity, button[0], button[1], button[0]);
            findText(screen, button[2]);
        }

        // The last screen is Helplines, whose Reach Out button dials.
        final Intent call = tap(screen, R.string.helplines_text_7);
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:18005229054", call.getDataString());
    }

    @Test
    public void screenWithoutLayoutClosesAndUpClosesAScreen() {
        // Built with no intent, so ButtonActivity has no layout id and finishes during create.
        assertTrue(Robolectric.buildActivity(ButtonActivity.class).create().get().isFinishing());

        final Intent intent = new Intent().putExtra(ButtonActivity.ActivityLayoutId, R.layout.activity_helplines);
        final ButtonActivity screen = Robolectric.buildActivity(ButtonActivity.class, intent).setup().get();
        // clickMenuItem returns whether the item was handled; android.R.id.home is the Up button.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
