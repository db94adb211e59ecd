/*
 * Shows a live back-camera preview and saves each shot as a JPEG in a per-job folder, or lets the
 * user pick one gallery image, and passes the resulting Uri to the view model through
 * onPhotoClicked. onCreate sets the main executor. onViewCreated then wires the toolbar, thumbnail
 * adapter and listeners, calls onViewReady(args) and starts observing. After that it either moves
 * to the permissions screen or starts the camera once the preview has a display. startCamera fills
 * imageCapture and camera asynchronously, and the gesture, shutter, orientation and display
 * callbacks read them through safe calls, so they do nothing until binding completes. The menu
 * only stores flashMode, and it is applied at each shutter press.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.qualaria.databinding.CloseOutCameraBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionFragment.Companion.REQUEST_CODE_CHOOSE
import com.alvono.utils.extension.hasPermission
import com.alvono.utils.extension.loadImage
import com.zhihu.matisse.Matisse
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import com.valbenex.provider.R.id as ViewIds
import imageengine.PickerImageEngine
import snackbar.showSnackbar
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CloseOutCameraFragment(override val layoutId: Int = R.layout.fragment_close_out_camera) : CloseOutCameraBaseFragment<CloseOutCameraViewModel, CloseOutCameraBinding>() {

	override val viewModel: CloseOutCameraViewModel by viewModels()
	private val args: CloseOutCameraFragmentArgs by navArgs()

	/**
	 * Stays null until the provider listener in startCamera builds it, so a shutter tap or
	 * rotation update before binding is silently skipped.
	 */
	private var imageCapture: ImageCapture? = null

	/**
	 * Result of bindToLifecycle; pinch-zoom and tap-to-focus go through its cameraInfo and
	 * cameraControl.
	 */
	private var camera: Camera? = null

	private var orientationEventListener: OrientationEventListener? = null

	/**
	 * Assigned in onCreate, which runs before onViewCreated, where setListeners and startCamera
	 * first need it.
	 */
	private lateinit var mainExecutor: Executor

	/**
	 * Holds the target of the latest capture so the saved callback can build a file Uri when
	 * savedUri is null; each shutter press replaces it.
	 */
	private var photoFile: File? = null

	/**
	 * Lazy because the path needs an attached context and the navigation args; it is first
	 * resolved on the first shutter press.
	 */
	private val photoDirectory by lazy { createPhotoDirectory(requireContext()) }

	/**
	 * Only copied into imageCapture when the shutter is pressed, so a menu change affects the next
	 * photo rather than the bound use case.
	 */
	private var flashMode = ImageCapture.FLASH_MODE_OFF

	/**
	 * Builds <external pictures dir>/<home folder name>/<jobId>; if that cannot be used, it
	 * returns the app's internal files root, without the job subfolder.
	 */
	private fun createPhotoDirectory(context: Context): File {
		val appContext = context.applicationContext

		// getExternalFilesDir returns null when shared storage is unavailable, which leaves
		// mediaDir null.
		var mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
			File(it, appContext.resources.getString(R.string.valbenex_home_folder_name) + File.separatorChar + args.jobId)
		}


		// mkdirs also returns false when the folder already exists, so its result is ignored and
		// success is judged by exists() below.
		if (mediaDir != null) mediaDir.mkdirs()

		// Fall back to internal storage when the external folder is not available
		if (mediaDir == null || !mediaDir.exists()) {
			mediaDir = appContext.filesDir
		}

		return mediaDir
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setupGestures() {

		// Pinch zoom: the detector's factor is relative to the previous scale event, so
		// multiplying it into the current ratio compounds smoothly; for example, ratio 2.0 with
		// factor 1.1 requests 2.2.
		val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
			override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
				// Reads the latest value of the zoomState LiveData; 0 is used when no camera or
				// state is available yet.
				val currentZoomRatio: Float = camera?.let {
					it.cameraInfo?.zoomState?.value
				}?.zoomRatio ?: 0F
				val scaleFactor = scaleGestureDetector.getScaleFactor()
				camera?.cameraControl?.setZoomRatio(currentZoomRatio * scaleFactor)
				return true
			}
		}

		val tapGestureListener = object : GestureDetector.SimpleOnGestureListener() {
			override fun onSingleTapUp(event: MotionEvent?): Boolean {
				if (event == null) {
					return super.onSingleTapUp(event)
				}

				val previewView = view?.findViewById<PreviewView>(ViewIds.viewFinder)
				// Normalises view-pixel coordinates against the preview size; for example, a tap
				// at (540, 960) on a 1080x1920 view becomes the centre point (0.5, 0.5).
				val factory = SurfaceOrientedMeteringPointFactory(previewView!!.width.toFloat(), previewView!!.height.toFloat())
				val point = factory.createPoint(event.x, event.y)

				try {
					// Focus on the tapped point
					camera?.cameraControl?.let {
						// Autofocus only (FLAG_AF); the focus lock is cancelled after one second.
						FocusMeteringAction.Builder(point, FocusMeteringAction
								.FLAG_AF).let {
							it.setAutoCancelDuration(1, TimeUnit.SECONDS)
							it.build()
						}.let { action ->
							it.startFocusAndMetering(action)
						}
					}

				} catch (ex: CameraInfoUnavailableException) {
					Log.d("ERROR", "cannot access camera", ex)
				}
				// Reports the tap as handled even when no camera is bound.
				return true
			}
		}


		val scaleGestureDetector = ScaleGestureDetector(context, listener)
		val tapGestureDetector = GestureDetectorCompat(context, tapGestureListener)

		val previewView = view?.findViewById<PreviewView>(ViewIds.viewFinder)
		// One listener feeds both detectors with every event, and returning true consumes all
		// touches on the viewfinder.
		previewView!!.setOnTouchListener { _, event ->
			scaleGestureDetector.onTouchEvent(event)
			tapGestureDetector.onTouchEvent(event)
			true
		}
	}

	private fun observeViewModel() {
		// The selected item sets the title and chooses between the live viewfinder and the photo
		// already stored for that key.
		viewModel.selectedItem.observe(viewLifecycleOwner) { file ->
			if (file == null) return@observe

			dataBinding.titleText.text = file.photoKey.name

			// A local path means this key already has a photo, so the stored image and overlay
			// replace the viewfinder and the empty placeholder is hidden; the else branch restores
			// the live state.
			if (file.photoKey.localPath != null) {
				view?.findViewById<PreviewView>(ViewIds.viewFinder)!!.setVisibility(View.GONE)
				view?.findViewById<ImageView>(ViewIds.imageView_of_preview)!!.setVisibility(View.VISIBLE)
				view?.findViewById<ImageView>(ViewIds.previewOverlay)!!.setVisibility(View.VISIBLE)

				view!!.findViewById<ImageView>(ViewIds.imageView_of_preview).loadImage(file.photoKey.localPath
						!!.toUri(),
						false)

				view?.findViewById<ImageView>(ViewIds.emptyPreview)!!.setVisibility(View.GONE)

			} else {
				view?.findViewById<PreviewView>(ViewIds.viewFinder)!!.setVisibility(View.VISIBLE)
				view?.findViewById<ImageView>(ViewIds.imageView_of_preview)!!.setVisibility(View.GONE)
				view?.findViewById<ImageView>(ViewIds.previewOverlay)!!.setVisibility(View.GONE)
				view?.findViewById<ImageView>(ViewIds.emptyPreview)!!.setVisibility(View.VISIBLE)
			}

			// Finds the item by equality so the thumbnail strip can follow a selection made
			// elsewhere.
			val position = viewModel.flexibleItems.indexOfFirst {
				it == file
			}

			// Scrolls to the item and toggles its selection, then does a full refresh so the
			// selection is redrawn.
			adapter.smoothScrollToPosition(position)
			adapter.toggleSelection(position)

			adapter.notifyDataSetChanged()
		}

		viewModel.photosComplete.observe(viewLifecycleOwner) {
			// The upload action is shown only when photosComplete is true; null counts as false.
			dataBinding.toolbar.menu.findItem(R.id.upload)
					.setVisible(viewModel.photosComplete.value ?: false)
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Order matters here: listeners are attached and onViewReady(args) runs before
		// observeViewModel, and the camera starts last.
		dataBinding.setViewModel(viewModel)

		orientationEventListener = object : OrientationEventListener(requireContext()) {
			override fun onOrientationChanged(orientation: Int) {
				// Map the device orientation to the matching target rotation
				val rotation = when (orientation) {
					in 45..134 -> Surface.ROTATION_270
					in 135..224 -> Surface.ROTATION_180
					in 225..314 -> Surface.ROTATION_90
					else -> Surface.ROTATION_0
				}

				// Only the capture use case is rotated; the preview keeps the rotation it was
				// built with.
				this@CloseOutCameraFragment.imageCapture?.setTargetRotation(rotation)
			}
		}.apply { enable() }

		val navController = findNavController()
		dataBinding.toolbar.let {
			it.setupWithNavController(navController, null)
		}

		dataBinding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }

		// A thumbnail tap selects in the view model, which comes back through the selectedItem
		// observer.
		adapter.mItemClickListener = object : FlexibleAdapter.OnItemClickListener {
			override fun onItemClick(view: View?, position: Int): Boolean {
				viewModel.selectItem(position)
				return true
			}
		}

		val displayManager = requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

		// A null handler delivers callbacks on this thread's looper; it is unregistered in
		// onDestroyView.
		displayManager.registerDisplayListener(displayListener, null)

		this.view?.findViewById<ImageView>(ViewIds.textView_gallery)!!.setOnClickListener { pickPhotos() }

		dataBinding.thumbnailList.setLayoutManager(LinearLayoutManager(requireContext(),
				LinearLayoutManager.HORIZONTAL,
				false))

		dataBinding.thumbnailList.setAdapter(adapter)

		setListeners()

		viewModel.onViewReady(args)

		observeViewModel()

		// Without every permission, it moves to the permissions screen with all args, and the
		// camera is not started.
		if (!PermissionsFragment.hasAllPermissions(requireContext())) {
			val action = CloseOutCameraFragmentDirections.actionCameraToPermissions(args.jobId,
					args.instructiontype,
					args.sectionIndex,
					args.selectedServices,
					args.notes)

			findNavController().navigate(action)
		} else {
			// -1 means no display has been recorded yet; the preview has no display until it is
			// attached, so the work is posted until after layout. If the display is still null
			// then, nothing starts.
			if (displayId == -1) {
				dataBinding.previewView.post {
					dataBinding.previewView.display?.let {
						displayId = it.getDisplayId()

						startCamera()

						setupGestures()
					}
				}
			} else {
				startCamera()

				setupGestures()
			}
		}
	}

	/**
	 * Keeps capture rotation in step with the recorded display only; changes on other displays are
	 * ignored.
	 */
	private val displayListener = object : DisplayManager.DisplayListener {
		override fun onDisplayAdded(id: Int) {}

		override fun onDisplayRemoved(id: Int) {}

		override fun onDisplayChanged(id: Int) {
			view?.let { view ->
				if (id == displayId) {
					imageCapture?.setTargetRotation(view.display.rotation)
				}
			}
		}
	}

	private fun setListeners() {
		dataBinding.closeButton.setOnClickListener {
			// The shutter does nothing until startCamera has built imageCapture.
			imageCapture?.let { imageCapture ->

				imageCapture.setFlashMode(flashMode)

				// The name is the current time in milliseconds plus ".jpeg"; the file itself is
				// written by ImageCapture.
				photoFile = createImageFile(photoDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpeg")

				val metadata = ImageCapture.Metadata().apply {
					// No mirroring is applied, which suits the back-facing lens selected in
					// startCamera.
					isReversedHorizontal = false
				}

				val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile!!)
						.setMetadata(metadata)
						.build()

				// The callback runs on the main executor, so it can call the view model and the
				// activity directly.
				imageCapture.takePicture(outputOptions,
						mainExecutor,
						imageCaptureCallback)

				// Briefly flash the screen white to signal the capture
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// The screen turns white 100 ms after the tap and clears 50 ms later;
					// View.setForeground needs API 23, hence the guard.
					dataBinding.rootLayout.postDelayed(
							{
								dataBinding.rootLayout.setForeground(ColorDrawable(Color.WHITE))
								dataBinding.rootLayout.postDelayed({ dataBinding.rootLayout.setForeground(null) },
										50L)
							},
							100L)
				}
			}
		}

		dataBinding.switchCameraButton.setOnClickListener {

			// Puts the four views back into the live-viewfinder state, the same as the observer's
			// else branch.
			view?.findViewById<PreviewView>(ViewIds.viewFinder)!!.setVisibility(View.VISIBLE)
			view?.findViewById<ImageView>(ViewIds.imageView_of_preview)!!.setVisibility(View.GONE)
			view?.findViewById<ImageView>(ViewIds.previewOverlay)!!.setVisibility(View.GONE)
			view?.findViewById<ImageView>(ViewIds.emptyPreview)!!.setVisibility(View.VISIBLE)
		}
	}

	/**
	 * Created lazily and shared by the thumbnail list, the item-click handler and the selection
	 * observer.
	 */
	private val adapter: BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>> by lazy {
		BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>().apply {
			setMode(1)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The picker's request code, the same value used for the storage permission request.
		if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
			val resultUrls: List<Uri?> = Matisse.obtainResult(data)
			viewModel.onPhotoClicked(args, resultUrls.first())
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mainExecutor = ContextCompat.getMainExecutor(requireContext())
	}

	override fun onDestroyView() {
		// Undoes the listeners registered in onViewCreated, so a recreated view registers fresh
		// ones without leaving old ones active.
		orientationEventListener?.disable()
		orientationEventListener = null
		val displayManager = requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
		displayManager.unregisterDisplayListener(displayListener)
		super.onDestroyView()
	}

	private fun pickPhotos() {
		val context = requireContext()

		// With read permission it opens the image picker, whose result comes back in
		// onActivityResult; otherwise it requests permission, and onRequestPermissionsResult
		// resumes.
		if (requireContext().hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			Matisse.from(this)
					.choose(com.zhihu.matisse.MimeType.ofImage())
					.theme(R.style.MattiseCusotmTheme)
					.countable(false)
					.gridExpectedSize(resources.getDimensionPixelSize(R.dimen._80sdp))
					.restrictOrientation(1)
					.thumbnailScale(0.85F)
					.imageEngine(PickerImageEngine())
					.showPreview(false)
					.forResult(REQUEST_CODE_CHOOSE)
		} else {
			requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_CHOOSE)
		}
	}

	override fun onRequestPermissionsResult(_requestCode: Int,
											_permissions: Array<out String>,
											_grantResults: IntArray) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults)

		// A grant reopens the picker. A denial with a rationale offers a retry in a snackbar;
		// otherwise the snackbar opens this app's settings. An empty result array is ignored.
		if (_requestCode == REQUEST_CODE_CHOOSE) {
			if (_grantResults.isNotEmpty()) {
				if (_grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					pickPhotos()
				} else {
					val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
							Manifest.permission.READ_EXTERNAL_STORAGE)

					if (shouldProvideRationale) {
						view?.findViewById<View>(ViewIds.container)!!.showSnackbar(getString(R.string.read_external_files_rationale),
								dismissText = getString(R.string.ok)) {
							pickPhotos()
						}

					} else {
						view?.findViewById<View>(ViewIds.container)!!.showSnackbar(getString(R.string.read_external_files_permission_denied),
								dismissText = getString(R.string.settings)) {
							// Points the settings screen at this package; FLAG_ACTIVITY_NEW_TASK
							// starts it as a separate task.
							Intent().also {
								it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
								val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
								it.data = uri
								it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
								startActivity(it)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The field lives on the fragment instance, so when the view is recreated the camera starts at
	 * once instead of waiting for a posted lookup.
	 */
	private var displayId: Int = -1

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Flash items store the mode and refresh the toolbar icon, details and upload go to the
		// view model, and everything else goes to super.
		return when (item.itemId) {
			R.id.details -> {
				viewModel.navigateToDetails()
				true
			}
			R.id.flashAuto -> {
				flashMode = ImageCapture.FLASH_MODE_AUTO
				dataBinding.toolbar.menu.findItem(R.id.flashMode).setIcon(flashIcon())
				true
			}
			R.id.flashOn -> {
				flashMode = ImageCapture.FLASH_MODE_ON
				dataBinding.toolbar.menu.findItem(R.id.flashMode).setIcon(flashIcon())
				true
			}

			R.id.flashOff -> {
				flashMode = ImageCapture.FLASH_MODE_OFF
				dataBinding.toolbar.menu.findItem(R.id.flashMode).setIcon(flashIcon())
				true
			}

			R.id.upload -> {
				viewModel.onContinue(args)
				true
			}

			else -> {
				super.onOptionsItemSelected(item)
			}
		}
	}

	private fun flashIcon() = ContextCompat.getDrawable(requireContext(), when (flashMode) {
		ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_flash_auto_white_24dp
		ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_on_white_24dp
		ImageCapture.FLASH_MODE_OFF -> R.drawable.ic_flash_off_white_24dp
		else -> R.drawable.ic_flash_auto_white_24dp
	})

	// Picks the standard aspect ratio closest to the given dimensions
	private fun aspectRatio(width: Int, height: Int): Int {
		// Compares the long/short ratio with 4:3 and 16:9; for example, 1080x2340 gives 2.167,
		// which is 0.83 from 1.333 and 0.39 from 1.778, so 16:9 wins; ties go to 4:3.
		val previewRatio = max(width, height).toDouble() / min(width, height)

		return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
			AspectRatio.RATIO_4_3
		} else {
			AspectRatio.RATIO_16_9
		}
	}

	private fun startCamera() {
		// Real metrics of the viewfinder's display drive the aspect ratio, so this must run after
		// the view is attached, which is why onViewCreated posts the first call.
		val metrics = DisplayMetrics().also {
			view?.findViewById<PreviewView>(ViewIds.viewFinder)?.display?.getRealMetrics(
					it)
		}
		val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
		val rotation = view!!.findViewById<PreviewView>(ViewIds.viewFinder).display.rotation


		val cameraSelector = CameraSelector.Builder()
				.requireLensFacing(CameraSelector.LENS_FACING_BACK)
				.build()

		val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

		// The provider arrives asynchronously; preview and capture are built with the same ratio
		// and rotation so the saved framing follows the preview.
		cameraProviderFuture.addListener({
			val cameraProvider = cameraProviderFuture.get()

			// We request aspect ratio but no resolution
			val preview = Preview.Builder()
					.setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation)
					.build()

			imageCapture = ImageCapture.Builder()
					.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
					.setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation)
					.build()

			// Clears earlier bindings so running startCamera again for a new view does not stack
			// use cases.
			cameraProvider.unbindAll()

			try {

				// The camera follows the fragment's lifecycle; binding failures are only logged,
				// which leaves camera null and the gestures inactive.
				camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
				preview.setSurfaceProvider(view?.findViewById<PreviewView>(ViewIds.viewFinder)!!.surfaceProvider)

			} catch (exc: Exception) {
				Timber.d("Use case binding failed :: $exc")
			}

		}, mainExecutor)
	}


	private val imageCaptureCallback = object : ImageCapture.OnImageSavedCallback {
		override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
			// Uses the saved Uri when CameraX supplies one and otherwise builds a file Uri from
			// photoFile.
			viewModel.onPhotoClicked(args, outputFileResults.savedUri
					?: (photoFile?.let { Uri.fromFile(it) }))
			// Below API 24, it broadcasts ACTION_NEW_PICTURE with the saved Uri.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { requireActivity().sendBroadcast(Intent(android.hardware.Camera.ACTION_NEW_PICTURE, outputFileResults.savedUri)) }
		}

		override fun onError(exception: ImageCaptureException) {
			// Failures are only logged; the view model is not told, so the item keeps its previous
			// state.
			Timber.d(
					"Photo capture failed: ${exception.imageCaptureError}")
		}
	}

	companion object {
		/**
		 * Locale.US keeps the digits ASCII whatever the device locale; the file is only named
		 * here, not created.
		 */
		private fun createImageFile(baseFolder: File, format: String, extension: String): File =
				File(baseFolder, SimpleDateFormat(format,
						Locale.US).format(System.currentTimeMillis()) + extension)
	}
}
