// Stand-in for a message-runtime internal type (not served): the members the library fragments call.
package unnamed;

public class SignalEntry {
}
