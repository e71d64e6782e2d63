/*
 * Layout container that opens the URI from its XML uri attribute when tapped, sending a generic
 * view intent so the system picks a handler. The listener is attached only while that attribute is
 * being read, so a view without it gets no click handling. The listener holds the context weakly
 * and skips the launch once the context is gone.
 */
package us.lorretia.help2.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import us.lorretia.help.R;

public class UriButton extends RelativeLayout {
    public UriButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UriButton);

        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            final int attr = typedArray.getIndex(i);

            switch (attr) {
                case R.styleable.UriButton_uri:
                    final String uri = typedArray.getString(attr);
                    setOnClickListener(new OnClickListener(context, uri));
                    break;
            }
        }

        typedArray.recycle();
    }

    private static final class OnClickListener implements View.OnClickListener {
        private final String uri_;
        /**
         * This reference is weak so the view, which holds this listener, does not keep the context
         * strongly reachable.
         */
        private final WeakReference<Context> weakContext_;

        public OnClickListener(Context context, String uri) {
            uri_ = uri;
            weakContext_ = new WeakReference<Context>(context);
        }

        @Override
        public void onClick(View view) {
            final Context context = weakContext_.get();

            if (context != null) {
                // ACTION_VIEW with the parsed URI lets whichever installed app handles that URI's
                // scheme open it.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri_));
                context.startActivity(intent);
            }
        }
    };
}
