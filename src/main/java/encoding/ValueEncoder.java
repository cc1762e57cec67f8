package encoding;

/**
 * The form in which RemoteCallWithObjects sends each value to the remote.
 */
public final class ValueEncoder {

    private ValueEncoder() {
    }

    public static String encode(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
