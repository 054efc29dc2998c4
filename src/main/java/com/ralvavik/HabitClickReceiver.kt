package com.ralvavik

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class HabitClickReceiver : BroadcastReceiver() {

    /**
     * Flips the state the widget sent: a missing "completed" extra counts as false, so the habit
     * is marked done.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val habitId = intent.getStringExtra("habit_id") ?: return
        val currentCompleted = intent.getBooleanExtra("completed", false)
        val newCompleted = !currentCompleted

        // 1. Appel API PATCH
        val baseUrl = System.getProperty("habits.api", "https://habits.example")
        val url = "$baseUrl/api/mobile/habits/widget/$habitId"
        val client = OkHttpClient()

        val json = JSONObject().put("completed", newCompleted).toString()
        val body = json.toRequestBody()
        val request = Request.Builder()
            .url(url)
            .patch(body)
            .build()

        // Network I/O runs off the main thread, where onReceive is called, and the cache is only
        // rewritten after a successful response. goAsync keeps the broadcast, and so the process,
        // alive until the thread ends.
        val pendingResult = goAsync()
        Thread {
            try {
                val response = client.newCall(request).execute()
                // Only the status is read, so the body is released at once.
                response.close()
                if (response.isSuccessful) {
                    // 2. Mettre à jour SharedPreferences
                    val sharedPref = context.getSharedPreferences("habit", Context.MODE_PRIVATE)
                    // With nothing cached there is nothing to patch, so the widget is not
                    // refreshed either.
                    // One tap at a time reads and rewrites the cache, so no update is lost.
                    synchronized(HabitClickReceiver::class.java) {
                        val dataString = sharedPref.getString("habit", null) ?: return@Thread
                        val updatedDataString = updateHabitCompletion(dataString, habitId, newCompleted)
                        sharedPref.edit { putString("habit", updatedDataString) }
                    }

                    // 3. Notifier le widget de rafraîchir
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetIds = appWidgetManager.getAppWidgetIds(
                        ComponentName(context, RalvavikHabits::class.java)
                    )
                    // Makes the list view re-read its data so the toggled state appears.
                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.habit_list_view)
                } else {
                    showFailure(context)
                }
            } catch (e: Exception) {
                // Malformed cached JSON also lands here, leaving the cache and the widget
                // untouched; the same toast shows.
                e.printStackTrace()
                showFailure(context)
            } finally {
                pendingResult.finish()
            }
        }.start()
    }

    private fun showFailure(context: Context) {
        // Toasts must be shown from the main thread
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, "Failed to update habit", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the cached habit array with today's completion for habitId set; an unknown id yields
     * the array unchanged.
     */
    private fun updateHabitCompletion(
        dataString: String,
        habitId: String,
        newCompletionStatus: Boolean
    ): String {
        val jsonArray = JSONArray(dataString)
        // Dates are stored in UTC, as the 'Z' says; days are compared on the local calendar.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        for (i in 0 until jsonArray.length()) {
            val habitObject = jsonArray.getJSONObject(i)
            if (habitObject.getString("id") == habitId) {
                val completedArray = habitObject.getJSONArray("completed")

                // Date du jour (à minuit)
                val today = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // An entry on today's date matches whatever its time of day; a new one is stored at
                // today's local midnight.
                val todayStr = dateFormat.format(today.time)
                val todayDay = dayFormat.format(today.time)

                // Vérifie si une completion existe déjà pour aujourd'hui
                var found = false
                for (j in 0 until completedArray.length()) {
                    val completionObject = completedArray.getJSONObject(j)
                    val date = dateFormat.parse(completionObject.getString("date"))
                    if (dayFormat.format(date) == todayDay) {
                        completionObject.put("completed", newCompletionStatus)
                        found = true
                        break
                    }
                }

                // Si pas trouvé, ajoute une nouvelle completion
                if (!found) {
                    // createdAt and updatedAt reuse today's midnight string, not the current time.
                    val newCompletion = JSONObject().apply {
                        put("id", java.util.UUID.randomUUID().toString())
                        put("habitId", habitId)
                        put("date", todayStr)
                        put("completed", newCompletionStatus)
                        put("createdAt", todayStr)
                        put("updatedAt", todayStr)
                    }
                    completedArray.put(newCompletion)
                }

                // Remplace la liste completed dans l'objet habit
                habitObject.put("completed", completedArray)
                break
            }
        }

        return jsonArray.toString()
    }
}
