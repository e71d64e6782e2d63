/*
 * For each listed R class, reads every public field by reflection and asserts that the running
 * resources report that id under the field's own name, so any drift between R and the packed
 * resources fails naming the field.
 */
package us.lorretia.help2;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.lorretia.help.R;

/**
 * The packed resources keep the ids that R.java, which the code compiles against, gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyIdNamesItsResource() throws IllegalAccessException {
        final Resources resources = RuntimeEnvironment.getApplication().getResources();

        for (final Class<?> type : new Class<?>[] {
                R.string.class, R.layout.class, R.id.class, R.attr.class, R.menu.class }) {
            for (final Field field : type.getFields()) {
                // getInt(null) works because R fields are static ints; getResourceEntryName throws
                // Resources.NotFoundException for an id that has no resource.
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            }
        }
    }
}
