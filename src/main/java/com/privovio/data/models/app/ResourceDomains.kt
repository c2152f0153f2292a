package com.privovio.data.models.app

/**
 * Where the backend keeps its static files (the error-code language packs).
 */
data class ResourceDomains(val web_file: String?)
