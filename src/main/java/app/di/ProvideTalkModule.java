package app.di;

import checks.NullChecks;
import com.alvono.ui.plowztalk.ValbenexTalkEventBus;
import inject.ViewModelKey;

public final class ProvideTalkModule implements ViewModelKey {
    /**
     * Takes no inputs besides the module; every call asks provideValbenexTalkManager again.
     */
    public static ValbenexTalkEventBus provide(NetworkModule instance) {
        return NullChecks.requireNonNull(instance.provideValbenexTalkManager());
    }
}
