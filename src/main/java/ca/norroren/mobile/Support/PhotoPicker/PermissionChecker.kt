/*
 * Declares a class that only keeps the Activity given to its constructor, as mContext.
 */
package ca.norroren.mobile.Support.PhotoPicker

import android.app.Activity

class PermissionChecker(val mContext: Activity)
