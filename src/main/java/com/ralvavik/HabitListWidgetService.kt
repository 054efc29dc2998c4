/*
 * Each list bound to this service gets a new HabitListRemoteViewsFactory over the application
 * context, whatever the intent carries.
 */
package com.ralvavik

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * The service that updateAppWidget binds the widget's list to: it hands the list its rows.
 */
class HabitListWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        HabitListRemoteViewsFactory(applicationContext)
}
