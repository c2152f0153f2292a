/*
 * A bottom sheet that turns a JSON array of account entries into a selectable list and saves the
 * chosen accounts to the account store. The caller supplies jsonData through setJsonData, and the
 * saved state keeps it across recreation. onViewCreated binds the views, wires the list and then
 * parses the data. Selection lives in each Account's isSelected flag, and selectedCount follows
 * those flags. The observer on selectionState enables or dims Continue.
 */
package com.ui.uid.authenticator.ui.export.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.cmpts.event.AccountsChangedEvent
import com.ui.uid.authenticator.core.AccountStore
import com.ui.uid.authenticator.core.AccountRepository
import com.ui.uid.authenticator.data.Account
import com.ui.uid.authenticator.util.AccountParser
import com.ui.uid.authenticator.ui.export.AccountExportModel

import routing.Router

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException

class ExportBackupFragment : BottomSheetDialogFragment() {

    lateinit var tvContinue: TextView

    lateinit var tvDeSelect: TextView

    lateinit var rvList: EpoxyRecyclerView

    private lateinit var accountDb: AccountStore

    /**
     * Builds one row per entry in accounts, reading the list at build time. Any change to the list
     * or to a flag only shows after requestModelBuild.
     */
    private var exportController = ExportController()
    private var accounts = mutableListOf<Account>()
    private val selectionState: MutableLiveData<Boolean> = MutableLiveData()
    private var selectedCount = 0
    /**
     * Raw JSON array text parsed by loadAccounts. It is set through setJsonData before the view
     * exists, or restored from saved state.
     */
    private var jsonData: String = ""

    /**
     * Continue starts disabled and at half opacity because nothing is selected yet. Its enabled
     * state and opacity then follow selectionState: true enables it at full opacity.
     */
    private fun setupList() {
        tvContinue.alpha = 0.5f
        tvContinue.isEnabled = false
        rvList.setController(exportController)
        selectionState.observe(viewLifecycleOwner) { hasChange ->
            tvContinue.isEnabled = hasChange
            if (!hasChange) {
                tvContinue.alpha = 0.5f
            } else {
                tvContinue.alpha = 1f
            }
        }
    }

    /**
     * Clears every flag, resets the count to 0 and rebinds the toggle button so its next tap
     * selects all. selectAll is the mirror image, so the button alternates between the two
     * actions.
     */
    private fun deselectAll() {
        accounts.forEach { account ->
            account.isSelected = false
        }
        selectionState.a(false)
        exportController.requestModelBuild()
        selectedCount = 0
        tvDeSelect.text = b(R.string.uum_select_all)
        tvDeSelect.setOnClickListener {
            selectAll()
        }
    }

    private fun selectAll() {
        accounts.forEach { account ->
            account.isSelected = true
        }
        selectionState.a(true)
        exportController.requestModelBuild()
        selectedCount = accounts.size
        tvDeSelect.text = b(R.string.uum_deselect)
        tvDeSelect.setOnClickListener {
            deselectAll()
        }
    }

    /**
     * Turns each array element into a string and passes it to AccountParser together with the
     * account store. Any entry for which the parser returns null is dropped.
     */
    private fun loadAccounts() {
        accountDb = AccountRepository.getAccountDb()
        val stringList = ArrayList<String>()
        try {
            val array = JSONArray(jsonData)
            val len = array.length()
            if (len > 0) {
                var i = 0
                // Copies the elements in index order. With 3 elements, i runs 0, 1, 2, and the
                // loop breaks once next reaches 3.
                while (true) {
                    val next = i + 1
                    stringList.add(array.get(i).toString())
                    if (next >= len) break
                    i = next
                }
            }
            stringList.forEach { secret ->
                AccountParser.parse(
                    secret,
                    accountDb,
                    false
                )?.let {
                    accounts.add(it)
                }
            }
            exportController.requestModelBuild()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Flips one account's flag and moves the count by one; the row's click handler rebuilds the
     * models afterwards. When the count reaches 0 (for example, after deselecting the only
     * selected row), the toggle button goes back to select all.
     */
    private fun toggleSelection(account: Account) {
        if (account.isSelected) {
            selectedCount--
            account.isSelected = false
        } else {
            selectedCount++
            account.isSelected = true
        }
        if (selectedCount == 0) {
            selectionState.a(false)
            tvDeSelect.text = b(R.string.uum_select_all)
            tvDeSelect.setOnClickListener {
                selectAll()
            }
        } else {
            selectionState.a(true)
            tvDeSelect.text = b(R.string.uum_deselect)
            tvDeSelect.setOnClickListener {
                deselectAll()
            }
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated parses the data only once.
     */
    fun setJsonData(json: String) {
        this.jsonData = json
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a recreated fragment reads it back in onViewCreated, before loadAccounts
        // parses it.
        outState.putString("jsonData", jsonData)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Stretch the bottom sheet to the full display height
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(bottomSheetInternal)
        // The sheet's layout height is set to the display height in pixels. If the activity or
        // display is unavailable, the sheet keeps its default size.
        val heightPixels = activity?.windowManager?.defaultDisplay?.height
        if (heightPixels != null) {
            bottomSheetInternal.layoutParams.height = heightPixels
            bottomSheetBehavior.c(heightPixels)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_export_backup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.getString("jsonData")?.let { jsonData = it }
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
        tvContinue = view.findViewById(R.id.tvContinue)
        tvDeSelect = view.findViewById(R.id.tvDeSelect)
        tvDeSelect.setOnClickListener { selectAll() }
        tvContinue.setOnClickListener {
            // Each selected account is added to the store as TOTP. Listeners are then told through
            // AccountsChangedEvent, and the main route receives the selected count as
            // IMPORT_ACCOUNT_NUM.
            val selectedAccounts = accounts.filter { it.isSelected }
            selectedAccounts.forEach {
                accountDb.addAccount(
                    it.email,
                    it.secret,
                    AccountStore.OtpType.TOTP,
                    it.counter,
                    it.issuer,
                    it.algorithm,
                    it.digits,
                    it.period,
                    it.label,
                    it.everModify,
                    it.issuerResName,
                    it.issuerResBg,
                    it.issuerResTextBg
                )
            }
            EventBus.getDefault().post(AccountsChangedEvent())
            val router = Router.build("/main")
            router.withInt("IMPORT_ACCOUNT_NUM", accounts.filter { it.isSelected }.size)
            router.navigate(activity)
            activity?.finish()
        }
        // rvList must be bound before setupList attaches the controller. setupList runs before
        // loadAccounts, so the controller is attached when models are requested.
        rvList = view.findViewById(R.id.rvList)
        setupList()
        loadAccounts()
    }

    inner class ExportController : EpoxyController() {
        override fun buildModels() {
            val accounts = accounts
            for (i in accounts.iterator()) {
                AccountExportModel().also {
                    it.id(i.hashCode())
                    it.account(i)
                    it.context(M0())
                    // A tap toggles that account and rebuilds the models, which redraws its
                    // selected state.
                    it.onClick {
                        toggleSelection(i)
                        requestModelBuild()
                    }
                }.addTo(this)
            }
        }
    }
}
