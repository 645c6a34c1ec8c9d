/*
 * Builds a permission-request Intent from a String array and turns the returned extras into a map
 * from permission name to a granted flag. getSynchronousResult runs before any launch: a null or
 * empty array gets an empty map at once, and a non-null answer skips the request, while a null
 * answer sends the real request, whose reply parseResult decodes.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import collection.ArrayMap;
import collection.SimpleArrayMap;

import content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;

public final class RequestPermissionsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        String[] permissions = (String[]) input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        ActivityResultContract.SynchronousResult result;
        String[] permissions = (String[]) input;
        // Nothing to ask, so the answer is an empty map and no Intent is launched.
        if (permissions == null || permissions.length == 0) {
            return new ActivityResultContract.SynchronousResult(Collections.emptyMap());
        }
        SimpleArrayMap grants = new ArrayMap();
        boolean allGranted = true;
        for (String permission : permissions) {
            // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) for a granted
            // permission.
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
            grants.put(permission, Boolean.valueOf(granted));
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            result = new ActivityResultContract.SynchronousResult(grants);
        } else {
            // One denied permission is enough to return null, which makes the launcher request the
            // whole array, granted ones included.
            result = null;
        }
        return result;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled result, a missing Intent or missing extras all
        // yield an empty map rather than a map of denials.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                HashMap hashMap = new HashMap();
                int length = stringArrayExtra.length;
                // The two extras are read as parallel arrays, indexed by position up to the
                // permission array's length; for example, permissions {A, B} with results {0, -1}
                // give A=true, B=false.
                for (int index = 0; index < length; index++) {
                    hashMap.put(stringArrayExtra[index], Boolean.valueOf(intArrayExtra[index] == 0));
                }
                return hashMap;
            }
        }
        return Collections.emptyMap();
    }
}
