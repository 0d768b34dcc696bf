package util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's one Gson: API answers, push packets and the data prefs all go through it. */
object JsonHelper {

    /** Dates travel as ISO-8601 text with their zone offset, e.g. "2024-05-01T20:15:00.000+0700". */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    @JvmField
    val gson: Gson = GsonBuilder().setDateFormat(DATE_FORMAT).create()
}
