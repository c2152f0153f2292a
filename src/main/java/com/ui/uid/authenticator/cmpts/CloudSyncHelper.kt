/*
 * Keeps the app's accounts in step with an encrypted cloud backup and publishes the sync progress
 * as a stream of UI states. On first activation it downloads and decrypts the latest backup,
 * restores its accounts, and marks sync as coming from the cloud. Every later scheduled sync
 * encrypts the local accounts and uploads them instead. Both paths first derive the same AES key
 * from server-held EC key material and the stored password hash. All state changes go through
 * updateState, which stores the new snapshot that the guards read and pushes it to subscribers.
 */
package com.ui.uid.authenticator.cmpts

import app.core.MigrationCodec
import com.ui.uid.authenticator.AccountVerifyManager
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.core.Account2 as AccountDatabase
import com.ui.uid.authenticator.models.local.AccountInfo
import com.ui.uid.authenticator.ui.authentication.SsoSessionManager
import rx.BackupRunner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import logging.Logger
import logging.LoggerFactory
import ucore.UCoreClient
import log.AppLog
import kotlinx.coroutines.rx3.rxSingle
import account.restore.AccountRestoreHelper
import account.restore.AppUtils
import account.restore.FileTransfer
import app.prefs.AppPreferences
import app.prefs.CloudSyncStore
import app.prefs.UserSessionStore
import android.text.TextUtils
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.operator.InputDecryptorProvider
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.StringReader
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Holds a single mutable SyncUiState. Backup and restore each refuse to start while another sync
 * is running, or while the other kind of sync is recorded as the current type.
 */
