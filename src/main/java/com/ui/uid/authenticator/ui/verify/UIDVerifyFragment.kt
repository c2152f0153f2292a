/*
 * Shows a pending verification request in a dialog-style fragment. It fills the avatar, account,
 * title, device, time, resource and location views from a VerifyBean and passes allow or refuse
 * taps to the presenter. showVerify is the entry point through VerifyView, and the lateinit views
 * must be bound before it runs. Location is shown as a nearby address, an unknown-location hint,
 * or a fixed map centred on the coordinates with a marker. Dismissing or cancelling the dialog
 * also finishes the host activity.
 */
package com.ui.uid.authenticator.ui.verify

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.base.BaseFragment
import com.ui.uid.authenticator.core.time.TimeProvider
import com.ui.uid.authenticator.data.VerifyBean
import com.ui.uid.authenticator.utils.ActivityHelper
import com.ui.uid.authenticator.utils.ThemeHelper
import com.ui.uid.authenticator.utils.TimeFormatter
import lib.common.image.transform.RoundCornerTransformation
import lib.common.log.AppLogger

class UIDVerifyFragment : BaseFragment<UIDVerifyPresenter>(), VerifyView {

    init {
        // Logs the class name under the "push" tag each time an instance is constructed.
        AppLogger.getInstance().log("push", UIDVerifyFragment::class.java.simpleName)
    }

    /**
     * Supplies the current time, so showVerify can format the request time relative to now.
     */
    private val timeProvider: TimeProvider = TimeProvider()

    /**
     * These views must be assigned before showVerify or the listeners touch them, otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit  var ivAvatar: ImageView
    lateinit  var tvAccount: TextView
    lateinit  var tvTitle: TextView
    lateinit  var tvDevice: TextView
    lateinit  var tvTime: TextView
    lateinit  var ivResource: ImageView
    lateinit  var tvResource: TextView
    lateinit  var tvLocation: TextView

    lateinit  var ivResourceIcon: ImageView
    lateinit  var icNoLocation: ImageView

    lateinit  var mapLocation: MapView

    /**
     * Rotates only the camera bearing to the indicator's bearing and leaves centre and zoom as
     * they are.
     */
    private val onIndicatorBearingChangedListener = OnIndicatorBearingChangedListener {
        mapLocation.getMapboxMap().setCamera(CameraOptions.Builder().bearing(it).build())
    }

    /**
     * Recentres the camera on each new indicator position. It also moves the gesture focal point
     * to that position's screen pixel, so zoom gestures pivot around it.
     */
    private val onIndicatorPositionChangedListener = OnIndicatorPositionChangedListener {
        mapLocation.getMapboxMap().setCamera(CameraOptions.Builder().center(it).build())
        mapLocation.gestures.focalPoint = mapLocation.getMapboxMap().pixelForCoordinate(it)
    }


    /**
     * Only forwards the tap; the presenter decides what refusing does.
     */
    fun btRefuseClicked() {
        presenter.refuse()
    }

    fun btAllowClicked() {
        presenter.allow()
    }


    override fun inject() {
        AndroidSupportInjection.inject(this)
    }


