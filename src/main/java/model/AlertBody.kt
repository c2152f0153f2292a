package model

/** The body text of an alert dialog. */
data class AlertBody(val text: String)
