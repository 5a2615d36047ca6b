/*
 * Runs the Textual watch face as a service. It hands the base class its application context, the
 * config path, the service id and a delegate that pairs a settings parser with a renderer factory.
 */
package com.obvitra.textual;

import android.content.Context;

import com.obvitra.core2.ContextProvider;
import com.obvitra.core2.ids.ResourceIds;
import com.obvitra.textual.fonts.TextConfigFactory;
import com.obvitra.textual.model.SettingsParser;
import com.obvitra.watchface.ServiceBase;
import com.obvitra.watchface.ServiceDelegate;

public class TextualService extends ServiceBase implements ContextProvider {

    @Override
    public final Context getContext() {
        return getApplicationContext();
    }

    @Override
    protected final ServiceDelegate createDelegate() {
        // The settings parser and renderer factory of the config screens, over the same catalog.
        return new ServiceDelegate<>(new SettingsParser(BaseTextualConfigActivity.catalog, BaseTextualConfigActivity.localeManager),
                                     new TextConfigFactory(BaseTextualConfigActivity.catalog));
    }

    @Override
    protected final String getConfigPath() {
        return "/watch_face_config/Textual";
    }

    @Override
    protected final int getServiceId() {
        return ResourceIds.SERVICE_ID;
    }
}
