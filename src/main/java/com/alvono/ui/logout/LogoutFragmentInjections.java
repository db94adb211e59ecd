/*
 * Static setters that each write one dependency into a package-visible field of LogoutFragment.
 * The caller supplies every instance, and nothing here checks for null or guards against being
 * called twice.
 */
package com.alvono.ui.logout;

import app.analytics2.AnalyticsEventsProvider;
import app.preferences.PreferenceManager;

import com.alvono.data.db.dao.LiveListDao;
import com.alvono.data.db.dao.NewsDao;
import com.alvono.data.db.dao.SavedItemDao;

public final class LogoutFragmentInjections {
    public static void injectPresenter(LogoutFragment injectable, AnalyticsEventsProvider presenter) {
        injectable.analytics = presenter;
    }

    public static void injectLogoutDao(LogoutFragment injectable, SavedItemDao dao) {
        injectable.contractsDao = dao;
    }

    public static void injectProfileDao(LogoutFragment injectable, NewsDao dao) {
        injectable.newsDao = dao;
    }

    public static void injectActivePresenter(LogoutFragment injectable, PreferenceManager presenter) {
        injectable.preferenceManager = presenter;
    }

    /**
     * The LiveListDao goes into upSellDao; method names in this class do not follow the field
     * names, so check the body, not the name, when rewiring.
     */
    public static void injectSettingsDao(LogoutFragment injectable, LiveListDao dao) {
        injectable.upSellDao = dao;
    }
}
