/*
 * Shows a non-cancelable bottom sheet with a verification tip and two buttons that run
 * caller-supplied callbacks and then dismiss. show() creates the fragment, stores the callbacks in
 * fields and the issuer in arguments. onViewCreated picks the guide view from the issuer and sets
 * isUbiquiti. onStart and onStop then create and release a looping guide video only when that flag
 * is set.
 */
package app.norrebex

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ui.uid.authenticator.R

class NorreBexDialog : BottomSheetDialogFragment() {
  /**
   * Initialized only by setupVideo, so every use is guarded by isUbiquiti.
   */
  private lateinit var mediaPlayer: MediaPlayer
  private lateinit var svGuide: SurfaceView
  private lateinit var ivGuide: ImageView
  private var scanAgainCallback: (() -> Unit)? = null
  private var cancelCallback: (() -> Unit)? = null
  private var isUbiquiti = false


  /**
   * Read from arguments once, on first access; it is null when no arguments were set.
   */
  private val issuer by lazy {
    arguments?.getString(EXTRA_VERIFY_ISSUER)
  }

  private fun setupVideo() {
    // The player is assigned before the try block, so onStop can still release it if loading the
    // data source or preparing fails.
    mediaPlayer = MediaPlayer()
    try {
      mediaPlayer.setDataSource(
        requireContext(), Uri.parse(
          "android.resource://" + requireContext().packageName + "/" + R
            .raw.ubiquiti_guide
        )
      )
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
      mediaPlayer.prepare()
      // Keeps the screen awake for as long as this surface is shown.
      svGuide.holder.setKeepScreenOn(true)
      svGuide.holder.addCallback(object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
          // The display is attached only once the surface exists, because the player needs a valid
          // surface to render into.
          mediaPlayer.setDisplay(svGuide.holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
          //Nothing here
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
          //Nothing here
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
    mediaPlayer.setOnPreparedListener {
      svGuide.visibility = View.VISIBLE
      it.start()
    }

    // Loop the guide video
    mediaPlayer.setOnCompletionListener {
      // Seeking back to zero before start() replays the video from the beginning each time it
      // completes.
      it.seekTo(0)
      it.start()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_verify_tip, container, true)
  }

  override fun onStart() {
    super.onStart()
    // onViewCreated runs before onStart, so the flag is already set here. Each start creates a
    // fresh player and the matching stop releases it.
    if (isUbiquiti) {
      setupVideo()
    }
  }

  override fun onStop() {
    super.onStop()
    if (isUbiquiti) {
      mediaPlayer.release()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the sheet's first layout pass, when the bottom sheet container exists. It removes
    // itself, so the sheet is forced expanded and not hideable only once.
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet: FrameLayout =
          dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
    svGuide = view.findViewById(R.id.guild_video)
    ivGuide = view.findViewById(R.id.guild_image)
    // For any issuer other than these two strings, neither visibility is changed and isUbiquiti
    // stays false, so no video is set up.
    if (issuer == "Ubiquiti") {
      isUbiquiti = true
      svGuide.visibility = View.VISIBLE
      ivGuide.visibility = View.GONE
    } else if (issuer == "ui.com") {
      isUbiquiti = false
      ivGuide.visibility = View.VISIBLE
      svGuide.visibility = View.GONE
    }

    view.findViewById<TextView>(R.id.button_scan_again).setOnClickListener {
      scanAgainCallback?.invoke()
      dismiss()
    }

    view.findViewById<TextView>(R.id.button_cancel).setOnClickListener {
      cancelCallback?.invoke()
      dismiss()
    }
    // Blocks dismissal by the back button and by touching outside, leaving the two buttons as the
    // only way out.
    dialog?.also {
      isCancelable = false
      it.setCanceledOnTouchOutside(false)
    }

  }

  companion object {

    /**
     * Always returns true once the show transaction has been issued.
     */
    fun show(
      supportFragmentManager: FragmentManager,
      scanAgainClickCallback: (() -> Unit)?,
      cancelClickCallback: (() -> Unit)?,
      issuer: String
    ): Boolean {
      NorreBexDialog().apply {
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
        scanAgainCallback = scanAgainClickCallback
        cancelCallback = cancelClickCallback
        arguments = bundleOf(EXTRA_VERIFY_ISSUER to issuer)
        isCancelable = false
        show(supportFragmentManager, "SelectNorreBexDialog")
      }
      return true
    }
  }
}

/**
 * Bundle key under which show() passes the issuer string to the fragment.
 */
const val EXTRA_VERIFY_ISSUER = "EXTRA_VERIFY_ISSUER"
