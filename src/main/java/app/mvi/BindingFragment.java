/*
 * Base fragment that inflates its layout from the id given to the constructor and then turns that
 * view into a typed view binding. The binding is kept in binding only while the view exists.
 * Subclasses supply the binder by overriding one of the two inflater methods.
 */
package app.mvi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    /**
     * onCreateView calls this method, so a subclass that overrides either this or
     * getBindingInflater reaches its binder.
     */
    public Function1<View, VB> bindingInflater() {
        return getBindingInflater();
    }

    /** Subclasses name their binder either bindingInflater() or getBindingInflater(); they override one. */
    public Function1<View, VB> getBindingInflater() {
        throw new IllegalStateException(getClass().getName() + " overrides neither bindingInflater() nor getBindingInflater()");
    }

    /**
     * Final so every subclass gets the same order: the layout from the constructor id is inflated
     * first, which must yield a view, and only then is that view passed to the binder.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        Function1<View, VB> inflater = bindingInflater();
        Intrinsics.checkNotNull(view);
        this.binding = inflater.invoke(view);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here leaves binding null between view destruction and the next
        // onCreateView, so code that touches it in that gap reads null.
        this.binding = null;
    }

    public BindingFragment(int i) {
        super(i);
    }
}