class CloudSyncHelper(
    private val accountManager: AccountVerifyManager,
    private val userSessionPreference: UserSessionStore,
    private val cloudSyncPreference: CloudSyncStore,
    private val uniFiCore: UCoreClient,
    private val accountDb: AccountDatabase,
    private val authHelper: SsoSessionManager,
    private val s3Uploader: FileTransfer,
    private val appPreference: AppPreferences,
    private val accountRestoreHelper: AccountRestoreHelper,
) {

    private val logger: Logger = LoggerFactory.getInstance().getLogger("ui", "CloudSyncHelper")
    /**
     * Latest snapshot, read synchronously by the guards in restoreFromCloud and uploadBackup; only
     * updateState should replace it so the processor stays in step.
     */
    private var state: SyncUiState = SyncUiState()
    /**
     * Starts with the default state so every subscriber gets a value at once; later subscribers
     * receive the most recent snapshot first.
     */
    private val stateSubject: BehaviorProcessor<SyncUiState> = BehaviorProcessor.createDefault(state)

    /**
     * Cancelled by every disableCloudSync call, which stops in-flight key derivation, download and
     * upload chains.
     */
    private val syncDisposables = CompositeDisposable()
    /**
     * Holds only the account-restore step, so disableCloudSync(false) lets a started restore
     * finish, while disableCloudSync(true) cancels it.
     */
    private val restoreDisposables = CompositeDisposable()

    /**
     * Raised inside deriveBackupKey when key creation returns HTTP 400; the code treats that as
     * "key already exists" and falls back to fetching it.
     */
    class KeyExistException : IllegalStateException()
    class CloudBackupNoExistException : Exception("backup file is null or empty")

    init {
        // Only the first emission of the accounts subject triggers a backup attempt;
        // uploadBackup's own guards decide whether anything is sent.
        accountManager.getAccountsSubject().take(1).subscribe({
            uploadBackup()
        }, {

        })

        // Loads the persisted enabled flag and last sync time into the snapshot, so a fresh
        // instance reports stored values rather than defaults.
        updateState { refreshState(it) }
    }

    /**
     * Immutable snapshot; callers derive new ones with copy so that each emitted value stays
     * unchanged.
     */
    data class SyncUiState(
        val cloudSyncState: SyncState = SyncState.IdleState,
        val lastSyncTime: Long = 0L,
        val cloudSyncEnabled: Boolean = false,
        val cloudSyncType: SyncType = SyncType.UNKNOWN,
    ) {
        override fun toString(): String =
            "State(cloudSyncState=$cloudSyncState, lastSyncTime=$lastSyncTime, cloudSyncEnabled=$cloudSyncEnabled, cloudSyncType=$cloudSyncType)"
    }

    /**
     * UNKNOWN means no sync is in progress; recordSyncTime and resetToIdle set it back to UNKNOWN.
     */
    enum class SyncType {
        BACKUP,
        RESTORE,
        UNKNOWN
    }

    /**
     * Each state is a singleton object, so distinctUntilChanged in the observers collapses
     * repeated emissions of the same state.
     */
    sealed class SyncState {
        object IdleState : SyncState() {
            override fun toString(): String = "Idle"
        }

        object SyncCompletedState : SyncState() {
            override fun toString(): String = "SyncCompleted"
        }

        object SyncingState : SyncState() {
            override fun toString(): String = "Syncing"
        }

        object SyncFailedState : SyncState() {
            override fun toString(): String = "SyncFailed"
        }
    }

    fun observeSyncState(): Flowable<SyncState> {
        return getStateFlowable()
            .map { it.cloudSyncState }
            .distinctUntilChanged()
    }

    /**
     * Logs out first, then removes the accounts, and clears the preference flags only after both
     * succeed. If any merged removal fails, the flags stay set. The account list is read when this
     * method is called, not when the Completable is subscribed.
     */
    fun disableCloudSync(removeData: Boolean): Completable {
        syncDisposables.clear()
        if (removeData) {
            restoreDisposables.clear()
        }
        val logoutCompletable = authHelper.logout()
        val accounts = if (removeData) accountDb.getAccounts() else emptyList()
        val removalCompletable = if (removeData) {
            // Removals are merged, so they run concurrently, and the first error ends the whole
            // Completable.
            Completable.merge(accounts.map { accountRestoreHelper.removeAccount(it) })
        } else Completable.complete()

        return logoutCompletable.andThen(removalCompletable)
            .andThen(Completable.fromCallable { resetCloudSyncFlags() })
    }

    fun enableCloudSync() {
        setCloudSyncEnabled(true)
        scheduleSync()
    }

    fun isCloudSyncEnabled(): Boolean {
        return cloudSyncPreference.isCloudSyncEnabled()
    }

    fun observeCloudSyncEnabled(): Flowable<Boolean> {
        return getStateFlowable()
            .map { it.cloudSyncEnabled }
            .distinctUntilChanged()
    }

    fun getStateFlowable(): Flowable<SyncUiState> {
        // Buffers emissions for subscribers that request slowly, because the processor signals an
        // error to any subscriber that has no outstanding demand.
        return stateSubject.onBackpressureBuffer()
    }

    /**
     * isSyncFromCloud is false until a restore has completed or found nothing to restore, so the
     * first sync after enabling restores and every later one uploads.
     */
    fun scheduleSync() {
        if (cloudSyncPreference.isCloudSyncEnabled()) {
            if (!cloudSyncPreference.isSyncFromCloud()) {
                restoreFromCloud()
            } else {
                uploadBackup()
            }
        }
    }

    private fun resetCloudSyncFlags() {
        cloudSyncPreference.setSyncFromCloud(false)
        cloudSyncPreference.setCloudSyncEnabled(false)
        updateState { resetToIdle(it) }
    }

    private fun resetToIdle(uiState: SyncUiState): SyncUiState {
        // Ignores its argument and returns the defaults, which also clears the enabled flag and
        // lastSyncTime in the snapshot to match resetCloudSyncFlags.
        return SyncUiState()
    }

    private fun restoreFromCloud() {
        if (!cloudSyncPreference.isCloudSyncEnabled()) {
            return
        } else if (!authHelper.hasSsoSession()) {
            return
        } else if (state.cloudSyncState is SyncState.SyncingState || state.cloudSyncType == SyncType.BACKUP) {
            return
        } else {
            updateState { toRestoringState(it) }
        }

        val disposable = deriveBackupKey()
            .flatMap { keyPair ->
                uniFiCore.configApi().getBackups("verify")
                    .flatMap { backupList ->
                        val backupObj = backupList.firstOrNull()
                        // No backup on the server resolves to an empty string, which the
                        // subscriber treats as a first activation with nothing to restore.
                        if (backupObj == null) {
                            Single.just("")
                        } else {
                            val encryptedFile = File("${AppUtils.getCloudBackupDir(App.getAppContext())}${File.separator}download.bin")
                            // Removes any earlier download so the transfer writes into a fresh
                            // file.
                            encryptedFile.delete()

                            s3Uploader.download(backupObj.url, encryptedFile)
                                .map {
                                    try {
                                        val decryptedFile = File("${AppUtils.getCloudBackupDir(App.getAppContext())}${File.separator}backup.bin")
                                        decryptedFile.delete()
                                        // The key is deterministic for the same server key
                                        // material and password hash, so a backup written by
                                        // uploadBackup decrypts here with a freshly derived key.
                                        decryptFileToOutput(encryptedFile, decryptedFile, keyPair)
                                        val jsonString = decryptedFile.readText()
                                        jsonString
                                    } catch (e: Exception) {
                                        // A decrypt or read failure is passed on as an error, so
                                        // the sync is marked failed.
                                        AppLog.e(e, "error while decrypt")
                                        throw e
                                    }
                                }
                        }
                    }
            }
            .subscribe({ jsonString ->
                if (TextUtils.isEmpty(jsonString)) {
                    // An empty result still switches sync to the upload direction through
                    // onCloudSyncActivated.
                    onCloudSyncActivated()
                    return@subscribe
                }

                // the backup is either {"device_id": ..., "list": [...]} or a bare array of accounts
                val json = JSONTokener(jsonString).nextValue()
                val accountList = mutableListOf<AccountInfo>()
                var deviceId = ""

                if (json is JSONObject) {
                    // optString returns an empty string when device_id is missing, and a bare
                    // array also leaves deviceId empty.
                    deviceId = json.optString("device_id")
                    val listArray = json.optJSONArray("list")
                    if (listArray != null) {
                        for (i in 0 until listArray.length()) {
                            val itemJson = listArray.get(i).toString()
                            // Entries the codec cannot parse return null and are skipped rather
                            // than failing the restore.
                            MigrationCodec.parseAccountInfo(itemJson)?.let { accountList.add(it) }
                        }
                    }
                } else if (json is JSONArray) {
                    for (i in 0 until json.length()) {
                        val itemJson = json.get(i).toString()
                        MigrationCodec.parseAccountInfo(itemJson)?.let { accountList.add(it) }
                    }
                }

                // Also covers JSON that is neither an object nor an array, and lists whose entries
                // all failed to parse.
                if (accountList.isEmpty()) {
                    onCloudSyncActivated()
                    return@subscribe
                }

                // restoreAccounts is a suspend call, so it is wrapped in a Single; on success
                // onCloudSyncActivated records the time and immediately starts an upload.
                val restoreSub = rxSingle {
                    accountRestoreHelper.restoreAccounts(accountList, deviceId)
                }
                    .subscribe({
                        onCloudSyncActivated()
                    }, { error ->
                        updateState { it.copy(cloudSyncState = SyncState.SyncFailedState) }
                        logger.error("error", error)
                    })

                restoreDisposables.add(restoreSub)

            }, { error ->
                updateState { it.copy(cloudSyncState = SyncState.SyncFailedState) }
                logger.error("error", error)
            })

        syncDisposables.add(disposable)
    }

    private fun toRestoringState(uiState: SyncUiState): SyncUiState {
        return uiState.copy(cloudSyncState = SyncState.SyncingState, cloudSyncType = SyncType.RESTORE)
    }

    private fun uploadBackup() {
        if (!cloudSyncPreference.isCloudSyncEnabled()) {
            return
        } else if (!cloudSyncPreference.isSyncFromCloud()) {
            return
        } else if (!authHelper.hasSsoSession()) {
            return
        } else if (state.cloudSyncState is SyncState.SyncingState || state.cloudSyncType == SyncType.RESTORE) {
            return
        } else {
            updateState { toBackingUpState(it) }
        }

        val accounts = accountDb.getAccounts()
        // With nothing to back up, the sync is reported as completed without deriving a key or
        // contacting the server.
        if (accounts.isEmpty()) {
            recordSyncTime()
            return
        }

        val disposable = deriveBackupKey()
            .flatMap { keyPair ->
                for (account in accounts) {
                    account.backupSSOId = userSessionPreference.getAuthUserUuid()
                }

                // The export uses this second read of the database instead of the list whose
                // backupSSOId was just set in memory.
                val freshAccounts = accountDb.getAccounts()

                val backupObs = BackupRunner.exportAccountsJson(
                    MigrationCodec.uploadAccounts(freshAccounts, appPreference.getDeviceId(userSessionPreference.getAuthUserUuid()))
                )
                    .map { backupJson ->
                        val encryptedFile =
                            File("${AppUtils.getBackupDir(App.getAppContext())}${File.separator}backup.bin")
                        // Writes into the backup directory, which differs from the cloud-backup
                        // directory that restoreFromCloud downloads into.
                        encryptStringToFile(backupJson, encryptedFile, keyPair)
                        encryptedFile
                    }
                    .flatMap { encryptedFile ->
                        uniFiCore.configApi()
                            .getUploadUrl("verify", "backup.bin", emptyMap())
                            .map { url -> Pair(url, encryptedFile) }
                    }
                    .flatMap { pair ->
                        s3Uploader.upload(pair.first, pair.second, "application/octet-stream")
                    }

                backupObs
            }
            .let { observable ->
                BackupRunner.run(observable)
            }
            .subscribe({
                recordSyncTime()
            }, { error: Throwable ->
                updateState { it.copy(cloudSyncState = SyncState.SyncFailedState) }
            })

        syncDisposables.add(disposable)
    }

    private fun toBackingUpState(uiState: SyncUiState): SyncUiState {
        return uiState.copy(cloudSyncState = SyncState.SyncingState, cloudSyncType = SyncType.BACKUP)
    }

    private fun recordSyncTime() {
        val now = System.currentTimeMillis()
        cloudSyncPreference.setLastSyncTime(now)
        updateState { toSyncCompletedState(now, it) }
    }

    private fun toSyncCompletedState(syncTime: Long, uiState: SyncUiState): SyncUiState {
        // Clears cloudSyncType, which both guards check before they will start the next sync.
        return uiState.copy(cloudSyncState = SyncState.SyncCompletedState, lastSyncTime = syncTime, cloudSyncType = SyncType.UNKNOWN)
    }

    private fun setCloudSyncEnabled(enabled: Boolean) {
        cloudSyncPreference.setCloudSyncEnabled(enabled)
        updateState { withEnabledFlag(enabled, it) }
    }

    private fun withEnabledFlag(enabled: Boolean, uiState: SyncUiState): SyncUiState {
        return uiState.copy(cloudSyncEnabled = enabled)
    }

    /**
     * Read-modify-write of the shared snapshot; each call emits exactly one new value, even when
     * the value matches the previous one.
     */
    private fun updateState(update: (SyncUiState) -> SyncUiState) {
        val newState = update(state)
        state = newState
        stateSubject.onNext(newState)
    }

    private fun onCloudSyncActivated() {
        // Must precede uploadBackup, whose guard returns unless isSyncFromCloud is true.
        cloudSyncPreference.setSyncFromCloud(true)
        recordSyncTime()
        uploadBackup()
    }

    private fun refreshState(uiState: SyncUiState): SyncUiState {
        return uiState.copy(cloudSyncEnabled = cloudSyncPreference.isCloudSyncEnabled(), lastSyncTime = cloudSyncPreference.getLastSyncTime())
    }

    // key derivation and crypto helpers
    private fun deriveBackupKey(): Single<SecretKeySpec> {
        // A missing password hash fails the Single before any network call, and the subscribers
        // then report SyncFailed.
        val passwordHash = userSessionPreference.getPasswordHash()
            ?: return Single.error(Exception("password hash is null or empty"))

        return uniFiCore.configApi().generateEncryptionKey(passwordHash)
            .onErrorResumeNext { error ->
                when (error) {
                    is HttpException -> {
                        // Only a 400 is treated as an existing key; every other HTTP or network
                        // error propagates unchanged.
                        if (error.code() == 400) {
                            Single.error(KeyExistException())
                        } else {
                            Single.error(error)
                        }
                    }
                    else -> Single.error(error)
                }
            }
            .flatMap {
                // The response of the creation call is discarded; the key material is always
                // fetched again, whether it was just created or already existed.
                fetchEncryptionKey(passwordHash)
            }
            .onErrorResumeNext { err ->
                if (err is KeyExistException) fetchEncryptionKey(passwordHash) else Single.error(err)
            }
    }

    private fun fetchEncryptionKey(passwordHash: String): Single<SecretKeySpec> {
        // The casts below throw ClassCastException if the PEM content is not an EC key pair, and
        // that error fails the Single.
        return BackupRunner.run(uniFiCore.configApi().getEncryptionKey())
            .map { obj ->
                val privateKey = parseEncryptedPrivateKey(
                    obj.privateKey,
                    passwordHash.toCharArray(),
                    obj.pepper.toCharArray()
                ) as ECPrivateKey

                val subjectPublicKeyInfo = PEMParser(StringReader(obj.publicKey)).readObject() as SubjectPublicKeyInfo
                val algorithm = subjectPublicKeyInfo.algorithm.algorithm
                val keyFactory = KeyFactory.getInstance(algorithm.id)
                // The algorithm OID from the PEM header selects the KeyFactory, so the same code
                // handles whatever key algorithm the server returned, as long as the key casts to
                // ECPublicKey.
                val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(subjectPublicKeyInfo.encoded)) as ECPublicKey

                val keyAgreement = KeyAgreement.getInstance("ECDH")
                keyAgreement.init(privateKey)
                keyAgreement.doPhase(publicKey, true)
                // ECDH of the decrypted private key with the returned public key yields the raw
                // shared secret, which then goes through HKDF instead of being used directly as
                // the AES key.
                val sharedSecretBytes = keyAgreement.generateSecret()

                val derivedKey = hkdfDeriveKey(sharedSecretBytes)

                SecretKeySpec(derivedKey, "AES")
            }
    }

    private fun hkdfDeriveKey(sharedSecret: ByteArray): ByteArray {
        val info: ByteArray = byteArrayOf()
        val salt: ByteArray = byteArrayOf()
        // 32 bytes gives an AES-256 key; the same shared secret always yields the same key because
        // salt and info are fixed.
        val length = 32
        val hkdfBytesGenerator = HKDFBytesGenerator(SHA256Digest())
        val hkdfParameters = HKDFParameters(sharedSecret, salt, info)
        hkdfBytesGenerator.init(hkdfParameters)
        val derivedKey = ByteArray(length)
        hkdfBytesGenerator.generateBytes(derivedKey, 0, length)
        return derivedKey
    }

    private fun parseEncryptedPrivateKey(privateKey: String, passwordHash: CharArray, pepper: CharArray): PrivateKey {
        // The password is the two arrays joined: passwordHash "ab" and pepper "cd" give "abcd";
        // either value changing makes decryption fail.
        val combined = passwordHash + pepper

        val privateKeyReader = StringReader(privateKey)
        val pemParser = PEMParser(BufferedReader(privateKeyReader))
        // Only the first PEM object is read, and it must be an encrypted PKCS#8 block or the cast
        // throws.
        val encryptedPrivateKeyInfo = pemParser.readObject() as PKCS8EncryptedPrivateKeyInfo
        pemParser.close()

        val decryptorProvider: InputDecryptorProvider = JceOpenSSLPKCS8DecryptorProviderBuilder().build(combined)
        val decryptedPrivateKeyInfo: PrivateKeyInfo = encryptedPrivateKeyInfo.decryptPrivateKeyInfo(decryptorProvider)

        val converter = JcaPEMKeyConverter()
        return converter.getPrivateKey(decryptedPrivateKeyInfo)
    }

    private fun decryptFileToOutput(inputFile: File, outputFile: File, aesKey: SecretKeySpec) {
        val encryptedData = inputFile.readBytes()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first 12 bytes are the IV written by encryptStringToFile; files shorter than 12
        // bytes throw before decryption starts.
        val iv = encryptedData.copyOfRange(0, 12)
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, aesKey, spec)

        // GCM checks the 16-byte tag, so a 1000-byte file decrypts to 972 bytes, and any tampering
        // or a wrong key throws instead of producing output.
        val decryptedBytes = cipher.doFinal(encryptedData, 12, encryptedData.size - 12)

        FileOutputStream(outputFile).use { output ->
            output.write(decryptedBytes)
        }
    }

    private fun encryptStringToFile(inputString: String, outputFile: File, aesKey: SecretKeySpec) {
        val iv = ByteArray(12)
        // A new random IV for each encryption, because reusing an IV with the same GCM key breaks
        // confidentiality.
        SecureRandom().nextBytes(iv)

        val inputData = inputString.toByteArray(Charsets.UTF_8)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, spec)

        // Output is the ciphertext plus a 16-byte tag, so 100 bytes of JSON become 116 bytes, and
        // the file is 128 bytes with the IV.
        val encryptedData = cipher.doFinal(inputData)

        // file layout: 12-byte IV followed by the GCM ciphertext
        val encryptedFileContent = ByteArray(iv.size + encryptedData.size)
        System.arraycopy(iv, 0, encryptedFileContent, 0, iv.size)
        System.arraycopy(encryptedData, 0, encryptedFileContent, iv.size, encryptedData.size)

        FileOutputStream(outputFile).use { output ->
            output.write(encryptedFileContent)
        }
    }

    companion object

}
