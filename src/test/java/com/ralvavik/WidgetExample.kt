/*
 * Holds a manual run of the widget and the helpers the other tests share. The cache is the
 * SharedPreferences file habit under the key habit. Launcher hosts the widget through
 * Robolectric's AppWidgetManager, builds the service its list intent names, and gives the list an
 * adapter that asks the factory directly. rows lays the list out and reads each row's circle
 * drawable and name. tap clicks a circle, then polls until the cache or the toasts change.
 */
package com.ralvavik

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsAdapter
import android.widget.RemoteViewsService
import android.widget.TextView
import com.ralvavik.api.HabitsApiServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start, run from the README: it caches the habits file as the app does, starts the habits API
 * stand-in (seeded from -Dserver.habits, else the same file), adds the widget and prints its rows;
 * with -Dtap it taps that row's circle and prints the rows again, and any toast.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetExample {
    @Test
    fun run() {
        val habits = File(System.getProperty("habits", "example/habits.json")).readText()
        // A separate server file lets the server hold other ids than the cache, so a tap can be
        // made to fail.
        val server = HabitsApiServer(System.getProperty("server.habits")?.let { File(it).readText() } ?: habits)
        System.setProperty("habits.api", server.url)
        try {
            cacheHabits(habits)
            val launcher = Launcher()
            launcher.rows().forEach(::println)
            // With no -Dtap the run ends here; finally still stops the server.
            val tap = System.getProperty("tap") ?: return
            println("-- tap \"$tap\"")
            launcher.tap(tap)
            launcher.rows().forEach(::println)
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        } finally {
            server.stop()
        }
    }
}

private fun cache() = RuntimeEnvironment.getApplication().getSharedPreferences("habit", Context.MODE_PRIVATE)

/** Stores the habits as the app caches them. */
fun cacheHabits(habitsJson: String) {
    // commit writes before returning, so a Launcher built next reads the new list.
    cache().edit().putString("habit", habitsJson).commit()
}

/** The habits as cached now, or null when there are none. */
fun cachedHabits(): String? = cache().getString("habit", null)

/**
 * The launcher's part and no more: adds the widget, and fills its list from the service that the
 * list's adapter intent names, as a launcher does.
 */
class Launcher {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val factory: RemoteViewsService.RemoteViewsFactory
    val list: ListView

    init {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        val widgetId = widgets.createWidget(RalvavikHabits::class.java, R.layout.ralvavik_habits)
        list = widgets.getViewFor(widgetId).requireViewById(R.id.habit_list_view)
        // The service class is taken from the intent rather than named here, so the rows come from
        // whatever service the provider bound.
        val intent = (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName(intent.component!!.className) as Class<RemoteViewsService>
        factory = Robolectric.buildService(serviceClass, intent).create().get().onGetViewFactory(intent)
        // Loads the data before count or getViewAt is first called.
        factory.onDataSetChanged()
        list.adapter = object : BaseAdapter() {
            override fun getCount() = factory.count
            override fun getItem(position: Int) = factory.getViewAt(position)
            override fun getItemId(position: Int) = factory.getItemId(position)
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = factory.getViewAt(position)
                // Marks the row as a collection item, as RemoteViewsAdapter does for its rows.
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD)
                return row.apply(parent.context, parent)
            }
        }
    }

    /** Each row shown, as "[x] name" when its circle shows done today, else "[ ] name". */
    fun rows(): List<String> {
        // An exact 1000 by 1000 pixel size makes the list lay out its children. Only rows that fit
        // in that size are created and counted.
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 1000, 1000)
        return List(list.childCount) { list.getChildAt(it) }.map { row ->
            val circle = row.requireViewById<View>(R.id.check_circle).background
            val done = shadowOf(circle).createdFromResId == R.drawable.circle_checked
            (if (done) "[x] " else "[ ] ") + row.requireViewById<TextView>(R.id.habit_name_text).text
        }
    }

    /**
     * Clicks the circle of the row named name, waits until the cache changes or a toast shows, then
     * reloads the list as the launcher does when told to.
     */
    fun tap(name: String) {
        val before = cachedHabits()
        val toasts = ShadowToast.shownToastCount()
        // substring(4) drops the "[x] " or "[ ] " prefix. A name with no row gives -1, getChildAt
        // returns null for it, and the click throws.
        val row = rows().indexOfFirst { it.substring(4) == name }
        list.getChildAt(row).requireViewById<View>(R.id.check_circle).performClick()
        // After five seconds the loop gives up silently, and the list is reloaded anyway.
        val deadline = System.currentTimeMillis() + 5000
        while (cachedHabits() == before && ShadowToast.shownToastCount() == toasts &&
            System.currentTimeMillis() < deadline
        ) {
            // Idling runs work posted to the main thread, such as a broadcast or a toast; the
            // sleep gives other threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        factory.onDataSetChanged()
        (list.adapter as BaseAdapter).notifyDataSetChanged()
    }
}
