/*
 * Starts MainActivity, checks the three tab labels in order, then drives each side and checks the
 * other follows: selecting tab 2 moves the pager to item 2 and shows the links page, and moving
 * the pager to item 1 selects tab 1.
 */
package us.lorretia.help2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import us.lorretia.help.R;

/**
 * The start screen: three tabs over three pages, kept in step both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tabsAndPagesFollowEachOther() {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final ActionBar actionBar = activity.getActionBar();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

        assertEquals(3, actionBar.getTabCount());
        assertEquals("Help", actionBar.getTabAt(0).getText());
        assertEquals("Crisis Centers", actionBar.getTabAt(1).getText());
        assertEquals("Links", actionBar.getTabAt(2).getText());

        actionBar.selectTab(actionBar.getTabAt(2));
        // Idling lets the pager build the page views; without it globe1 would not yet be in the
        // hierarchy.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, pager.getChildCount());
        assertNotNull(activity.findViewById(R.id.globe1));

        pager.setCurrentItem(1);
        // No idling is needed here, since the pager calls onPageSelected during setCurrentItem.
        assertEquals(1, actionBar.getSelectedNavigationIndex());
    }
}
