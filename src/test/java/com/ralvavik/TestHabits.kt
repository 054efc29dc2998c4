/*
 * Builds habits in the cache's JSON form for the tests and sets the default zone. Each habit is
 * one object whose id is its name and whose tag is fixed. Dates are written in UTC with
 * milliseconds. Each completion's id joins the habit name and its instant, so two completions of
 * one habit at different times stay distinct.
 */
package com.ralvavik

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/** Writes times in UTC, as the app stores them. */
private val iso8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }

/** A zone behind UTC: each evening its date is a day behind the UTC date. */
fun useZoneBehindUtc() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

/** That hour of the day, days from today. */
fun day(fromToday: Int, hour: Int = 12): Date = Calendar.getInstance().apply {
    // Calendar.getInstance reads the default zone, so hours are local hours only after
    // useZoneBehindUtc. Minutes, seconds and milliseconds stay those of now.
    add(Calendar.DAY_OF_MONTH, fromToday)
    set(Calendar.HOUR_OF_DAY, hour)
}.time

/** A habit as the app caches it, named and identified by name, with its completions by date. */
fun habitJson(
    name: String,
    type: String = "DAILY",
    weeklyDays: List<Int> = emptyList(),
    monthlyDays: List<Int> = emptyList(),
    completed: Map<Date, Boolean> = emptyMap()
): JSONObject = JSONObject()
    .put("id", name).put("createdAt", iso8601.format(day(-30))).put("name", name)
    .put("habitQuantity", JSONObject.NULL).put("description", "").put("unit", "")
    .put("tagId", "t1").put("userId", "u1").put("type", type)
    .put("weeklyDays", JSONArray(weeklyDays)).put("monthlyDays", JSONArray(monthlyDays))
    .put("streak", 0).put("lastCompleted", JSONObject.NULL)
    .put(
        "tag", JSONObject().put("id", "t1").put("name", "Health").put("color", "#2E7D32")
            .put("icon", JSONArray(listOf("heart"))).put("favorite", false)
            .put("updated_at", "2026-11-02").put("userId", "u1")
    )
    .put("completed", JSONArray(completed.map { (date, done) ->
        JSONObject().put("id", "c-$name-${date.time}").put("habitId", name)
            .put("date", iso8601.format(date)).put("quantity", JSONObject.NULL).put("completed", done)
            .put("createdAt", iso8601.format(date)).put("updatedAt", iso8601.format(date))
    }))

/**
 * Keeps the given order, which is the order in which the rows show.
 */
fun habitsJson(vararg habits: JSONObject): String = JSONArray(habits.toList()).toString()
