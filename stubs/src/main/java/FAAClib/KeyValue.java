/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Combo-box item: a code (its toString() is the decimal code) and the label shown.
 */
public class KeyValue {

    private final Object key;
    private final String value;

    public KeyValue() {
        this(null, "");
    }

    public KeyValue(Object key, String value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() { return key; }

    /** The label, so that combo boxes and tables show it. */
    @Override
    public String toString() { return value; }
}
