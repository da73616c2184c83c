/*
 * Lets the user take or pick a photo, frames it in a zoomable view and writes the framed square to
 * a JPEG in the cache directory. onCreate reads the two intent flags and starts picking only on a
 * fresh start, so a recreated activity does not open the camera or gallery again. onActivityResult
 * decodes the chosen image into baseimg and then calls intial_view on it. crop draws baseimg into
 * a square bitmap and returns the file's Uri. A cancelled or failed first pick ends the activity
 * with no result set, which the caller receives as cancelled.
 */
package ca.norroren.mobile.Views.ActivityImageCrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.OnClick
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.Photo.PhotoManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Buttons.PiggyButton
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ZoomMoveImageView
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo ("usercamera" true) or picks one, lets the user move and zoom it under the clip,
 * and returns the square under the clip as a JPEG file's Uri. "overlay" false hides the circle.
 */
class ImageCropActivity : BaseActivity() {

    @BindView(R.id.select_image_pick_new_image)
    lateinit var select_btn: PiggyButton
    @BindView(R.id.select_image_confirm)
    lateinit var ok_btn: PiggyButton
    @BindView(R.id.clip_image)
    lateinit var mCircleClip: View
    @BindView(R.id.select_image_img)
    lateinit var baseimg: ImageView

    private lateinit var mPhotoManager: PhotoManager
    private var mUseCamera = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)
        mPhotoManager = PhotoManager(this)
        // When the extras are absent, the gallery is used and the circle is shown.
        mUseCamera = intent.getBooleanExtra("usercamera", false)
        if (!intent.getBooleanExtra("overlay", true)) {
            mCircleClip.visibility = View.INVISIBLE
        }
        select_btn.setOnClickListener { pickImage() }
        ok_btn.setOnClickListener { crop() }
        if (savedInstanceState == null) {
            pickImage()
        }
    }

    private fun pickImage() {
        if (mUseCamera) {
            mPhotoManager.dispatchTakePictureIntent()
        } else {
            mPhotoManager.pickFromGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            // Nothing taken or picked the first time: leave with nothing.
            if (baseimg.drawable == null) finish()
            return
        }
        val bitmap = when (requestCode) {
            // A camera result is read from mCurrentPhotoPath rather than from data, and a gallery
            // result from the returned content Uri; other request codes are ignored.
            PhotoManager.TAKE_PHOTO_REQUEST -> BitmapFactory.decodeFile(mPhotoManager.mCurrentPhotoPath)
            PhotoManager.PICK_AVATAR_REQUEST -> contentResolver.openInputStream(data!!.data!!).use { BitmapFactory.decodeStream(it) }
            else -> return
        }
        baseimg.setImageBitmap(bitmap)
        (baseimg as ZoomMoveImageView).intial_view()
    }

    private fun crop() {
        // The clip is a square as wide as the view, at its top.
        val side = mCircleClip.width
        // A clip 1080 pixels wide gives a 1080 by 1080 bitmap. Drawing baseimg at the origin keeps
        // only the part of the view inside that square, as the view currently shows it.
        val cropped = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        baseimg.draw(Canvas(cropped))
        // The time-stamped name gives each crop its own file in the cache directory.
        val file = File(cacheDir, "crop_" + System.currentTimeMillis() + ".jpg")
        // Quality 90 on JPEG's 0 to 100 scale.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    @OnClick(R.id.select_image_cancel)
    fun onCancelClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
