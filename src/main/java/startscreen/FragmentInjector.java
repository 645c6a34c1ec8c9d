/*
 * Injection entry point that NoneTrialBaseFragment casts its generated component to when it is
 * first attached.
 */
package startscreen;

public interface FragmentInjector {
   void inject();
}
