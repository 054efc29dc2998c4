/*
 * Drives the home-screen habit widget and holds the parsing and filtering helpers that
 * HabitListRemoteViewsFactory also uses. onUpdate loads the JSON habit array from the "habit"
 * preferences, keeps the habits due today and calls updateAppWidget for each widget id.
 * updateAppWidget binds the list view to HabitListWidgetService and installs one broadcast
 * template for row taps. parseHabitsJson turns the stored array into Habit objects with their
 * completions and tag, and isHabitRelevantToday selects habits by daily, weekly or monthly
 * schedule.
 */
package com.ralvavik

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RalvavikHabits : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val sharedPreferences = context.getSharedPreferences("habit", Context.MODE_PRIVATE)
        val habitsJson = sharedPreferences.getString("habit", null)
        val relevantHabits = habitsJson?.let { json ->
            parseHabitsJson(json).filter { isHabitRelevantToday(it) }
        } ?: emptyList()
        // Every widget instance gets the same list and layout, so placing the widget twice shows
        // identical content.
        appWidgetIds.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId, relevantHabits)
        }
    }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}
}

/**
 * 'Z' is matched as literal text and marks the times as UTC, so they are parsed in UTC. All parse
 * calls share this one instance.
 */
private val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }

fun isHabitRelevantToday(habit: Habit): Boolean {
    val today = Calendar.getInstance()
    // Calendar numbers days 1 (Sunday) to 7 (Saturday). After subtracting 1, Wednesday (4) becomes
    // 3, so weeklyDays must hold 0–6 values.
    val dayOfWeek = today.get(Calendar.DAY_OF_WEEK) - 1 // 0 = Sunday
    // This value is 1-based, so monthlyDays entries run 1–31, and a habit set only to 31 never
    // appears in shorter months.
    val dayOfMonth = today.get(Calendar.DAY_OF_MONTH)

    return when (habit.type) {
        FrequencyType.DAILY -> true
        FrequencyType.WEEKLY -> habit.weeklyDays.contains(dayOfWeek)
        FrequencyType.MONTHLY -> habit.monthlyDays.contains(dayOfMonth)
    }
}

fun parseHabitsJson(habitsJson: String): List<Habit> {
    val habitsList = mutableListOf<Habit>()
    // The text must be a JSON array, otherwise JSONException is thrown. Every getX call below also
    // throws when its key is missing or has the wrong type, so one malformed habit aborts the
    // whole parse.
    val jsonArray = JSONArray(habitsJson)
    for (i in 0 until jsonArray.length()) {
        val obj = jsonArray.getJSONObject(i)
        val completedArr = obj.getJSONArray("completed")
        val completed = mutableListOf<HabitCompletion>()
        for (j in 0 until completedArr.length()) {
            val completedObj = completedArr.getJSONObject(j)
            val id = completedObj.getString("id")
            val habitId = completedObj.getString("habitId")
            // The text must match the pattern exactly, with milliseconds and a trailing Z, or
            // parse throws ParseException.
            val date = iso8601Format.parse(completedObj.getString("date")) ?: Date()
            // isNull is true both for an absent key and for a JSON null, so either case yields a
            // null quantity.
            val quantity = if (completedObj.isNull("quantity")) null else completedObj.getInt("quantity")
            val completedBool = completedObj.getBoolean("completed")
            val createdAt = iso8601Format.parse(completedObj.getString("createdAt")) ?: Date()
            val updatedAt = iso8601Format.parse(completedObj.getString("updatedAt")) ?: Date()
            completed.add(HabitCompletion(id, habitId, date, quantity, completedBool, createdAt, updatedAt))
        }
        val tagObj = obj.getJSONObject("tag")
        val tag = TagType(
            id = tagObj.getString("id"),
            name = tagObj.getString("name"),
            color = tagObj.getString("color"),
            icon = tagObj.getJSONArray("icon").let { arr ->
                List(arr.length()) { idx -> arr.getString(idx) }
            },
            favorite = tagObj.getBoolean("favorite"),
            updatedAt = tagObj.getString("updated_at"),
            userId = tagObj.getString("userId")
        )
        val id = obj.getString("id")
        val createdAt = iso8601Format.parse(obj.getString("createdAt"))
        val name = obj.getString("name")
        val habitQuantity = if (obj.isNull("habitQuantity")) null else obj.getInt("habitQuantity")
        val description = obj.getString("description")
        val unit = obj.getString("unit")
        val tagId = obj.getString("tagId")
        val userId = obj.getString("userId")
        // valueOf throws IllegalArgumentException unless the text equals an enum constant name
        // exactly, case included.
        val type = FrequencyType.valueOf(obj.getString("type"))
        val weeklyDays = obj.getJSONArray("weeklyDays").let { arr ->
            List(arr.length()) { idx -> arr.getInt(idx) }
        }
        val monthlyDays = obj.getJSONArray("monthlyDays").let { arr ->
            List(arr.length()) { idx -> arr.getInt(idx) }
        }
        val streak = obj.getInt("streak")
        // Unlike the completion dates, this one may be absent or null, and then stays null.
        val lastCompleted = if (obj.isNull("lastCompleted")) null else iso8601Format.parse(obj.getString("lastCompleted"))
        habitsList.add(
            Habit(
                id, createdAt, name, habitQuantity, description, unit, tagId, userId, type,
                weeklyDays, monthlyDays, streak, lastCompleted, tag, completed
            )
        )
    }
    return habitsList
}

/**
 * Rows come from HabitListWidgetService through the remote adapter. A tap on a row's circle merges
 * the row's fill-in intent into the list's template and reaches HabitClickReceiver.
 */
fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    habits: List<Habit>
) {
    val views = RemoteViews(context.packageName, R.layout.ralvavik_habits)
    val intent = Intent(context, HabitListWidgetService::class.java)
    views.setRemoteAdapter(R.id.habit_list_view, intent)
    val clickIntent = Intent(context, HabitClickReceiver::class.java)
    // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent.
    // FLAG_MUTABLE is what lets the system merge each row's fill-in extras into it on a tap.
    val clickPendingIntent = PendingIntent.getBroadcast(
        context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
    views.setPendingIntentTemplate(R.id.habit_list_view, clickPendingIntent)
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
