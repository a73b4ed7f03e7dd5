package account.link;

import com.stripe.android.link.LinkConfiguration;

import payments.link.m_2;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class LinkAccountManagerFactory implements Factory {
    public final Provider cacheProvider;
    public final InstanceFactory configurationProvider;
    public final Provider<m_2> apiServiceProvider;

    public LinkAccountManagerFactory(InstanceFactory configurationProvider, Provider apiServiceProvider, Provider cacheProvider) {
        this.configurationProvider = configurationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        return new LinkAccountManager((LinkConfiguration) configurationProvider.get(), apiServiceProvider.get(), (qk.e_2) cacheProvider.get());
    }
}
