/*
 * Inflates every layout that the generated DataBinderMapperImpl knows about and checks that each
 * one produces the binding class named after it. The test walks the fields of R.layout by
 * reflection, asks the mapper which layouts it maps, inflates those, and compares class names. It
 * also pins the number of layouts checked.
 */
package com.cq1080.caiyi.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.DataBinderMapperImpl;
import com.cq1080.caiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToTheBindingTheMapperNames() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflation uses a context themed with AppTheme, so theme attributes that the layouts
        // refer to can resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int checked = 0;
        // The R.layout fields are static ints, which is why getInt(null) reads each resource id
        // without an instance.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // The key "layout/<name>_0" is how the mapper names a layout. A layout is skipped when
            // the mapper has no such key or maps it to a different id.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            // Passing a throwaway FrameLayout as the parent lets layout params resolve, and
            // attachToRoot false keeps the view from being added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id,
                    new FrameLayout(inflater.getContext()), false);
            StringBuilder expected = new StringBuilder();
            // Builds the expected class name by capitalising each underscore-separated part. For
            // example, "activity_home" becomes "ActivityHome", and the check then expects
            // "ActivityHomeBindingImpl".
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The layout name is the assertion message, so a failure shows which layout broke.
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            checked++;
        }
        // A fixed count catches layouts that drop out of the mapper, which the loop would
        // otherwise skip silently.
        assertTrue("layouts checked: " + checked, checked == 162);
    }
}
