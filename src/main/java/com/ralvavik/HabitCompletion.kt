package com.ralvavik

import java.util.Date

/**
 * In the cached JSON, the widget receiver matches these entries by their date's local day.
 */
data class HabitCompletion(
    val id: String,         // ID unique de la complétion
    val habitId: String,    // ID de l'habitude liée
    val date: Date,         // Date de la complétion
    val quantity: Int? = null,    // Quantité complétée (optionnel)
    val completed: Boolean, // Complété ou pas
    val createdAt: Date,    // Date de création
    val updatedAt: Date     // Date de mise à jour
)
