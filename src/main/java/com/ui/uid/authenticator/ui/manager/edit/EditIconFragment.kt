/*
 * Lets the user pick an account icon, either from a preset grid or by combining a background color
 * with short text, and returns the choice as a fragment result. Every picker edits one EditParams
 * object read lazily from the arguments: the icon grid sets resName, the color grid sets resBg,
 * and the text field sets resTextBg. Color and text changes redraw the preview image at once. The
 * tab bar switches between the preset grid and the custom section. Saving clears resName when the
 * custom tab is selected, posts the params under getFragmentKey() and dismisses, while the two
 * close controls dismiss without posting anything.
 */
package com.ui.uid.authenticator.ui.manager.edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.tabs.TabLayout
import app.ui.common.createResultBundle
import app.ui.common.getFragmentKey
import app.core.AccountDisplay
import core.resolveColor
import app.di.BrandColors
import app.di.IconRegistry
import java.util.Locale
import app.account.model.ColorItemModel
import app.account.model.IconItemModel
import ui.binding.TabListBinding

class EditIconFragment : EditIconFragmentBase<TabListBinding>() {

    private val args: EditParams by lazy {
        // Falls back to default params when no arguments were set. Because of lazy, one instance
        // lasts for the fragment's life, and every handler mutates it before onSaveClicked sends
        // it.
        arguments?.getParcelable<EditParams>("mavericks:arg") ?: EditParams()
    }

    /**
     * Tab position 0 shows the preset icon grid and position 1 shows the custom section;
     * presetTabIndex is never changed here.
     */
    var presetTabIndex = 0
        private set
    val customizeTabIndex = 1
    private lateinit var iconController: EditIconController
    private lateinit var bgController: EditBgController
    override fun initDialog() {
        //ignore super
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TabListBinding {
        return TabListBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: TabListBinding) {

    }

    override fun bindView(binding: TabListBinding, savedInstanceState: Bundle?) {
        setLoading(false)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // A tab at any position other than these two hides both views.
                binding.container.visibility = if (tab.position == customizeTabIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.typeList.visibility = if (tab.position == presetTabIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        initSearchInput(binding)
        // Both close controls dismiss without posting a result, so the edits made to args are not
        // sent back.
        binding.tvAppName.setOnClickListener { onCloseClicked(it) }
        binding.title.setRightIconListener { onRightIconClicked(it) }
        binding.tvTipContent.setOnClickListener { onSaveClicked(binding, it) }

        binding.typeList.apply {
            // Six columns for the icon grid, while the color grid below uses nine.
            layoutManager = GridLayoutManager(requireContext(), 6)
            iconController = EditIconController(binding.root.context)
            adapter = iconController.adapter

        }

        binding.typeList2.apply {
            layoutManager = GridLayoutManager(requireContext(), 9)
            bgController = EditBgController(binding.root.context)
            adapter = bgController.adapter
        }

        // Neither controller builds its models until asked, so both grids stay empty without these
        // first requests.
        iconController.requestModelBuild()
        bgController.requestModelBuild()
    }

    private fun initSearchInput(binding: TabListBinding) {
        val searchInput = binding.textInputEditText
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typed text is stored exactly as entered; only the initial value is uppercased,
                // by the setText call below.
                args.resTextBg = s.toString()
                binding.tipImage.setImageDrawable(
                    AccountDisplay.createIconDrawable(requireContext(),
                        "", args.resBg, s.toString(), 40, 12)
                )
            }

        })
        // The watcher is already attached, so the setText below fires it. The preview is drawn
        // first with the stored text, then again with its uppercased form, and that form is also
        // written back to args.resTextBg.
        updatePreviewIcon()

        searchInput.setText(args.resTextBg.uppercase(Locale.ROOT))
        // Places the cursor at the end of a text of up to two characters and after the second
        // character otherwise, for example 1 for "A" and 2 for "ABCD".
        searchInput.setSelection(
            if (args.resTextBg.length > 2) {
                2
            } else {
                args.resTextBg.length
            }
        )
    }

    private fun updatePreviewIcon() {

        binding.tipImage.setImageDrawable(
            AccountDisplay.createIconDrawable(
                requireContext(),
                "",
                args.resBg,
                args.resTextBg,
                40,
                12
            )
        )
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onRightIconClicked(view: View) {
        dismiss()
    }

    private fun onSaveClicked(binding: TabListBinding, view: View) {
        // With the custom tab selected, resName is cleared so the result carries only the color
        // and text; on the preset tab it keeps the icon chosen in the grid. A position matching
        // neither index leaves args unchanged.
        when (binding.tabLayout.selectedTabPosition) {
            presetTabIndex -> {}
            customizeTabIndex -> {
                args.resName = ""
            }
        }

        // The result is posted before dismiss runs.
        setFragmentResult(
            getFragmentKey(),
            createResultBundle(args)
        )
        dismiss()

    }

    companion object {
        fun newInstance(param: EditParams): EditIconFragment {
            val intent = EditIconFragment()
            // Uses the same key that args reads, so the params given here are the ones the
            // fragment edits.
            val args = bundleOf("mavericks:arg" to param)
            intent.arguments = args
            return intent
        }

    }

    /**
     * Declared inner so its click handlers can mutate the fragment's args and reach its binding.
     */
    inner class EditBgController(val context: Context) : EpoxyController() {
        override fun buildModels() {
            for (brandColor in BrandColors.palette) {
                ColorItemModel().apply {
                    title("$brandColor Color")
                    color(resolveColor(context, brandColor, 4))
                    // Marks any swatch equal to args.resBg; the rebuild after a click moves the
                    // mark to the new color.
                    selected(brandColor == args.resBg)
                    onClick { _ ->
                        args.resBg = brandColor
                        requestModelBuild()
                        binding.tipImage.setImageDrawable(
                            AccountDisplay.createIconDrawable(
                                context,
                                "",
                                brandColor,
                                args.resTextBg,
                                40,
                                12
                            )
                        )

                    }
                }.also { add(it) }
            }
        }

    }

    inner class EditIconController(val context: Context) : EpoxyController() {
        override fun buildModels() {
            for ((index, item) in IconRegistry.icons.entries.withIndex()) {
                IconItemModel().apply {
                    // Ids are positions in the registry's iteration order, not the icon keys.
                    id(index)
                    res(ContextCompat.getDrawable(context, item.value))
                    selected(item.key == args.resName)
                    onClick { _ ->
                        args.resName = item.key
                        // Only the selection mark is rebuilt; unlike the color and text handlers,
                        // this does not redraw the preview image.
                        requestModelBuild()
                    }

                }.also { add(it) }
            }
        }

    }

}
