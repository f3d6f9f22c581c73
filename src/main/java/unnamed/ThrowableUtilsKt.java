package unnamed;

public class ThrowableUtilsKt {
    /**
     * Hands exception to the platform's addSuppressed for throwable,
     * unless both are the same object.
     */
    public static final void addSuppressedSafely(Throwable throwable, Throwable exception) {
        if (throwable != exception) {
            PlatformSupport.IMPLEMENTATION.addSuppressed(throwable, exception);
        }
    }
}
