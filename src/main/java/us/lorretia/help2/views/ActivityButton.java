/*
 * Layout container that, when tapped, opens ButtonActivity showing the layout and title named in
 * its XML attributes. The constructor reads activity_layout and activity_title, then attaches a
 * listener that packs both into intent extras. The listener holds its context weakly, so a tap
 * after that context is gone does nothing.
 */
package us.lorretia.help2.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

import us.lorretia.help.R;
import us.lorretia.help2.ButtonActivity;

public class ActivityButton extends LinearLayout {
    public ActivityButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActivityButton);

        // These defaults stay in place when an attribute is not set, and a layout left at -1 makes
        // ButtonActivity close at once.
        int activityLayoutId = -1;
        String activityTitle = null;

        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            final int attr = typedArray.getIndex(i);

            switch (attr) {
                case R.styleable.ActivityButton_activity_layout:
                    activityLayoutId = typedArray.getResourceId(attr, -1);
                    break;
                case R.styleable.ActivityButton_activity_title:
                    activityTitle = typedArray.getString(attr);
                    break;
            }
        }

        // The values were copied into locals first because the TypedArray must not be read after
        // it is recycled.
        typedArray.recycle();

        setOnClickListener(new OnClickListener(context, activityLayoutId, activityTitle));
    }

    private static final class OnClickListener implements View.OnClickListener {
        private final int activityLayoutId_;
        private final String activityTitle_;
        /**
         * A weak reference keeps the listener, which the view holds, from keeping the context
         * strongly reachable.
         */
        private final WeakReference<Context> weakContext_;

        public OnClickListener(Context context, int activityLayoutId, String activityTitle) {
            activityLayoutId_ = activityLayoutId;
            activityTitle_ = activityTitle;
            weakContext_ = new WeakReference<Context>(context);
        }

        @Override
        public void onClick(View view) {
            final Context context = weakContext_.get();

            if (context != null) {
                final Intent intent = new Intent(context, ButtonActivity.class);
                intent.putExtra(ButtonActivity.ActivityLayoutId, activityLayoutId_);
                intent.putExtra(ButtonActivity.ActivityTitle, activityTitle_);
                context.startActivity(intent);
            }
        }
    };
}
