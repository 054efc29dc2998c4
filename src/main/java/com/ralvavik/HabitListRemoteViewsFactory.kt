/*
 * Supplies the rows of the habit widget's list. onDataSetChanged reloads the JSON under the
 * "habit" key of the "habit" preferences, parses it with parseHabitsJson and keeps only the habits
 * isHabitRelevantToday accepts. getCount and getViewAt then read that cached list, so rows show
 * the state of the last reload. Each row shows the habit name, a checked or bordered circle, and a
 * fill-in intent with the habit id and today's completion status.
 */
package com.ralvavik

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import java.util.Calendar

class HabitListRemoteViewsFactory(
    private val context: Context
) : RemoteViewsService.RemoteViewsFactory {

    private var habits: List<Habit> = emptyList()

    override fun onCreate() {}

    override fun onDataSetChanged() {
        val sharedPreferences = context.getSharedPreferences("habit", Context.MODE_PRIVATE)
        val habitsJson = sharedPreferences.getString("habit", null)
        // A missing preference gives an empty list and so an empty widget, while stored text that
        // is not a valid habit array throws from parseHabitsJson.
        habits = habitsJson?.let { json ->
            parseHabitsJson(json).filter { isHabitRelevantToday(it) }
        } ?: emptyList()
        Log.d("HabitWidget", "onDataSetChanged called. Hardcoded habits: $habits")
    }

    override fun onDestroy() {}

    override fun getCount(): Int = habits.size

    override fun getViewAt(position: Int): RemoteViews {
        val habit = habits[position]
        val views = RemoteViews(context.packageName, R.layout.habit_list_item)
        views.setTextViewText(R.id.habit_name_text, habit.name)
        // Both calendars are cut to local midnight, so a completion at 10:30 and the current time
        // of 18:00 on the same day both become 00:00 and compare equal, but the entry must also
        // carry completed == true.
        val completedToday = habit.completed.any {
            val calToday = Calendar.getInstance()
            val calCompletedDate = Calendar.getInstance().apply {
                time = it.date
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            calToday.set(Calendar.HOUR_OF_DAY, 0)
            calToday.set(Calendar.MINUTE, 0)
            calToday.set(Calendar.SECOND, 0)
            calToday.set(Calendar.MILLISECOND, 0)
            calCompletedDate.time == calToday.time && it.completed == true
        }
        val circleBg = if (completedToday) R.drawable.circle_checked else R.drawable.circle_with_border
        views.setInt(R.id.check_circle, "setBackgroundResource", circleBg)
        val fillInIntent = Intent(context, HabitClickReceiver::class.java).apply {
            putExtra("habit_id", habit.id)
            // This is the state before the tap, so the receiver can tell whether the tap should
            // check or uncheck the habit.
            putExtra("completed", completedToday)
        }
        views.setOnClickFillInIntent(R.id.check_circle, fillInIntent)
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true
}
