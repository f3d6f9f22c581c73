/*
 * Scores a Request as 1 when its payload field is non-null and 0 otherwise.
 */
package unnamed;

public final class NonNullFieldCheck implements FieldChecker {
    public NonNullFieldCheck() {
    }

    @Override
    public final int check(Request request) {
        return request.payload != null ? 1 : 0;
    }
}
