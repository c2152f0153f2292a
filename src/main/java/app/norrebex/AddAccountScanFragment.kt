/*
 * Scans QR codes with the camera and routes each decoded link either to an import step, to the
 * activity-level add-account view model, or to an issuer confirmation dialog. Frames flow from the
 * scanner into scanCallback. There the first barcode's raw text is parsed as a Uri and offered to
 * ScanViewModel first; if ScanViewModel declines it, the Uri is routed by its authority, issuer
 * and query parameters. awaitingConfirm is shared between the callback and the dialog path, and it
 * blocks new results until resumeScanning clears it. The camera permission result decides whether
 * the preview or the tip is shown and whether the camera starts.
 */
package app.norrebex

import account.restore.AppUtils
import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.core.UiHelper
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.ui.uid.authenticator.ui.add.AddAccountActivity
import com.ui.uid.authenticator.ui.add.AddAccountViewModel
import com.ui.uid.authenticator.ui.add.AddAccountViewState
import com.ui.uid.authenticator.ui.add.scan.ScanViewModel
import com.ui.uid.authenticator.ui.add.scan.ScanViewState
import kotlin.reflect.KProperty
import log.AppLog
import logging.LoggerFactory
import ui.binding.ScanBinding
import app.norrebex.NorreBexDialog as IssuerConfirmDialog
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer

class AddAccountScanFragment : AddAccountBaseFragment<ScanBinding>() {

    companion object Factory {
        /**
         * The flag is stored under KEY_DISABLE_INPUT. When it is true, bindView hides the bottom
         * bar that holds the manual-add button.
         */
        fun newInstance(disableInput: Boolean): AddAccountScanFragment = AddAccountScanFragment().apply {
            arguments = bundleOf("KEY_DISABLE_INPUT" to disableInput)
        }
    }

    /**
     * Activity-scoped, so a Uri handed over in postResult lands in state that outlives this
     * fragment after it is popped.
     */
    private val acViewModel: AddAccountViewModel by AddAccountViewModelDelegate()

    /**
     * Scoped to this fragment through FragmentViewModelContext, so its state goes away with the
     * fragment.
     */
    private val viewModel: ScanViewModel by ScanViewModelDelegate()

    private val logger by lazy { createLogger() }

    /**
     * Stays null until initScanner runs in bindView; every use goes through ?. and does nothing
     * before then.
     */
    var scanner: CameraScan<List<Barcode>>? = null
        private set

    /**
     * Read once on first access; if the arguments or the key are missing, the value is false.
     */
    private val isDisableInput: Boolean by lazy { isInputDisabledArg() }

    private fun isInputDisabledArg(): Boolean {
        return arguments?.getBoolean("KEY_DISABLE_INPUT", false) ?: false
    }

    // Set while the issuer confirmation dialog is showing; scan results are ignored meanwhile.
    var awaitingConfirm = false
        private set

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScanBinding {
        return ScanBinding.inflate(inflater, container, false)
    }

    private val scanCallback = object : CameraScan.OnScanResultCallback<List<Barcode>> {
        override fun onScanResultCallback(analyzeResult: AnalyzeResult<List<Barcode>>) {
            // Only the first barcode in the frame is used. An empty list gives null and the frame
            // is dropped by the next check.
            val content = analyzeResult.result.firstOrNull()?.rawValue
            logger.i("onScanResultCallback ${content?.length}")
            if (content.isNullOrEmpty()) {
                return
            }
            // Frames still arriving while the confirmation dialog is open are dropped, so a second
            // dialog or a second post cannot start.
            if (awaitingConfirm) {
                return
            }
            // Any exception from parsing or routing is logged and ends in popFragment(), so a bad code
            // never reaches loadScanResult.
            runCatching {
                val uri = Uri.parse(content)
                // A true result means ScanViewModel has taken the Uri. The camera is stopped but
                // the fragment is not popped here.
                if (viewModel.importScannedUri(uri, this@AddAccountScanFragment, acViewModel)) {
                    scanner?.stopCamera()
                } else {
                    val authority = uri.authority
                    // Checked in order: an SSO host first, then the fixed issuer names that need
                    // confirmation, then the issuer with query rules; anything else is posted as
                    // is.
                    if (AppUtils.isSsoHost(authority)) {
                        postResult(uri)
                    } else if (AppUtils.matchesIssuerOrPath(uri, "Acme") || AppUtils.matchesIssuerOrPath(uri, "Acme Login")) {
                        confirmIssuer("Acme")
                    } else if (AppUtils.matchesIssuerOrPath(uri, "acme.example")) {
                        when {
                            // The when branches are taken top to bottom. For example,
                            // ?wid=1&p=google posts directly, because wid is checked before p;
                            // ?p=google alone opens the confirmation dialog.
                            uri.getQueryParameter("wid") != null -> postResult(uri)
                            uri.getQueryParameter("p") == "uid" -> postResult(uri)
                            uri.getQueryParameter("p") == "google" -> confirmIssuer("acme.example")
                            else -> postResult(uri)
                        }
                    } else {
                        postResult(uri)
                    }
                }
            }.onFailure { ex ->
                logger.e(ex)
                // Any exception from Uri parsing, the view model or the routing lands here and
                // closes the scanner screen.
                popFragment()
            }
        }
    }

    override fun updateBinding(binding: ScanBinding) {
    }

