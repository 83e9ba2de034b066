// Stand-in for part of the RxHttp library (rxhttp.wrapper.entity.KeyValuePair); no registry here serves it.
package rxhttp.wrapper.entity;

/** One request parameter, in the order it was added. */
public class KeyValuePair {

    private final String key;
    private final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
