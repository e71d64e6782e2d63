/*
 * Shows one screen whose layout resource and action-bar title arrive as intent extras sent by
 * ActivityButton, inflating that layout or closing when none was given.
 */
package us.lorretia.help2;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

public final class ButtonActivity extends FragmentActivity {
    public static final String ActivityLayoutId = "ActivityLayoutId";
    public static final String ActivityTitle = "ActivityTitle";

    /**
     * The Up arrow finishes this activity, which returns the user to whatever screen launched it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean consumed;

        if (item.getItemId() == android.R.id.home) {
            finish();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int activityLayoutId = getIntent().getIntExtra(ActivityLayoutId, -1);
        final String activityTitle = getIntent().getStringExtra(ActivityTitle);

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(activityTitle);

        // -1 is what getIntExtra returns when the extra is absent, and also what ActivityButton
        // sends when its activity_layout attribute is unset.
        if (-1 == activityLayoutId) {
            finish();
        } else {
            setContentView(activityLayoutId);
        }
    }
}
