package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Asks for a set of permissions and reports once, when every answer is in.
 */
public final class PermissionRequester {

    public interface Callback {
        /** Every permission is granted. */
        void onGranted();

        /** At least one permission is denied. */
        void onDenied(List<String> granted, List<String> denied);
    }

    public static void request(final Callback callback, PermissionConstants permissions, String... names) {
        permissions.requestEach(names).toList().subscribe(new Consumer<List<PermissionResult>>() {
            @Override
            public void accept(List<PermissionResult> results) {
                List<String> granted = new ArrayList<>();
                List<String> denied = new ArrayList<>();
                for (PermissionResult result : results) {
                    (result.granted ? granted : denied).add(result.name);
                }
                if (denied.isEmpty()) {
                    callback.onGranted();
                } else {
                    callback.onDenied(granted, denied);
                }
            }
        });
    }
}
