package config

/**
 * The app's addresses. All hang off one base URL, read from the system property
 * "ixrerio.api.url"; the tests and the start set it to the API replacement on this machine.
 */
object Urls {

    const val BASE_URL_PROPERTY = "ixrerio.api.url"

    /** The API base URL, always ending in "/". */
    @JvmStatic
    fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:8080/"
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun imageBaseUrl(): String = baseUrl() + "images/"

    @JvmField val primaryPageUrl: Lazy<String> = lazy { baseUrl() + "page/about" }
    @JvmField val secondaryPageUrl: Lazy<String> = lazy { baseUrl() + "page/faq" }
    @JvmField val communityRules: Lazy<String> = lazy { baseUrl() + "page/community-rules" }
    @JvmField val privacyPolicyUrl: Lazy<String> = lazy { baseUrl() + "page/privacy-policy" }
    @JvmField val termsUrl: Lazy<String> = lazy { baseUrl() + "page/terms" }
    @JvmField val webClientId: Lazy<String> = lazy { System.getProperty("ixrerio.web.client.id") ?: "ixrerio-local-client" }
}
