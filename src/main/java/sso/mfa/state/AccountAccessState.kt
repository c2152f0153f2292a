/*
 * Describes an access state exposing a job, a nullable flag and a nullable score.
 */
package sso.mfa.state

interface AccountAccessState {

    val status: kotlinx.coroutines.Job

    val isEnabled: Boolean?

    val score: Double?

    suspend fun awaitSubmit() {

    }

}
