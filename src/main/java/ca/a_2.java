package ca;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import resultbus.FragmentResultBus;

/**
 * Fragment result helper: i() hands the result the system requirements dialog posts when it closes
 * to the given callback (request key, result bundle).
 */
public final class a_2 {
    private a_2() {
    }

    public static void i(Fragment fragment, Function2<? super String, ? super Bundle, ?> callback) {
        FragmentResultBus.observe(fragment, callback::invoke);
    }
}
