/*
 * Lets an activity obtain an image from the gallery or camera by launching ImageCropActivity and
 * passing the returned file to overridable hooks. A show…Picker dialog or a get… method first
 * checks runtime permissions. If a permission is missing, the check shows an explanation dialog
 * and returns false, and the launch happens later in onRequestPermissionsResult once access is
 * granted. mSquarePicker carries the square/non-square choice across that asynchronous permission
 * round trip. onActivityResult turns the returned URI into a File, records its path and calls
 * onImageSelected or onPhotoTaken.
 */
package ca.norroren.mobile.Base

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.util.Log
import android.widget.Toast

import ca.norroren.mobile.R
import ca.norroren.mobile.Views.ActivityImageCrop.ImageCropActivity

import java.io.File

/**
 * Implements image selection capabilities.
 */
open class BasePhotoPickerActivity : BaseActivity(), BasePhotoPickerInterface {
    /**
     * Activity request codes used with startActivityForResult; onActivityResult uses them to tell
     * a gallery pick (5) from a camera capture (6).
     */
    val PICK_AVATAR_REQUEST = 5
    val TAKE_PHOTO_REQUEST = 6

    /**
     * Permission request codes, kept apart from the activity codes; onRequestPermissionsResult
     * uses them to decide whether to relaunch in camera mode (1) or gallery mode (2).
     */
    val PERMISSION_REQUEST_CAMERA = 1
    val PERMISSION_REQUEST_STORAGE = 2

    /**
     * This object has a field named `path` that can get us the chosen image's
     * path on the disk.
     */
    protected var mFile: File? = null
    /**
     * Set only when the returned file exists on disk, so getImagePath stays null until a selection
     * succeeds.
     */
    private var mImagePath: String? = null
    /**
     * Remembers whether the square variant was requested, so that a launch from
     * onRequestPermissionsResult can add the same "overlay" extra.
     */
    private var mSquarePicker = false

    /**
     * The index matches the dialog item order: 0 is "choose a photo" (storage) and 1 is "take a
     * photo" (camera); any other value returns false.
     */
    fun checkPhotoPermission(which: Int): Boolean {
        return when (which) {
            0 -> isStoragePermissionGranted()
            1 -> isCameraPermissionGranted()
            else -> false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without an Intent are ignored, so no hook fires.
        if (resultCode == RESULT_OK && requestCode == PICK_AVATAR_REQUEST && data != null) {
            val uri = data.data!!

            // The File is built from the URI's path component, so the result must carry a
            // file-style URI; the hook runs only if that path exists.
            mFile = File(uri.path)
            if (mFile != null && mFile!!.exists()) {
                mImagePath = uri.path
                onImageSelected(mFile!!)
            }

        } else if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO_REQUEST && data != null) {
            val uri = data.data!!

            mFile = File(uri.path)
            if (mFile != null && mFile!!.exists()) {
                mImagePath = uri.path
                onPhotoTaken(mFile!!)
            }
        }
    }

    /**
     * Returns the path of the most recent existing file from onActivityResult, or null if none has
     * arrived yet.
     */
    override fun getImagePath(): String? {
        return mImagePath
    }

    fun showPhotoPicker() {
        val choices = arrayOf(resources.getString(R.string.choose_a_photo), resources.getString(R.string.take_a_photo))
        val dialog = android.support.v7.app.AlertDialog.Builder(this)

        // The dialog item index feeds checkPhotoPermission directly. When access is already
        // granted, the check runs again inside the get… method and returns true without a dialog.
        dialog.setItems(choices) { _, which ->
            mSquarePicker = false
            if (checkPhotoPermission(which)) {
                if (which == 0) {
                    getPhotoFromGallery()
                } else {
                    getPhotoFromCamera()
                }
            }
        }
        dialog.show()
    }

    /**
     * Same flow as showPhotoPicker, but it routes to the square variants, which add "overlay" =
     * false to the launch extras.
     */
    fun showSquarePhotoPicker() {
        val choices = arrayOf(resources.getString(R.string.choose_a_photo), resources.getString(R.string.take_a_photo))
        val dialog = android.support.v7.app.AlertDialog.Builder(this)

        dialog.setItems(choices) { _, which ->
            mSquarePicker = true
            if (checkPhotoPermission(which)) {
                if (which == 0) {
                    getSquarePhotoFromGallery()
                } else {
                    getSquarePhotoFromCamera()
                }
            }
        }
        dialog.show()
    }

    /**
     * If permission is missing, nothing launches here; onRequestPermissionsResult starts the
     * capture after the user grants access.
     */
    fun getPhotoFromCamera() {
        mSquarePicker = false
        if(checkPhotoPermission(1)) {
            val intent = Intent(this, ImageCropActivity::class.java)
            val bundle = Bundle()
            // The "usercamera" extra tells ImageCropActivity which source to use, and the request
            // code routes the result to onPhotoTaken.
            bundle.putBoolean("usercamera", true)
            intent.putExtras(bundle)
            startActivityForResult(intent, TAKE_PHOTO_REQUEST)
        }
    }

