/*
 * Supplies an OfferRepository on demand. get() pulls a FundingOptionsDao from the stored provider
 * and passes it, with the held OffersModule, to the static providesOfferRepository. That method
 * delegates to the module and rejects a null result.
 */
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

import dagger.internal.Preconditions;

import dj.Provider;

import eh.Factory;

public final class OffersModule_ProvidesOfferRepositoryFactory implements Factory<OfferRepository> {
  private final OffersModule module;

  private final Provider<FundingOptionsDao> fundingOptionsDaoProvider;

  public OffersModule_ProvidesOfferRepositoryFactory(OffersModule module,
      Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
    this.module = module;
    this.fundingOptionsDaoProvider = fundingOptionsDaoProvider;
  }

  public static OffersModule_ProvidesOfferRepositoryFactory create(OffersModule module,
      Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
    return new OffersModule_ProvidesOfferRepositoryFactory(module, fundingOptionsDaoProvider);
  }

  public static OfferRepository providesOfferRepository(OffersModule instance,
      FundingOptionsDao fundingOptionsDao) {
    OfferRepository repository = instance.providesOfferRepository(fundingOptionsDao);
    // checkNotNull throws a NullPointerException, so a module method that returns null fails here
    // rather than passing null on.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public OfferRepository get() {
    // A DAO is requested on every call, and this factory caches no repository.
    return providesOfferRepository(module, fundingOptionsDaoProvider.get());
  }
}
