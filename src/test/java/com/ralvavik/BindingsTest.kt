/*
 * Checks the generated bindings under Robolectric. Inflating the widget and row layouts must wire
 * each field to the view with its id. Binding a row that lacks a required child must fail, and the
 * error must give that child's full resource name.
 */
package com.ralvavik

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralvavik.databinding.HabitListItemBinding
import com.ralvavik.databinding.RalvavikHabitsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the bindings inflate their layouts`() {
        val widget = RalvavikHabitsBinding.inflate(LayoutInflater.from(context))
        assertSame(widget.habitListView, widget.root.findViewById(R.id.habit_list_view))
        val parent = FrameLayout(context)
        // With attachToParent true, the row root is added to parent, so it becomes parent's first
        // child.
        val item = HabitListItemBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(item.root, parent.getChildAt(0))
        assertSame(item.checkCircle, item.root.findViewById(R.id.check_circle))
        assertSame(item.habitNameText, item.root.findViewById(R.id.habit_name_text))
    }

    @Test
    fun `a missing child view throws naming it`() {
        // The row holds only the circle, so the lookup of habit_name_text finds nothing and bind
        // throws.
        val row = LinearLayout(context).apply { addView(ImageView(context).apply { id = R.id.check_circle }) }
        val error = assertThrows(NullPointerException::class.java) { HabitListItemBinding.bind(row) }
        assertEquals("Missing required view with ID: com.ralvavik:id/habit_name_text", error.message)
    }
}
