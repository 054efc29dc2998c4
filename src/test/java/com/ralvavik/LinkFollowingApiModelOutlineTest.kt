/*
 * Runs the helper methods of LinkFollowingApiModelOutline on framework views in a sandbox that
 * also loads kotlin.* classes. It checks that each helper gives the same effect or value as the
 * framework call it forwards to. The two layout classes used here get every method the helpers
 * call from View.
 */
package com.ralvavik

import android.view.contentcapture.ViewNode
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import kotlin.io.path.LinkFollowingApiModelOutline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.junit.runners.model.FrameworkMethod

/**
 * Robolectric leaves every kotlin.* class to the JVM's own class loader, where android.* is the
 * plain jar that runs no Android code; this loads them in the SDK 35 sandbox, as on a device. The
 * runner itself stays out, which also keeps this sandbox apart from the other tests' one.
 */
class KotlinInSandboxRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Starts from the default configuration, so every other sandbox rule stays as Robolectric sets
     * it.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .apply { packagesToNotAcquire.remove("kotlin.") }
            .doNotAcquireClass(KotlinInSandboxRunner::class.java).build()
}

@RunWith(KotlinInSandboxRunner::class)
class LinkFollowingApiModelOutlineTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the wrappers do what they wrap`() {
        val appBar = AppBarLayout(context)
        LinkFollowingApiModelOutline.setKeyboardNavigationCluster(appBar, true)
        assertTrue(appBar.isKeyboardNavigationCluster)

        val input = TextInputLayout(context).apply { contentDescription = "Habit name" }
        // The structure records what the view writes into its ViewNode, so the test can read it
        // back.
        val structure = ViewNode.ViewStructureImpl(input)
        LinkFollowingApiModelOutline.provideAutofillStructure(input, structure, 0)
        assertEquals("Habit name", structure.node.contentDescription)
        assertSame(input.autofillId, LinkFollowingApiModelOutline.getAutofillId(input))

        assertTrue(LinkFollowingApiModelOutline.createResourcesLoader().providers.isEmpty())
        // Only the parent is checked; no class is loaded through this loader.
        val loader = LinkFollowingApiModelOutline.createDelegateLastClassLoader("", javaClass.classLoader)
        assertSame(javaClass.classLoader, loader.parent)
        // The path given becomes the exception's file.
        assertEquals("habits.json", LinkFollowingApiModelOutline.createFileSystemException("habits.json").file)
    }
}
