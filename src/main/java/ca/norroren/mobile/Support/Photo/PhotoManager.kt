/*
 * Launches the camera or the gallery on behalf of one activity, passing request codes from the
 * companion object so that activity's onActivityResult can tell the results apart. For the camera,
 * a temporary JPEG is first created in the app's external pictures directory. Its path is kept in
 * mCurrentPhotoPath, and its FileProvider content URI is passed as the output target, so the
 * camera app writes the full-size image into that file.
 */
package ca.norroren.mobile.Support.Photo

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.util.Log
import android.widget.Toast

import ca.norroren.mobile.Base.BaseActivity

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PhotoManager(val activity: BaseActivity) {

    /**
     * Absolute path of the file most recently made by createImageFile. It is null until the first
     * camera request and is overwritten by each later one.
     */
    var mCurrentPhotoPath: String? = null


    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Nothing happens if no installed app can handle the capture intent.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            var photoFile: File?= null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // On failure photoFile stays null, so the camera is not started.
                Log.e("PhotoManager", "Could not create image file", ex)
                Toast.makeText(activity, "Could not create image file", Toast.LENGTH_SHORT).show()
            }


            if(photoFile != null) {
                val photoURI = FileProvider.getUriForFile(activity,
                        "com.norroren.mobile.cp.fileprovider",
                        photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activity.startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a generated part between prefix and suffix, so two files made in
        // the same second still get distinct names.
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    fun pickFromGallery() {
        val pickAvatarIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(pickAvatarIntent, PICK_AVATAR_REQUEST)

    }

    companion object{

        val PICK_AVATAR_REQUEST = 99
        val TAKE_PHOTO_REQUEST = 98

        val PERMISSION_REQUEST_CAMERA = 97
        val PERMISSION_REQUEST_STORAGE = 96
    }

}
