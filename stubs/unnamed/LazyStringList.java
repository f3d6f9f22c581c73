// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.List;

public interface LazyStringList {
    void d(ByteString element);

    LazyStringList zze();

    Object zzf(int i);

    List zzh();

    int size();
}