    override fun bindView(binding: ScanBinding, savedInstanceState: Bundle?) {
        binding.tbToolbar.setLeftIconListener(this::onBackClicked)
        initScanner()
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.llBottom.visibility = if (isDisableInput) View.GONE else View.VISIBLE
        binding.btnScan.setOnClickListener(this::onManualAddClicked)

        binding.tvTip.setOnClickListener(this::onPermissionClicked)
        // The request and the immediate visibility update both run at bind time;
        // onPermissionResult refreshes visibility again once the user answers.
        requestCameraPermission()
        updateCameraVisibility()
    }

    override fun setupContent() {
    }

    override fun onDestroyView() {
        // Camera resources are released before the base class tears down the view that previewView
        // belongs to.
        scanner?.release()
        super.onDestroyView()
    }

    private fun createLogger() = LoggerFactory.getInstance().getLogger("ui", "ScanFragment")

    private fun onBackClicked(v: View) {
        popFragment()
    }

    private fun onManualAddClicked(v: View) {
        // The screen is popped first, then the add-account activity is started from this fragment.
        popFragment()
        AddAccountActivity.start(this)
    }

    private fun onPermissionClicked(v: View) {
        requestCameraPermission()
    }

    private fun initScanner() {
        AppLog.d("initCamera")
        // Bound to this fragment and its previewView; the callback is attached before any analysis
        // starts.
        val scanner = BaseCameraScan<List<Barcode>>(this, binding.previewView)
        scanner.setOnScanResultCallback(scanCallback)
        scanner.setPlayBeep(true)
        // The analyzer is limited to QR codes, so other barcode formats never reach scanCallback.
        scanner.setAnalyzer(BarcodeScanningAnalyzer(Barcode.FORMAT_QR_CODE))
        this.scanner = scanner
    }


    private fun postResult(uri: Uri) {
        AppLog.d("postResult-->")
        // The fragment is popped before the result is loaded, so whatever the view model shows
        // next appears without this screen on top.
        popFragment()
        acViewModel.loadScanResult(uri)
    }

    private fun requestCameraPermission() {
        UiHelper.requestPermissionsForFragment(requireContext(), this,
            listOf(Manifest.permission.CAMERA)) { onPermissionResult(it) }
    }

    private fun onPermissionResult(granted: Boolean) {
        updateCameraVisibility()
        // Visibility is refreshed on both outcomes. scanner?.startCamera() runs only on a grant.
        if (granted) {
            // The camera starts only after a grant; on a denial the tip stays visible and tapping
            // it asks again.
            scanner?.startCamera()
        }
    }

    private fun confirmIssuer(issuer: String) {
        // The flag is set before the camera stops and the dialog opens, so any frame already in
        // flight is dropped in scanCallback.
        awaitingConfirm = true
        scanner?.stopCamera()
        IssuerConfirmDialog.show(parentFragmentManager, this::onConfirmIssuer, this::onCancelIssuer, issuer)
    }

    /**
     * Public, so code outside this class can restart scanning. It clears the flag, restarts the
     * camera and turns image analysis back on.
     */
    fun resumeScanning() {
        awaitingConfirm = false
        scanner?.startCamera()
        scanner?.setAnalyzeImage(true)
    }

    private fun onConfirmIssuer() {
        resumeScanning()
    }

    private fun onCancelIssuer() {
        // Cancelling closes the whole scan screen instead of resuming the camera.
        popFragment()
    }

    private fun updateCameraVisibility() {
        // context may be null after detach, and it is passed through unchanged.
        val hasPermission = UiHelper.hasCameraPermission(context)
        binding.flCameraPreview.isVisible = hasPermission
        binding.tvTip.isVisible = !hasPermission
    }

    // Activity-scoped view model, shared with the hosting activity.
    private class AddAccountViewModelDelegate : MavericksDelegateProvider<AddAccountScanFragment, AddAccountViewModel>() {


        /**
         * Same activity-scoped lookup as in the restore fragment, keyed by class name, so both
         * fragments share one AddAccountViewModel.
         */
        override operator fun provideDelegate(
            thisRef: AddAccountScanFragment,
            property: KProperty<*>
        ): Lazy<AddAccountViewModel> {
            val viewModelClass = AddAccountViewModel::class
            return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property,
                viewModelClass, { viewModelClass.java.name }, AddAccountViewState::class,
                false) { stateFactory ->

                val activity = thisRef.requireActivity()
                val args = thisRef._fragmentArgsProvider()
                val viewModelContext = ActivityViewModelContext(activity, args)
                val initialState = MavericksViewModelProvider.get(viewModelClass.java,
                    AddAccountViewState::class.java, viewModelContext,
                    viewModelClass.java.name, false, stateFactory)
                return@createLazyViewModel initialState
            }
        }
    }

    // Fragment-scoped view model.
    private class ScanViewModelDelegate : MavericksDelegateProvider<AddAccountScanFragment, ScanViewModel>() {

        override operator fun provideDelegate(
            thisRef: AddAccountScanFragment,
            property: KProperty<*>
        ): Lazy<ScanViewModel> {
            val viewModelClass = ScanViewModel::class
            return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property,
                viewModelClass, { viewModelClass.java.name }, ScanViewState::class,
                false) { stateFactory ->

                val activity = thisRef.requireActivity()
                val args = thisRef._fragmentArgsProvider()
                // Passing thisRef ties the view model to this fragment instead of the activity.
                val viewModelContext = FragmentViewModelContext(activity, args, thisRef)
                val initialState = MavericksViewModelProvider.get(viewModelClass.java,
                    ScanViewState::class.java, viewModelContext,
                    viewModelClass.java.name, false, stateFactory)
                return@createLazyViewModel initialState
            }
        }
    }
}
