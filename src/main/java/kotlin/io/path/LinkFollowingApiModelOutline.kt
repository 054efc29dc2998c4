/*
 * Holds stateless helpers that forward straight to Android view, autofill, resource and
 * class-loader APIs and to a java.nio exception constructor, passing arguments through unchanged
 * and returning the callee's result, so no call order matters.
 */
package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout

import dalvik.system.DelegateLastClassLoader

import java.nio.file.FileSystemException

// Static wrappers around platform calls that are not available on every API level.
object LinkFollowingApiModelOutline {
    @JvmStatic
    fun setKeyboardNavigationCluster(receiver: AppBarLayout, value: Boolean) {
        receiver.setKeyboardNavigationCluster(value)
    }
    @JvmStatic
    fun provideAutofillStructure(receiver: TextInputLayout, structure: ViewStructure?, flags: Int) {
        receiver.onProvideAutofillStructure(structure, flags)
    }
    @JvmStatic
    fun doNothing() {
    }
    @JvmStatic
    fun doNothing1() {
    }
    /**
     * Returns whatever the layout reports, which may be null.
     */
    @JvmStatic
    fun getAutofillId(receiver: TextInputLayout): AutofillId? = receiver.getAutofillId()
    @JvmStatic
    fun provideAutofillVirtualStructure(receiver: TextInputLayout, structure: ViewStructure?, flags: Int) {
        receiver.onProvideAutofillVirtualStructure(structure, flags)
    }
    @JvmStatic
    fun doNothing2() {
    }
    @JvmStatic
    fun doNothing3() {
    }
    /**
     * Every call builds a new, separate loader.
     */
    @JvmStatic
    fun createResourcesLoader(): ResourcesLoader = ResourcesLoader()
    /**
     * The created loader looks in dexPath before delegating to parent.
     */
    @JvmStatic
    fun createDelegateLastClassLoader(dexPath: String?, parent: ClassLoader?): DelegateLastClassLoader = DelegateLastClassLoader(dexPath, parent)
    /**
     * Only the file string is set; other file and reason stay null.
     */
    @JvmStatic
    fun createFileSystemException(file: String?): FileSystemException = FileSystemException(file)
}
