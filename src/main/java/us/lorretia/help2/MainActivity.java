/*
 * Sets up the action bar in tab mode and a ViewPager whose adapter asks
 * HelpFragmentFactory.Instance for each page, then adds one tab per entry in TitleIds. TitleIds
 * sets both the tab count and the pager's page count, so a tab's index and its page's position are
 * always the same number. Tab selection moves the pager through onTabSelected, and page selection
 * moves the tab through the page-change listener.
 */
package us.lorretia.help2;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import us.lorretia.help.R;
import us.lorretia.help2.fragments.HelpFragmentFactory;

/**
 * Start screen: the help pages in a ViewPager, one action-bar tab each, so that picking a tab
 * shows its page and swiping to a page selects its tab.
 */
public final class MainActivity extends FragmentActivity implements ActionBar.TabListener {
    /**
     * Order here is tab and page order; adding an entry adds both a tab and a page, and the
     * factory is then asked for that new position.
     */
    private static final int[] TitleIds = {
            R.string.title_section_1, R.string.title_section_2, R.string.title_section_3
    };

    private ViewPager viewPager_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // Assigned before any tab is added, because adding the first tab selects it and calls
        // onTabSelected, which reads viewPager_.
        viewPager_ = (ViewPager) findViewById(R.id.pager);
        viewPager_.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HelpFragmentFactory.Instance.getFragment(position);
            }

            @Override
            public int getCount() {
                return TitleIds.length;
            }
        });
        // Swipes reach the tab bar here, while tab taps reach the pager through onTabSelected;
        // each side only passes the position on.
        viewPager_.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });

        for (final int titleId : TitleIds) {
            actionBar.addTab(actionBar.newTab().setText(titleId).setTabListener(this));
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        viewPager_.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }
}
