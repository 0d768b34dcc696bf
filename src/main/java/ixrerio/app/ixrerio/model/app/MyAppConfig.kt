/*
 * Gson-mapped app settings: status flags, an energy cap, message texts, an ad link and stream
 * links.
 */
package ixrerio.app.ixrerio.model.app

import com.google.gson.annotations.SerializedName as Json

/**
 * Only app_good has a default, and Gson can build Kotlin classes without their constructor, so a
 * missing key may still yield false or null.
 */
data class MyAppConfig(
    @Json(value = "app_good")
    val app_good: Boolean = true,

    @Json(value = "max_energy")
    val max_energy: Int,

    @Json(value = "announcement_message")
    val announcement_message: String,

    @Json(value = "maintenance_message")
    val maintenance_message: String,

    @Json(value = "secret_ad")
    val secret_ad: Boolean,

    @Json(value = "secret_ad_link")
    val secret_ad_link: String,

    @Json(value = "stream_links")
    val stream_links: List<String>
)
