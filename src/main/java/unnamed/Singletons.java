/*
 * Holds one eagerly created SharedService, returned by every getInstance call.
 */
package unnamed;

public final class Singletons {

    public static final SharedService INSTANCE = new SharedService();

    public static SharedService getInstance() {
        return INSTANCE;
    }
}
