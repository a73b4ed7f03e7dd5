/*
 * Creates BillingAgreementsSetBalancePrefUseCase instances. get() asks the stored provider for a
 * BillingAgreementsRepository and hands it to newInstance, which calls the use case constructor.
 */
package com.paypal.pyplcheckout.domain.billingagreements;

import com.paypal.pyplcheckout.data.repositories.BillingAgreementsRepository;

import dj.Provider;

import eh.Factory;

public final class BillingAgreementsSetBalancePrefUseCase_Factory implements Factory<BillingAgreementsSetBalancePrefUseCase> {
  private final Provider<BillingAgreementsRepository> repositoryProvider;

  public BillingAgreementsSetBalancePrefUseCase_Factory(
      Provider<BillingAgreementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BillingAgreementsSetBalancePrefUseCase_Factory create(
      Provider<BillingAgreementsRepository> repositoryProvider) {
    return new BillingAgreementsSetBalancePrefUseCase_Factory(repositoryProvider);
  }

  public static BillingAgreementsSetBalancePrefUseCase newInstance(
      BillingAgreementsRepository repository) {
    return new BillingAgreementsSetBalancePrefUseCase(repository);
  }

  @Override
  public BillingAgreementsSetBalancePrefUseCase get() {
    // Each call builds a new use case, so callers never share an instance through this factory.
    return newInstance(repositoryProvider.get());
  }
}
