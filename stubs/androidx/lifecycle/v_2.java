// Stands in for the attribute map of a Cognito sign-up (name -> value), under the name the app's code uses.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class v_2 {
    public final Map<String, String> b;

    public v_2(int capacity) {
        b = new HashMap<>(capacity);
    }
}
