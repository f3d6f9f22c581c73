// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class ResultModule {
    public static Object provideResult(ResultSource source) {
        return null;
    }
}
