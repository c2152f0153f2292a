/*
 * Gson model of project details under snake_case keys; only firebase_url is nullable, and it stays
 * null when the key is missing.
 */
package com.ui.uid.authenticator.models

import com.google.gson.annotations.SerializedName

data class ProjectInfo(
    @SerializedName("project_number")
    val projectNumber: String,
    @SerializedName("firebase_url")
    val firebaseURL: String? = null,
    @SerializedName("project_id")
    val projectID: String,
    @SerializedName("storage_bucket")
    val storageBucket: String
)
