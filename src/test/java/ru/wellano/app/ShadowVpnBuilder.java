/*
 * A Robolectric shadow that replaces two Builder calls. Excluded packages go into a static list
 * that tests read, and establish returns a read-write descriptor on a file in the cache directory.
 */
package ru.wellano.app;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** The system side of VpnService.Builder, which Robolectric lacks: it notes the apps left out and gives a file as the tunnel. */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /**
     * The list is static and nothing here clears it, so it gathers packages from every builder in
     * the test process.
     */
    static final List<String> disallowed = new ArrayList<>();
    @RealObject private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowed.add(packageName);
        // Returning the real builder keeps chained calls working.
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        File tun = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tun");
        // createNewFile does nothing if the file exists, so repeated establish calls share one
        // file.
        tun.createNewFile();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
