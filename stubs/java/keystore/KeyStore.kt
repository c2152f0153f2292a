/* Stand-in for the vendor core SDK's key store (the SDK can't be had here); the app only has it injected. */
package keystore

import android.content.Context

interface KeyStore

class KeyStoreImpl(val context: Context) : KeyStore
