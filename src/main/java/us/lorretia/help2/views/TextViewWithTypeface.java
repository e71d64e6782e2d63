/*
 * Text view that takes its font from a typeface attribute in XML, loading the named asset through
 * the shared TypefaceUtils cache.
 */
package us.lorretia.help2.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import us.lorretia.help.R;
import us.lorretia.help2.utils.TypefaceUtils;

public final class TextViewWithTypeface extends TextView {
    public TextViewWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithTypeface);

        // Only the typeface attribute is handled, and any other index is ignored. When that
        // attribute is absent, the view keeps the typeface TextView chose.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            final int attr = typedArray.getIndex(i);

            // The shared cache loads each asset once across all views.
            switch (attr) {
                case R.styleable.TextViewWithTypeface_typeface:
                    final String typefaceName = typedArray.getString(attr);
                    setTypeface(TypefaceUtils.Instance.getTypeface(context, typefaceName));
                    break;
            }
        }

        typedArray.recycle();
    }
}
