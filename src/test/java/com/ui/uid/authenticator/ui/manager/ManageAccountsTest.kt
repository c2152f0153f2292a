/*
 * Edits accounts on AccountManagerActivity and checks the database through AccountLocalSource on a
 * session of its own. The reorder and rename tests also check a list-layout MainActivity that was
 * opened earlier and is still alive. Reordering calls the ItemTouchHelper's private callback
 * directly instead of making a drag gesture. A row's icon opens EditAccountFragment, and the form
 * opens EditIconFragment. idle() drains the looper in rounds so writes and list updates land
 * before each assertion.
 */
package com.ui.uid.authenticator.ui.manager

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.addTotpAccount
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.DaoMaster
import com.ui.uid.authenticator.ui.main.MainActivity
import com.ui.uid.authenticator.ui.manager.edit.EditAccountFragment
import com.ui.uid.authenticator.ui.manager.edit.EditIconFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.AccountLocalSource
import ui.binding.SearchInputBinding
import ui.binding.SwipeItemBinding
import ui.binding.TabListBinding

/** Manage accounts through the real App: reorder, rename with a new icon (shown on an open main screen), delete after confirming. */
@RunWith(RobolectricTestRunner::class)
class ManageAccountsTest {
    /**
     * A getter, so every use asks for the current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The accounts as the database holds them, read through a session of its own. */
    private fun stored() = AccountLocalSource(DaoMaster(object : DaoMaster.OpenHelper(app, "account.db") {}.writableDb).newSession().accountDao).getAccounts()

    /**
     * About one second: twenty rounds of a 50 ms sleep and a main-looper drain.
     */
    private fun idle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    private fun open(vararg issuers: String): Pair<AccountManagerActivity, RecyclerView> {
        // Every account gets the same secret; only issuer and email differ, which is all these
        // tests compare.
        issuers.forEach { app.addTotpAccount("$it@example.com", "JBSWY3DPEHPK3PXP", it) }
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // Waits up to 50 rounds for one row per issuer.
        repeat(50) { if (list.childCount < issuers.size) idle() }
        return activity to list
    }

    /** The main screen in list layout, opened beside the manager as the app keeps it under the settings. */
    private fun openMain(rows: Int): RecyclerView {
        // List layout, so each row's value and title text can be read.
        app.appPreference.setUseGridLayout(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        repeat(50) { if (main.childCount < rows) idle() }
        return main
    }

    private fun openEdit(activity: AccountManagerActivity, list: RecyclerView): SearchInputBinding {
        // The icon at the centre of the first row opens the edit form for that account.
        SwipeItemBinding.bind(list.getChildAt(0)).centerIcon.performClick()
        idle()
        return SearchInputBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<EditAccountFragment>().single().requireView())
    }

    @Test
    fun draggedOrderIsKeptInTheDatabaseAndOnTheMainScreen() {
        val (_, list) = open("A", "B", "C")
        val main = openMain(3)
        // The list's ItemTouchHelper is found among its item decorations, and its callback is read
        // from the private mCallback field.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val held = list.findViewHolderForAdapterPosition(0)!!
        // onMove from position 0 to 2 followed by clearView matches a drag and release. With A, B,
        // C, the held A ends up last, giving B, C, A.
        callback.onMove(list, held, list.findViewHolderForAdapterPosition(2)!!)
        callback.clearView(list, held)
        idle()
        assertEquals(listOf("B", "C", "A"), stored().map { it.issuer })
        // Rows on the main screen are compared by the first letter of their value text, which is
        // the issuer's.
        assertEquals(listOf("B", "C", "A"), (0 until main.childCount).map { SwipeItemBinding.bind(main.getChildAt(it)).valueText.text.substring(0, 1) })
    }

    @Test
    fun renamedAccountAndItsPresetIconAreStoredAndShownOnTheOpenMainScreen() {
        val (activity, list) = open("Alpha")
        val main = openMain(1)
        val form = openEdit(activity, list)
        form.editText.setText("Renamed")
        // imageRight opens the icon sheet.
        form.imageRight.performClick()
        idle()
        val sheet = TabListBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<EditIconFragment>().single().requireView())
        // The fifth preset of the registry is "github".
        sheet.typeList.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The chosen preset is applied from the sheet's tvTipContent before actionText saves the
        // form.
        sheet.tvTipContent.performClick()
        idle()
        form.actionText.performClick()
        idle()
        // Labels and icon names are joined into one list, so with one account it reads the label
        // and then the icon name.
        assertEquals(listOf("Renamed", "github"), stored().map { it.label } + stored().map { it.issuerResName })
        val row = SwipeItemBinding.bind(main.getChildAt(0))
        // createdFromResId tells which drawable resource the row's icon was loaded from.
        assertEquals("Renamed" to R.drawable.ic_github, row.titleText.text.toString() to shadowOf(row.leftIcon.drawable).createdFromResId)
    }

    @Test
    fun deleteTakesEffectOnlyAfterItsConfirmation() {
        val (activity, list) = open("Alpha")
        val form = openEdit(activity, list)
        // The title bar's right action asks for confirmation, and declining must keep the account.
        form.titleBar.rightText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(1, stored().size)

        // Asking again and accepting removes the account.
        form.titleBar.rightText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, stored().size)
    }
}
