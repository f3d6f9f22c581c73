// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.List;

public interface bt5 {
    void d(er5 consumer);

    bt5 zze();

    Object zzf(int i);

    List zzh();

    int size();
}