    fun getPhotoFromGallery() {
        mSquarePicker = false
        if(checkPhotoPermission(0)) {
            val intent = Intent(this, ImageCropActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("usercamera", false)
            intent.putExtras(bundle)
            startActivityForResult(intent, PICK_AVATAR_REQUEST)
        }
    }

    /**
     * Empty defaults; subclasses override these to receive the file from onActivityResult.
     */
    override fun onImageSelected(f: File) {}
    override fun onPhotoTaken(f: File) {}

    fun getSquarePhotoFromCamera() {
        mSquarePicker = true
        if(checkPhotoPermission(1)) {
            val intent = Intent(this, ImageCropActivity::class.java)
            val bundle = Bundle()
            // Square variants differ from the plain ones only by this extra.
            bundle.putBoolean("overlay", false)
            bundle.putBoolean("usercamera", true)
            intent.putExtras(bundle)
            startActivityForResult(intent, TAKE_PHOTO_REQUEST)
        }
    }

    fun getSquarePhotoFromGallery() {
        mSquarePicker = true
        if(checkPhotoPermission(0)) {
            val intent = Intent(this, ImageCropActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("overlay", false)
            bundle.putBoolean("usercamera", false)
            intent.putExtras(bundle)
            startActivityForResult(intent, PICK_AVATAR_REQUEST)
        }
    }

    /**
     * Below API 23, permissions are granted at install time, so it returns true immediately.
     * Otherwise a missing grant shows a rationale dialog and returns false; the OK button issues
     * the actual request.
     */
    fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("storage permission", "Permission is granted")
                true
            } else {
                Log.v("storage permission", "Permission is revoked")

                // The dialog only asks. Returning false right away means the caller does not
                // launch, and the launch is deferred to onRequestPermissionsResult.
                val builder = AlertDialog.Builder(this)
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(arrayOf(permission.WRITE_EXTERNAL_STORAGE),PERMISSION_REQUEST_STORAGE)
                    }
                }
                builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.setMessage(resources.getString(R.string.why_storage))
                builder.create().show()

                false
            }
        } else {
            Log.v("storage permission", "Permission is granted")
            true
        }
    }

    /**
     * Camera capture requires both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing, both
     * are requested together under PERMISSION_REQUEST_CAMERA.
     */
    fun isCameraPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("storage permission", "Permission is granted")
                true
            } else {
                Log.v("storage permission", "Permission is revoked")

                val builder = AlertDialog.Builder(this)
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(arrayOf(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE),PERMISSION_REQUEST_CAMERA)
                    }
                }
                builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.setMessage(resources.getString(R.string.why_camera))
                builder.create().show()

                false
            }
        } else {
            Log.v("storage permission", "Permission is granted")
            true
        }
    }

    /**
     * Performs the launch that was deferred when a permission check returned false. The request
     * code picks the mode, and mSquarePicker restores the "overlay" extra. Any other request code
     * does nothing.
     */
    override fun onRequestPermissionsResult(//here handle the result
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val intent = Intent(this, ImageCropActivity::class.java)
        val bundle = Bundle()
        if (mSquarePicker) {
            bundle.putBoolean("overlay", false)
        }

        // cameraRequest
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Expects exactly two results, in the order CAMERA then WRITE_EXTERNAL_STORAGE as
            // requested in isCameraPermissionGranted; anything else counts as a denial.
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                bundle.putBoolean("usercamera", true)
                intent.putExtras(bundle)
                startActivityForResult(intent, TAKE_PHOTO_REQUEST)
            } else {
                // On denial, the user is sent to the app's settings page, since the permission
                // then has to be enabled there by hand.
                Toast.makeText(this, R.string.enable_storage_camera, Toast.LENGTH_SHORT).show()
                //Open Setting Page
                openSystemApplicationSetting()
            }
            // storageRequest
        } else if (requestCode == PERMISSION_REQUEST_STORAGE) {
            // An empty array, which Android delivers when the request is interrupted, is treated
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bundle.putBoolean("usercamera", false)
                intent.putExtras(bundle)
                startActivityForResult(intent, PICK_AVATAR_REQUEST)
            } else {
                Toast.makeText(this, R.string.enable_storage, Toast.LENGTH_SHORT).show()
                //Open Setting Page
                openSystemApplicationSetting()
            }
        }
    }

    /**
     * Opens this app's details page in the system settings.
     */
    fun openSystemApplicationSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package:" URI naming this app, so the settings screen opens on this app's own details
        // page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
