// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class CompositeComponent {
    public CompositeComponent(SharedResource resource, PrimaryDependency primary, SecondaryDependency secondary,
            TertiaryDependency tertiary) {
    }
}
