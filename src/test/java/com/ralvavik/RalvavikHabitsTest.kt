/*
 * Checks the widget provider and the rows it shows. The list must be bound to
 * HabitListWidgetService, and only habits relevant today appear. A circle is checked only by a
 * true completion on today's local date. No cache shows nothing, and one bad habit makes parsing
 * of the whole array throw.
 */
package com.ralvavik

import android.appwidget.AppWidgetManager
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import java.time.LocalDate
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RalvavikHabitsTest {
    init { useZoneBehindUtc() }
    private val today = LocalDate.now()
    /**
     * DayOfWeek counts Monday 1 to Sunday 7; the modulo turns Sunday into 0 and keeps the rest, so
     * Wednesday gives 3.
     */
    private val todayNumber = today.dayOfWeek.value % 7 // 0 = Sunday

    @Test
    fun `adding the widget binds its list to HabitListWidgetService`() {
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        val widgetId = widgets.createWidget(RalvavikHabits::class.java, R.layout.ralvavik_habits)
        val list = widgets.getViewFor(widgetId).requireViewById<ListView>(R.id.habit_list_view)
        // A list bound to a service gets a RemoteViewsAdapter whose intent names the service
        // class.
        val intent = (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        assertEquals(HabitListWidgetService::class.java.name, intent.component?.className)
    }

    @Test
    fun `the list shows one row per habit relevant today with its circle`() {
        // Run is set on tomorrow's number (today Saturday 6 gives 0), so only it is left out; the
        // rows keep the cached order.
        cacheHabits(habitsJson(
            habitJson("Read", completed = mapOf(day(0) to true)),
            habitJson("Run", "WEEKLY", weeklyDays = listOf((todayNumber + 1) % 7)),
            habitJson("Stretch", "WEEKLY", weeklyDays = listOf(todayNumber)),
            habitJson("Drink water")
        ))
        assertEquals(listOf("[x] Read", "[ ] Stretch", "[ ] Drink water"), Launcher().rows())
    }

    @Test
    fun `weekly and monthly habits are relevant on their days only`() {
        fun relevant(type: FrequencyType, weeklyDays: List<Int> = emptyList(), monthlyDays: List<Int> = emptyList()) =
            isHabitRelevantToday(Habit("h", name = "h", type = type, weeklyDays = weeklyDays, monthlyDays = monthlyDays))
        assertEquals(true, relevant(FrequencyType.DAILY))
        assertEquals(true, relevant(FrequencyType.WEEKLY, weeklyDays = listOf(todayNumber)))
        // Adding six modulo seven gives yesterday; for example, Sunday 0 gives Saturday 6.
        assertEquals(false, relevant(FrequencyType.WEEKLY, weeklyDays = listOf((todayNumber + 6) % 7)))
        assertEquals(true, relevant(FrequencyType.MONTHLY, monthlyDays = listOf(today.dayOfMonth)))
        // Modulo 28 plus one never equals today: the 27th gives 28, the 28th gives 1 and the 31st
        // gives 4.
        assertEquals(false, relevant(FrequencyType.MONTHLY, monthlyDays = listOf(today.dayOfMonth % 28 + 1)))
    }

    @Test
    fun `only a completion flagged true on today's date checks the circle`() {
        // In New York, 23:00 yesterday is already today's date in UTC, while 00:00 today is still
        // today's date in UTC. The expected rows therefore show that the local date decides.
        cacheHabits(habitsJson(
            habitJson("Early today", completed = mapOf(day(0, hour = 0) to true)),
            habitJson("Late yesterday", completed = mapOf(day(-1, hour = 23) to true)),
            habitJson("Undone today", completed = mapOf(day(0) to false))
        ))
        assertEquals(listOf("[x] Early today", "[ ] Late yesterday", "[ ] Undone today"), Launcher().rows())
    }

    @Test
    fun `no cache gives no rows`() {
        assertEquals(emptyList<String>(), Launcher().rows())
    }

    @Test
    fun `a missing or mistyped field fails the whole list`() {
        // One habit without its tag fails the whole list, even though Run beside it is complete.
        val missing = habitJson("Read").apply { remove("tag") }
        assertThrows(JSONException::class.java) { parseHabitsJson(habitsJson(habitJson("Run"), missing)) }
        val mistyped = habitJson("Read").put("streak", "many")
        assertThrows(JSONException::class.java) { parseHabitsJson(habitsJson(mistyped)) }
        assertThrows(IllegalArgumentException::class.java) { parseHabitsJson(habitsJson(habitJson("Read", "daily"))) }
    }
}
