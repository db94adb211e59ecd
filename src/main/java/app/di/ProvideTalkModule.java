package app.di;

import checks.NullChecks;
import com.alvono.ui.plowztalk.TalkEventBus;
import inject.ViewModelKey;

public final class ProvideTalkModule implements ViewModelKey {
    /**
     * Takes no inputs besides the module; every call asks provideTalkManager again.
     */
    public static TalkEventBus provide(NetworkModule instance) {
        return NullChecks.requireNonNull(instance.provideTalkManager());
    }
}
