/*
 * A debug screen that lists the API domain choices of DebugOptionsPresenter as single-choice rows,
 * with the saved domain checked. Tapping a named environment saves it at once. Tapping custom
 * opens a text field seeded with the stored custom address, and OK saves the trimmed address
 * together with the custom choice. After each save every row is rebound, so the check mark moves.
 */
package com.ui.uid.authenticator.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import com.ui.uid.authenticator.R
import javax.inject.Inject

/** The hidden options screen (route "/options"): the API domain, one of the environments or a custom address. */
class AppOptionsActivity : AppOptionsActivityBase<ViewBinding>() {

    @Inject
    lateinit var presenter: DebugOptionsPresenter

    @JvmField
    var rvList: RecyclerView? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent, so the layout root's own layout params are dropped; the
        // lambda implements getRoot on that root.
        val root = layoutInflater.inflate(R.layout.app_options, null)
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)
        rvList!!.layoutManager = LinearLayoutManager(this)
        rvList!!.adapter = DomainAdapter()
    }

    private fun onDomainClick(env: String) {
        // Only the custom entry needs input; Cancel in its dialog saves nothing.
        if (env != "custom") {
            presenter.selectDomain(env)
            // Rebinding all rows clears the old check mark and sets the new one.
            rvList!!.adapter!!.notifyDataSetChanged()
            return
        }
        val input = EditText(this).apply { setText(presenter.customDomain()) }
        AlertDialog.Builder(this).setTitle(R.string.options_custom_domain).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                presenter.selectDomain(env, input.text.toString().trim())
                rvList!!.adapter!!.notifyDataSetChanged()
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    private inner class DomainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = presenter.domains.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val env = presenter.domains[position]
            (holder.itemView as CheckedTextView).apply {
                text = if (env == "custom") "custom: " + presenter.customDomain() else env
                // Only a row whose name equals the saved domain is checked; a saved value that
                // matches no entry leaves all rows unchecked.
                isChecked = env == presenter.currentDomain()
                setOnClickListener { onDomainClick(env) }
            }
        }
    }
}
