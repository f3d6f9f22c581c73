// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class Request {
    public Object payload;
    public Object first;
    public Object second;

    public void configure(Setting key, Setting param, int index) {
    }

    public void setConfig(Object config) {
    }
}
