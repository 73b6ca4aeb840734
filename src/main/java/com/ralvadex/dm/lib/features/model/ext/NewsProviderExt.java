/*
 * Collects each provider's id into a new list in input order, presized to the input size; a null
 * id is kept as a null entry.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.NewsProvider;

import java.util.ArrayList;
import java.util.List;

public class NewsProviderExt {

    public static List<String> getProvidersIds(List<NewsProvider> providers) {
        List<String> providersIds = new ArrayList<>(providers.size());
        for (NewsProvider provider : providers)
            providersIds.add(provider.getId());

        return providersIds;
    }
}
