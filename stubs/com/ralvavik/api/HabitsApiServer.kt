// Stand-in for the habits API server, which can't be had here; written from its one caller,
// HabitClickReceiver. It serves on a free loopback port: PATCH /api/mobile/habits/widget/<id> with
// {"completed": true or false} records that value as today's completion of that habit and answers
// 200; an id that it does not hold answers 404.
package com.ralvavik.api

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject

/** Serves the habits of habitsJson, an array in the cache's format. */
class HabitsApiServer(habitsJson: String) {
    /** Habit id to its completions, by date. */
    private val completions = JSONArray(habitsJson).let { habits ->
        List(habits.length()) { habits.getJSONObject(it).getString("id") }
            .associateWith { mutableMapOf<LocalDate, Boolean>() }
    }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/mobile/habits/widget/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    /** The base address to give as the habits.api property. */
    val url = "http://127.0.0.1:${server.address.port}"

    /** Today's completion of that habit, or null when none was recorded. */
    fun completedToday(habitId: String): Boolean? = completions[habitId]?.get(LocalDate.now())

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val habitId = exchange.requestURI.path.substringAfterLast('/')
        val habit = completions[habitId]
        if (habit == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val body = JSONObject(exchange.requestBody.reader().readText())
        habit[LocalDate.now()] = body.getBoolean("completed")
        exchange.sendResponseHeaders(200, -1)
    }
}
