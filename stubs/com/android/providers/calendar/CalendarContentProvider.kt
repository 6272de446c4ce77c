// Stand-in for the device's calendar content provider (authority com.android.calendar):
// the calendars, events and reminders tables kept in memory. Tests register it with Robolectric.
package com.android.providers.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns

class CalendarContentProvider : ContentProvider() {
    private val tables = mapOf<String, MutableList<MutableMap<String, Any?>>>(
        "calendars" to mutableListOf(), "events" to mutableListOf(), "reminders" to mutableListOf()
    )
    private var nextId = 1L

    private fun table(uri: Uri) =
        tables[uri.pathSegments.firstOrNull()] ?: throw IllegalArgumentException("Unknown URI $uri")

    /** Rows meeting a selection of the form "a = ? and b = ?", compared as strings. */
    private fun rows(uri: Uri, selection: String?, args: Array<out String>?): List<MutableMap<String, Any?>> {
        val columns = selection?.split(Regex("\\s+and\\s+", RegexOption.IGNORE_CASE))
            ?.map { it.substringBefore('=').trim() }.orEmpty()
        return table(uri).filter { row -> columns.withIndex().all { (i, c) -> row[c]?.toString() == args?.getOrNull(i) } }
    }

    override fun onCreate() = true

    /**
     * Ignores sortOrder and matches only ANDed "column = ?" terms, compared as strings; the
     * device's calendar provider runs full SQL selections and sorts.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val found = rows(uri, selection, selectionArgs)
        val columns = projection ?: found.flatMap { it.keys }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    /**
     * Stores any values unchecked, whereas the device's calendar provider rejects an event that
     * lacks required columns such as dtstart or calendar_id.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        table(uri) += values?.keySet()?.associateWith { values.get(it) }.orEmpty().toMutableMap()
            .apply { put(BaseColumns._ID, id) }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val found = rows(uri, selection, selectionArgs)
        table(uri).removeAll { row -> found.any { it === row } }
        return found.size
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val found = rows(uri, selection, selectionArgs)
        found.forEach { row -> values?.keySet()?.forEach { row[it] = values.get(it) } }
        return found.size
    }

    override fun getType(uri: Uri): String? = null
}
