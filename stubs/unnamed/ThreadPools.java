// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import java.util.concurrent.ExecutorService;

public class ThreadPools {
    public static ThreadPools getInstance() {
        return null;
    }

    public ExecutorService newPool(int threads) {
        return null;
    }
}
