/*
 * Each test starts a local HabitsApiServer, points the app at it through the habits.api property,
 * seeds the cache and builds a Launcher. It then checks what the server recorded, the redrawn rows
 * and the cache. The server accepts only the ids in its own seed.
 */
package com.ralvavik

import com.ralvavik.api.HabitsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HabitClickReceiverTest {
    /**
     * In this zone the local date lags the UTC date each evening, so code that mixes the two picks
     * the wrong day.
     */
    init { useZoneBehindUtc() }
    private val habits = habitsJson(habitJson("Read", completed = mapOf(day(-1) to true)))
    private lateinit var server: HabitsApiServer

    /**
     * The cache is written before Launcher, whose init loads the rows from it.
     */
    private fun launch(serverHabits: String, cached: String = habits): Launcher {
        server = HabitsApiServer(serverHabits)
        System.setProperty("habits.api", server.url)
        cacheHabits(cached)
        return Launcher()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `a tap toggles today's completion through the API and redraws the row`() {
        val launcher = launch(habits)
        launcher.tap("Read")
        assertEquals(true, server.completedToday("Read"))
        assertEquals(listOf("[x] Read"), launcher.rows())

        launcher.tap("Read")
        assertEquals(false, server.completedToday("Read"))
        assertEquals(listOf("[ ] Read"), launcher.rows())
        val completed = parseHabitsJson(cachedHabits()!!).single().completed
        assertEquals(listOf(true, false), completed.map { it.completed })
    }

    @Test
    fun `a tap clears today's completion whatever its time of day`() {
        val launcher = launch(habits, habitsJson(habitJson("Read", completed = mapOf(day(0, hour = 14) to true))))
        assertEquals(listOf("[x] Read"), launcher.rows())
        launcher.tap("Read")
        assertEquals(listOf("[ ] Read"), launcher.rows())
        assertEquals(listOf(false), parseHabitsJson(cachedHabits()!!).single().completed.map { it.completed })
    }

    @Test
    fun `a failed update shows a toast and leaves the cache`() {
        // An empty array gives the server no ids, so the update is answered with 404.
        val launcher = launch("[]")
        launcher.tap("Read")
        assertEquals("Failed to update habit", ShadowToast.getTextOfLatestToast())
        assertEquals(habits, cachedHabits())
    }
}
