/*
 * Holds one habit with its schedule, tag and completion entries; only id and name have no default.
 */
package com.ralvavik

import java.util.Date

/**
 * When no tag is passed, tag is a TagType built from empty strings, an empty list and false.
 */
data class Habit(
    val id: String,
    val createdAt: Date? = null,
    val name: String,
    val habitQuantity: Int? = null,
    val description: String = "",
    val unit: String = "",
    val tagId: String = "",
    val userId: String = "",
    val type: FrequencyType = FrequencyType.DAILY,
    val weeklyDays: List<Int> = emptyList(),
    val monthlyDays: List<Int> = emptyList(),
    val streak: Int = 0,
    val lastCompleted: Date? = null,
    val tag: TagType = TagType("", "", "", emptyList(), false, "", ""),
    val completed: List<HabitCompletion> = emptyList(),

    )
