/*
 * BasePremiumFragment casts its Hilt component to this and calls injectPremium once.
 */
package app.premium;

public interface PremiumFragmentInjector {
    void injectPremium();
}
