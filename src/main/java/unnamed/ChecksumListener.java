package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final ChecksumFuture future;

    public ChecksumListener(ChecksumFuture checksumFuture) {
        this.future = checksumFuture;
    }

    /**
     * Completes the future exactly once. It uses the encoded value of the first checksum of type
     * TYPE_WHOLE_SHA256, or null if the list is null, has no such entry, or reading it throws.
     */
    @Override
    public final void onChecksumsReady(List list) {
        if (list == null) {
            this.future.complete(null);
            return;
        }
        try {
            int size = list.size();
            int i = 0;
            while (i < size) {
                ApkChecksum checksum = (ApkChecksum) list.get(i);
                // The whole-file SHA-256 checksum is the one reported back
                if (checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                    this.future.complete(ChecksumEncoder.encode(checksum.getValue()));
                    return;
                }
                i++;
            }
            this.future.complete(null);
        } catch (Throwable th) {
            this.future.complete(null);
        }
    }
}
