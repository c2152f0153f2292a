package com.ui.uid.authenticator.models

import w6.c_2

/**
 * Only firebaseURL may be omitted; the other three fields must be non-null.
 */
data class ProjectInfo(
    @c_2("project_number")
    val projectNumber: String,
    @c_2("firebase_url")
    val firebaseURL: String? = null,
    @c_2("project_id")
    val projectID: String,
    @c_2("storage_bucket")
    val storageBucket: String
)
