/*
 * Inflates the help layout with attachToRoot false, passing container only for layout parameters,
 * because the fragment manager attaches the returned view itself.
 */
package us.lorretia.help2.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import us.lorretia.help.R;

/**
 * The help page: shows fragment_main_help.
 */
public final class HelpFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_help, container, false);
    }
}
