package ca.norroren.mobile.Base

import java.io.File

/**
 * Pick a photo for avatar use.
 */
interface BasePhotoPickerInterface {
    /**
     * Returns the path of the last picked or captured file, or null if none yet.
     */
    fun getImagePath(): String?
    fun onImageSelected(f: File)
    fun onPhotoTaken(f: File)
}
