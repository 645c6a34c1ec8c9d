/*
 * Component contract whose one injection method InjectableFragment calls on first attach.
 */
package app.requirements;

public interface FragmentComponent {
    void inject2();
}
