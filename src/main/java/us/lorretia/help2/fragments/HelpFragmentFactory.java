/*
 * Creates help-screen fragments by position from a fixed, read-only list of small factory objects
 * built once in the singleton's constructor. Position 0 gives HelpFragment, 1 gives
 * CrisisCentersFragment and 2 gives LinksFragment.
 */
package us.lorretia.help2.fragments;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum HelpFragmentFactory {
    Instance;

    private static interface FF {
        Fragment getFragment();
    }

    private static final class HelpFF implements FF {
        @Override
        public Fragment getFragment() {
            return new HelpFragment();
        }
    }

    private static final class CrisisCentersFF implements FF {
        @Override
        public Fragment getFragment() {
            return new CrisisCentersFragment();
        }
    }

    private static final class LinksFF implements FF {
        @Override
        public Fragment getFragment() {
            return new LinksFragment();
        }
    }

    private final List<FF> factories_;

    private HelpFragmentFactory() {
        final List<FF> factories = new ArrayList<FF>();

        factories.add(new HelpFF());
        factories.add(new CrisisCentersFF());
        factories.add(new LinksFF());

        factories_ = Collections.unmodifiableList(factories);
    }

    /**
     * Each call builds a new fragment instead of reusing one, and an index outside 0 to 2 makes
     * List.get throw IndexOutOfBoundsException.
     */
    public Fragment getFragment(int index) {
        return factories_.get(index).getFragment();
    }
}
