/*
 * Finds every generated view-binding class by walking target/classes for files under a databinding
 * directory that end in Binding.class. Each file is loaded by the class name taken from its path.
 * Each class's static inflate is called by reflection, and the binding's root must not be null. A
 * count floor keeps the test from passing when the walk finds nothing.
 */
package com.norravan.vpn.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norravan.vpn.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class in the build finds each of its views, of its type, in the layout that aapt built. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // A FragmentActivity, since activity_main's FragmentContainerView declares DrawerFragment (android:name).
        val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
        val inflater = LayoutInflater.from(context)
        // Each file path becomes a class name: com/x/databinding/FooBinding.class relative to
        // target/classes gives com.x.databinding.FooBinding.
        val classes = File("target/classes").walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { Class.forName(it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.')) }
            .toList()
        // At least 20 classes are expected, so a run from the wrong directory, which would find
        // none, fails instead of passing.
        assert(classes.size >= 20) { "binding classes found: ${classes.size}" }
        classes.forEach { type ->
            val binding = try {
                // Most bindings have inflate(inflater, parent, attachToParent); a null parent with
                // false inflates the layout detached.
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false)
            } catch (e: NoSuchMethodException) {
                // Layouts with a merge root get only inflate(inflater, parent), which needs a real
                // parent, hence the FrameLayout.
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
            }
            // The class's simple name is the failure message, naming the binding whose root is
            // null.
            assertNotNull(type.simpleName, (binding as ViewBinding).root)
        }
    }
}
