/*
 * Builds the cloud screen state from two streams: the signed-in user supplies the avatar and
 * email, and the sync state supplies a last-synced label. Logout takes two steps: onLogOutClick
 * emits a confirmation event carrying the current email, then a primary or secondary dialog action
 * disables cloud sync. That completable's progress is stored in signOutRequest, which
 * CloudActivity watches.
 */
package com.ui.uid.authenticator.ui.cloud

import android.content.Context
import com.airbnb.mvrx.MvRxViewModelFactory
import com.ui.uid.authenticator.cmpts.CloudSyncHelper
import com.ui.uid.authenticator.inject.hilt.HiltMvRxViewModelFactory
import com.ui.uid.authenticator.ui.authentication.SsoAccount
import com.ui.uid.authenticator.ui.authentication.SsoSessionManager
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import stream.asEventStream
import subject.EventSubject
import app.viewmodel.StateViewModel

class CloudViewModel(
    private val initState: CloudViewState,
    private val authHelper: SsoSessionManager,
    private val cloudSyncHelper: CloudSyncHelper,
    private val context: Context

) : StateViewModel<CloudViewState>(initState) {

    private val eventSubject = EventSubject.create<DialogEvent>()

    init {
        authHelper.userObservable
            .subscribe(
                { user: SsoAccount ->
                    setState {
                        // A null email is stored as an empty string because mail is non-null.
                        copy(
                            avatar = user.profileImageUrl,
                            mail = user.email.orEmpty()
                        )
                    }
                },
                { }
            ).addDisposable()

        // Only positive timestamps are formatted; zero or a negative value shows the "Syncing"
        // label instead. Errors on both streams are dropped by the empty handlers.
        cloudSyncHelper.getStateFlowable()
            .map { it.lastSyncTime }
            .subscribe(
                { lastSyncedTime ->
                    if (lastSyncedTime > 0) {
                        setState {
                            copy(lastSyncTime = formatLastSynced(lastSyncedTime))
                        }
                    } else {
                        setState {
                            copy(lastSyncTime = "Syncing")
                        }
                    }
                },
                { }
            ).addDisposable()
    }

    private fun formatLastSynced(timestamp: Long): String {
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp),
            ZoneId.systemDefault()
        )

        // Rebuilt on each call. Month names and AM/PM follow the default locale, giving text
        // shaped like "Last Synced: MMM dd, yyyy at h:mm a" in the device's time zone.
        val formatter = DateTimeFormatterBuilder()
            .appendLiteral("Last Synced: ")
            .appendPattern("MMM dd, yyyy")
            .appendLiteral(" at ")
            .appendPattern("h:mm a")
            .toFormatter()

        return formatter.format(dateTime)

    }

    companion object :
    MvRxViewModelFactory<CloudViewModel, CloudViewState> by HiltMvRxViewModelFactory(
        CloudViewModel::class.java, null
    )

    val events
        get() = eventSubject.asEventStream()

    fun refresh() {

    }

    fun onLogOutPrimaryAction() {
        // Passes false to disableCloudSync, while the secondary action passes true. Loading,
        // Success or Fail is copied into signOutRequest.
        cloudSyncHelper.disableCloudSync(false).executeCompletable { copy(signOutRequest = it) }
    }

    fun onLogOutSecondaryAction() {
        cloudSyncHelper.disableCloudSync(true).executeCompletable { copy(signOutRequest = it) }
    }

    fun onLogOutTertiaryAction() = Unit

    fun onLogOutClick() {
        withState { state -> eventSubject.onNext(DialogEvent.Confirm(state.mail)) }
    }

}
