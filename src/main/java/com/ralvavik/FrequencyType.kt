/*
 * Names the three schedules a habit can follow: daily, weekly, monthly.
 */
package com.ralvavik

enum class FrequencyType {
    DAILY,
    WEEKLY,
    MONTHLY
}
