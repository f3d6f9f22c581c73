// Stand-in for a background-work library internal type (not served): the members the library fragments call.
package unnamed;

public abstract class ConstraintController<T> {
    public ConstraintController(ConstraintTracker<T> tracker) {
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T value);
}