    /**
     * dismiss, onCancel and onDismiss each finish the host activity, so one close can reach finish
     * more than once.
     */
    override fun dismiss() {
        super.dismiss()
        requireHostActivity().finish()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireHostActivity().finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireHostActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the standard dialog frame and applies the given theme on top of it.
        setStyle(STYLE_NORMAL, R.style.Theme_NoWiredStrapInNavigationBar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_uid
    }

    @SuppressLint("ResourceAsColor")
    override fun showVerify(verify: VerifyBean){
        // Image loading is skipped entirely when the fragment has no activity. The avatar uses the
        // same drawable for placeholder and error and is cropped to a circle.
        activity?.also {activity->
            Glide.with(activity).load(verify.avatar)
                .placeholder(R.drawable.ic_uum_verify_user)
                .error(R.drawable.ic_uum_verify_user)
                .apply(RequestOptions.circleCropTransform())
                .into(ivAvatar)

            // The 8dp corner radius is converted to pixels for the current screen density before
            // it is passed to the transformation.
            Glide.with(activity).load(verify.resourceIcon ?: "")
                .placeholder(R.drawable.ic_uum_resouce_loading)
                .error(R.drawable.ic_uum_uid_logo)
                .transform(RoundCornerTransformation(ActivityHelper.dpToPx(activity,8F), 0))
                .into(ivResourceIcon)
        }

        setTextOrHide(tvAccount, verify.account)
        // An empty title leaves tvTitle as it was instead of hiding it, unlike account, which
        // setTextOrHide hides when empty.
        if (TextUtils.isEmpty(verify.title).not()){
            setTextOrHide(tvTitle, verify.title)
        }

        // Joins whichever parts exist. For example, platform "Android" and version "14" give
        // "Android 14", platform alone gives "Android", and neither gives "", which hides
        // tvDevice.
        val deviceVersion =
            if (TextUtils.isEmpty(verify.platform).not() && TextUtils.isEmpty(verify.version).not()) {
                "${verify.platform} ${verify.version}"
            } else if (TextUtils.isEmpty(verify.platform).not() && TextUtils.isEmpty(verify.version)) {
                "${verify.platform}"
            } else if (TextUtils.isEmpty(verify.platform) && TextUtils.isEmpty(verify.version)
                    .not()) {
                "${verify.version}"
            } else ""

        setTextOrHide(tvDevice, deviceVersion)

        // An empty time leaves tvTime untouched.
        if (TextUtils.isEmpty(verify.time).not()) {
            try {
                // Non-numeric text such as "abc" makes valueOf throw, and the catch hides tvTime.
                // A null context also yields null text, which hides it.
                val timestamp = java.lang.Long.valueOf(verify.time)
                setTextOrHide(
                    tvTime,
                    context?.let {
                        TimeFormatter.format(it, timestamp, timeProvider.currentTimeMillis())
                    }
                )
            } catch (exception: Exception) {
                setTextOrHide(
                    tvTime,
                    ""
                )
            }
        }

        // The resource icon and host text are always shown or hidden together.
        if (TextUtils.isEmpty(verify.host).not()) {
            ivResource.visibility = View.VISIBLE
            tvResource.visibility = View.VISIBLE
            tvResource.text = verify.host
        } else {
            ivResource.visibility = View.GONE
            tvResource.visibility = View.GONE
        }

        // An address takes priority and gets a "Near " prefix. With no address and a missing
        // coordinate, the text turns grey and shows the unknown-location string. With no address
        // but both coordinates present, tvLocation is left as it was.
        if (TextUtils.isEmpty(verify.address).not()) {
            setTextOrHide(tvLocation, "Near ${verify.address}")
            icNoLocation.visibility = View.GONE
            mapLocation.visibility = View.VISIBLE
        } else if (TextUtils.isEmpty(verify.latitude) || TextUtils.isEmpty(verify.longitude)) {
            tvLocation.setTextColor(ContextCompat.getColor(tvLocation.context, R.color.uum_text_3))
            setTextOrHide(tvLocation, getString(R.string.verify_un_know_location))
        }

        // This block runs after the address branch and overrides its visibility choices. An
        // address without coordinates therefore ends with the map hidden and the no-location icon
        // shown.
        if (TextUtils.isEmpty(verify.latitude).not() && TextUtils.isEmpty(verify.longitude).not()) {
            icNoLocation.visibility = View.GONE
            mapLocation.visibility = View.VISIBLE
            // The !! cannot fail here, because TextUtils.isEmpty returns true for null, so a
            // non-empty check implies a non-null value.
            showLocationMap(verify.latitude!!,verify.longitude!!)
        } else {
            icNoLocation.visibility = View.VISIBLE
            mapLocation.visibility = View.GONE
        }
    }


    /**
     * Null or empty text hides the view, but the text is still assigned either way.
     */
    private fun setTextOrHide(textView: TextView?, text: String?){
        textView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView?.text = text
    }

    private fun showLocationMap(latitude: String, longitude: String) {
        if (latitude.isNullOrEmpty().not() && longitude.isNullOrEmpty().not()) {
            //在代码中实现获取地图实例
            val mapboxMap = mapLocation.getMapboxMap()
            val context = requireContext()
            // Picks the dark map style when the app is in dark mode, so the map matches the theme.
            val styleURI = if (ThemeHelper.isDarkMode(context)) {
                "mapbox://styles/mapbox/dark-v10"
            } else "mapbox://styles/mapbox/streets-v11"
            mapboxMap.loadStyleUri(styleURI)
            val cameraOptions = CameraOptions.Builder()
                .center(Point.fromLngLat(longitude.toDouble(), latitude.toDouble()))
                .pitch(0.0)
                .zoom(10.0)
                .build()
            mapLocation.getMapboxMap().setCamera(cameraOptions)
            // Turning off scrolling, pitching, pinch zoom and fling deceleration keeps the map a
            // fixed preview around the request location.
            val gesturesSettings = mapLocation.gestures
            gesturesSettings.scrollEnabled = false
            gesturesSettings.pitchEnabled = false
            gesturesSettings.pinchToZoomEnabled = false
            gesturesSettings.scrollDecelerationEnabled = false
            addMarker(latitude, longitude)
        }
    }

    private fun addMarker(latitude: String, longitude: String) {
        val context = requireContext()
        // If the marker drawable cannot be turned into a bitmap, the map is shown without a
        // marker.
        val bitmap = loadDrawableBitmap(context, R.drawable.ic_uum_location_marksvg)
        if (bitmap != null) {
            // Create an instance of the Annotation API and get the PointAnnotationManager.
            val annotationAPI = mapLocation.annotations
            // Each call creates a new annotation manager, so a repeated showVerify adds another
            // manager and another marker.
            val pointAnnotationManager = annotationAPI.createPointAnnotationManager(mapLocation)
            // Define a geographic coordinate.
            val point = Point.fromLngLat(longitude.toDouble(), latitude.toDouble())
            // Set options for the resulting symbol layer.
            val pointAnnotationOptions = PointAnnotationOptions()
                // Define a geographic coordinate.
                .withPoint(point)
                .withIconImage(bitmap)
            // Add the resulting pointAnnotation to the map.
            val pointAnnotation = pointAnnotationManager.create(pointAnnotationOptions)
        }
    }


    private fun loadDrawableBitmap(context: Context , @DrawableRes drawableRes: Int): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, drawableRes)
        return drawableToBitmap(drawable)
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) { return null }
        // A BitmapDrawable hands back its own bitmap. Other drawables, such as vectors, are drawn
        // into a new 100x100 ARGB_8888 bitmap whatever their intrinsic size.
        val bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // A drawable without constant state cannot be copied, so null is returned and no
            // marker is added.
            val constantState = drawable.constantState ?: return null
            // Drawing a mutated copy means the setBounds call below does not change the bounds of
            // the shared drawable.
            val drawableCopy = constantState.newDrawable().mutate()
            val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawableCopy.setBounds(0, 0, canvas.width, canvas.height)
            drawableCopy.draw(canvas)
            bitmap
        }
        return bitmap
    }

    companion object {

        /**
         * The bean is stored in the arguments under "EXTRA_PUSH_DATA", so the same key must be
         * used when reading it back.
         */
        fun newInstance(push: VerifyBean) = UIDVerifyFragment().apply {
            arguments = Bundle().apply { putParcelable("EXTRA_PUSH_DATA", push) }
        }
    }

}
