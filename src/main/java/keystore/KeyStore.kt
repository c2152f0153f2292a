package keystore

import android.content.Context

/**
 * The app-wide store NetworkModule.provideKeyStore gives the graph (as its AppCache).
 */
interface KeyStore

class KeyStoreImpl(private val context: Context) : KeyStore
