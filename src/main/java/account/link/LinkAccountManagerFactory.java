/*
 * Builds a new LinkAccountManager on each get() from three injected providers: the configuration,
 * the API service and a cache.
 */
package account.link;

import com.stripe.android.link.LinkConfiguration;

import payments.link.m_2;

public final class LinkAccountManagerFactory implements jp.d_2 {
    public final jp.h_2 cacheProvider;
    public final jp.e_2 configurationProvider;
    public final hr.a_2<m_2> apiServiceProvider;

    public LinkAccountManagerFactory(jp.e_2 configurationProvider, hr.a_2 apiServiceProvider, jp.h_2 cacheProvider) {
        this.configurationProvider = configurationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The configuration is read from field a of its provider, while the other two come from
        // get(). The casts throw ClassCastException if a provider holds another type.
        return new LinkAccountManager((LinkConfiguration) configurationProvider.a, apiServiceProvider.get(), (qk.e_2) cacheProvider.get());
    }
}
