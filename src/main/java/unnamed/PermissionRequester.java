/*
 * Checks every requested permission first. Only when one is missing does it attach or reuse a
 * headless PermissionFragment, store a fresh PublishSubject in it as pending, and start the system
 * request. The fragment's result callback clears pending, emits one Boolean and completes. The
 * fragment, found in the activity's fragment manager by TAG, is the state shared between requests.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions from an activity and answers as an Observable: true when every
 * permission asked for is granted, false when any is refused. Permissions already granted answer at
 * once; the rest are asked through a headless fragment that receives the system's result.
 */
public class PermissionRequester {
    public static final String TAG = "PermissionRequester";
    /**
     * The fragment ignores results that carry any other request code.
     */
    public static final int REQUEST_CODE = 42;

    public final FragmentActivity activity;

    public PermissionRequester(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                allGranted = false;
                break;
            }
        }
        // An empty permission list also lands here, answering true without touching the fragment.
        if (allGranted) {
            return Observable.just(true);
        }
        PermissionFragment fragment = getFragment();
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.pending = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        // A PublishSubject emits only to subscribers present at the time, so callers must
        // subscribe before the system dialog answers.
        return subject;
    }

    public PermissionFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment synchronously, so requestPermissions can be called
            // on it right after.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that receives the permission result and hands it on.
     */
    public static class PermissionFragment extends Fragment {
        @Nullable
        public PublishSubject<Boolean> pending;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps pending across a configuration change, so the result
            // still reaches the original subject.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            // The length checks make an empty result count as refused, as when the request is
            // interrupted. For two permissions with results granted and denied, granted ends
            // false.
            boolean granted = grantResults.length > 0 && grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            // pending is cleared before emitting, so a repeated callback finds null and returns
            // early.
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
