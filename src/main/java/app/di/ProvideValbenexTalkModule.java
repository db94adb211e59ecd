package app.di;

import dagger.internal.Preconditions;
import com.alvono.ui.plowztalk.ValbenexTalkEventBus;
import inject.ViewModelKey;

public final class ProvideValbenexTalkModule implements ViewModelKey {
    /**
     * Takes no inputs besides the module; every call asks provideValbenexTalkManager again.
     */
    public static ValbenexTalkEventBus provide(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideValbenexTalkManager());
    }
}
