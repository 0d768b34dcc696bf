package network

import api.ApiServiceProvider
import app.settings.ApiService

fun apiService(): ApiService = ApiServiceProvider.get()
