package ca.norroren.mobile.Base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import ca.norroren.mobile.R;

/**
 * Fragments of a BaseActivity: its progress dialog and the photo permissions, which are asked for
 * through the fragment so that its onRequestPermissionsResult hears the answer.
 */
public class BaseFragment extends Fragment {

    protected static final int PERMISSION_REQUEST_CAMERA = 1;
    protected static final int PERMISSION_REQUEST_STORAGE = 2;

    public void dismissProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    /**
     * which: 0 is the gallery (storage), 1 the camera (camera and storage). False means a
     * rationale dialog is showing and the answer comes to onRequestPermissionsResult.
     */
    public boolean checkPhotoPermission(int which) {
        if (which == 0) {
            return isGranted(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_STORAGE, R.string.why_storage);
        } else if (which == 1) {
            return isGranted(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CAMERA, R.string.why_camera);
        }
        return false;
    }

    private boolean isGranted(final String[] permissions, final int requestCode, int why) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        boolean granted = true;
        for (String permission : permissions) {
            granted &= getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            new AlertDialog.Builder(getContext())
                    .setPositiveButton(R.string.ok, (dialog, button) -> requestPermissions(permissions, requestCode))
                    .setNegativeButton(R.string.cancel, (dialog, button) -> dialog.dismiss())
                    .setMessage(getString(why))
                    .create().show();
        }
        return granted;
    }
}
