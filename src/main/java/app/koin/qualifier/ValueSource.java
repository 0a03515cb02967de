package app.koin.qualifier;

import org.jetbrains.annotations.NotNull;

public interface ValueSource {
    @NotNull
    String getValue();
}
