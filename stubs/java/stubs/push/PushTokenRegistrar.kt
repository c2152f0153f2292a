/*
 * Stand-in for the device's push token, which Google Play services and Firebase Cloud Messaging give on a
 * device and which can't be had here: a Firebase component in firebase-messaging's FirebaseInstanceIdInternal
 * slot (registered in AndroidManifest.xml), so the real FirebaseMessaging.getToken() answers with this app's
 * token. The token is made when firebase-messaging first asks for it and stays while the app runs; nothing is
 * ever pushed to it here (a push is handed to the messaging service as a RemoteMessage).
 */
package stubs.push

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class PushTokenRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { PushToken() }.build())

    private class PushToken : FirebaseInstanceIdInternal {
        private val id = UUID.randomUUID().toString()
        private val token = "$id:${UUID.randomUUID()}"

        override fun getId(): String = id
        override fun getToken(): String = token
        override fun getTokenTask(): Task<String> = Tasks.forResult(token)
        override fun deleteToken(senderId: String, scope: String) = Unit
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) = Unit
    }
}
