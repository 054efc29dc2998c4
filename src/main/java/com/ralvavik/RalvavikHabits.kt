package com.ralvavik

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

class RalvavikHabits : AppWidgetProvider() {

    /**
     * Reads and filters once per update and hands the same list to every widget instance. A
     * missing preference key gives an empty list.
     */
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
        appWidgetIds.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId, relevantHabits)
        }
    }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}
}
