package callback

/** Receives the decrypted backup (a JSON list of accounts) once the password is accepted. */
fun interface ImportCallback {
    fun onContinue(json: String?)
}
