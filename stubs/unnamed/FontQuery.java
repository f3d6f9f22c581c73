// Stand-in for an AndroidX compat internal type (not served): the members the library fragments call.
package unnamed;

public class FontQuery {
}
