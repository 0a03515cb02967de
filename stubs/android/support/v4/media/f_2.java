// Stands in for the Pangle SDK's message helper of its expression operators (obfuscated name).
package android.support.v4.media;

public final class f_2 {
    public static String c(Number value, StringBuilder builder, String message) {
        return builder.append(message).append(": ").append(value.getClass().getSimpleName()).toString();
    }
}
