package telravik;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsGetter extends ph.j_2 implements oh.a_2 {
    public final Fragment fragment;
    
    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final Object invoke() {
        Bundle arguments = fragment.mArguments;
        // A fragment created without arguments fails here with its own description instead of
        // returning null.
        if (arguments == null) {
            throw new IllegalStateException(android.support.v4.media.b_2.a("Fragment ").append(fragment)
                    .append(" has null arguments").toString());
        }
        return arguments;
    }
}
