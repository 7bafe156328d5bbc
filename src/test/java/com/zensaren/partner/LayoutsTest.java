/*
 * Inflates every generated view-binding class found as a source file under the databinding folder,
 * using the app theme. It collects every failure instead of stopping at the first one, so a single
 * run reports all broken layouts. Class names come from the source file names, and the file count
 * is pinned.
 */
package com.zensaren.partner;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Each binding's bind() checks its layout's root, ids and view types, so inflating all of them checks every layout. */
    @Test
    public void everyBindingInflatesInTheAppTheme() throws Exception {
        // The themed wrapper lets theme attributes in the layouts resolve as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // directory; otherwise listFiles returns null and the loop fails.
        File[] sources = new File("src/main/java/com/zensaren/partner/databinding").listFiles();
        for (File source : sources) {
            // For example, a source named FooBinding.java gives
            // com.zensaren.partner.databinding.FooBinding.
            String name = "com.zensaren.partner.databinding." + source.getName().replace(".java", "");
            try {
                // The null receiver works because inflate(LayoutInflater) is static on each
                // binding.
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                // Reflection wraps the binding's exception in an InvocationTargetException.
                // Unwrapping the cause reports the real inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // The pinned count of 71 must change whenever a layout, and so its binding, is added or
        // removed.
        assertEquals(71, sources.length);
        // Comparing against an empty list makes a failure print every failing binding with its
        // cause.
        assertEquals(new ArrayList<String>(), failures);
    }
}
