package com.paypal.checkout.createorder;

/**
 * Stands in for the PayPal checkout SDK's CurrencyCode (see PayPalCheckout): the currencies PayPal
 * takes, by ISO code; valueOf throws for any other text, as the real enum does.
 */
public enum CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, ILS, JPY, MYR, MXN, TWD, NZD, NOK, PHP, PLN, GBP,
    RUB, SGD, SEK, CHF, THB, USD
}
